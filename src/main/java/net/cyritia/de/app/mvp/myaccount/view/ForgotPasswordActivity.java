/*
 * Screen that asks the server to send password-reset instructions to an email address. The start
 * intent can carry an address to prefill. onCreate injects the API client, binds the layout, and
 * only then fills the field, so the email watcher already sets the button state for the prefilled
 * text. Each edit enables the reset button only while the text passes email validation. The bound
 * click action reads the field and enqueues the reset request, whose callback shows a translated
 * toast for success or a generic one for failure.
 */
package net.cyritia.de.app.mvp.myaccount.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.spark.common.BaseActivity;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.databinding.ActivityForgotPasswordBinding;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.BaseModel;
import net.cyritia.de.app.util.AccountUtils;

import retrofit2.Response;

public class ForgotPasswordActivity extends BaseActivity {
    /**
     * Extras key written by getStartIntent and read back in onCreate to prefill the email field.
     */
    public static final String EMAIL_ADDRESS = "email_address";
    @Inject
    EmsApi service;
    ActivityForgotPasswordBinding binding;


    public static Intent getStartIntent(Context context, String emailAddress) {
        final Intent intent = new Intent(context, ForgotPasswordActivity.class);
        final Bundle extras = new Bundle();
        extras.putString(EMAIL_ADDRESS, emailAddress);
        intent.putExtras(extras);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any request uses service, which is null until this injection fills it.
        BaseApplication.getInstance().getApplicationComponent().inject(this);

        setTitle(Language.translateKey("forgot.password.title"));

        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        binding.setViewActions(new ViewActions());
        // The watcher is attached before setText so that filling in the prefilled address runs
        // afterTextChanged and enables or disables the button. A missing extra makes
        // getStringExtra return null.
        binding.edtEmail.addTextChangedListener(validateEmailWatcher);
        binding.edtEmail.setText(getIntent().getStringExtra(EMAIL_ADDRESS));
    }

    @Override
    protected Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }

    /**
     * Built when the activity object is constructed, before onCreate. It reads binding only when
     * text changes, and by then onCreate has assigned binding.
     */
    public TextWatcher validateEmailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Re-checks the whole current text after every edit, so the button follows the field
            // exactly: valid text enables it and anything else disables it.
            binding.btnNewPassword.setEnabled(AccountUtils.validateEmail(s.toString()));
        }
    };

    /**
     * Handler set as a variable on the binding; the layout calls sendEmailReset with the clicked
     * view, which is ignored.
     */
    public class ViewActions {
        public void sendEmailReset(View v) {
            sendEmailRequest(binding.edtEmail.getText().toString());
        }
    }

    public void sendEmailRequest(String email) {
        // The call is enqueued and returns at once; the outcome comes back through BaseCallback as
        // either onSuccess or onError.
        service.resetPassword(email).enqueue(new BaseCallback<BaseModel>() {
            @Override
            public void onSuccess(Response<BaseModel> response) {
                onResetRequestSuccess();
            }

            @Override
            public void onError(ResponseErrorModel responseErrorModel) {
                Toast.makeText(ForgotPasswordActivity.this, Language.translateKey("common.ajax.error.default.title"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Only shows the instructions toast; the screen stays open with the button enabled, so the
     * same request can be sent again.
     */
    private void onResetRequestSuccess() {
        Toast.makeText(this, Language.translateKey("forgot.password.info.instructions"), Toast.LENGTH_SHORT).show();
    }

}
