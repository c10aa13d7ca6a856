/*
 * Shows a form for a new email address and the current password, checks both locally with
 * ChangeEmailValidator, and sends the new address through the injected EmsApi only when every
 * check passes. A bound ViewState moves the screen from FORM to SUBMITTING when the request
 * starts. On success it moves to SUCCESS; on error it returns to FORM and shows a translated
 * toast. On success the entered address is stored in RequestModelHelper, so the validator's next
 * different-address check compares against it.
 */
package net.cyritia.de.app.mvp.changeemail.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.spark.common.BaseActivity;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.databinding.ActivityChangeEmailBinding;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.util.KeyboardUtil;

import retrofit2.Response;

public class ChangeEmailActivity extends BaseActivity {

    private ActivityChangeEmailBinding binding;

    @Inject
    EmsApi service;

    private final ChangeEmailValidator validator = new ChangeEmailValidator();
    private final RequestModelHelper requestModelHelper = RequestModelHelper.Companion.fetch();

    BaseCallback<Void> changeEmailCallback = new BaseCallback<Void>() {
        @Override
        public void onSuccess(Response<Void> response) {
            binding.setViewState(ViewState.SUCCESS);
            requestModelHelper.setNewEmail(binding.edtEmail.getText().toString());
        }

        @Override
        public void onError(ResponseErrorModel errorResponse) {
            Toast.makeText(ChangeEmailActivity.this, Language.translateKey("common.ajax.error.default.title"), Toast.LENGTH_SHORT).show();
            binding.setViewState(ViewState.FORM);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills service before the layout binds ViewActions, whose submit path calls it.
        BaseApplication.getInstance().getApplicationComponent().inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_email);
        binding.setViewState(ViewState.FORM);
        binding.setViewActions(new ViewActions());

        setTitle(Language.translateKey("my.account.menu.email"));
    }

    @Override
    protected Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }

    /**
     * Hides the keyboard and switches to SUBMITTING before enqueueing, so the form already shows
     * the pending state when the request starts.
     */
    private void requestEmailChange() {
        KeyboardUtil.hideKeyboard(ChangeEmailActivity.this);

        binding.setViewState(ViewState.SUBMITTING);

        service.changeEmail(binding.edtEmail.getText().toString()).enqueue(changeEmailCallback);
    }

    public enum ViewState {
        FORM, SUBMITTING, SUCCESS
    }

    public class ViewActions {

        public void updateClicked(View v) {
            // Submits only when all three checks pass; the validator has already set or cleared
            // the error text on both fields.
            if (validator.checkConditionsAndSetErrors(binding.edtEmail, binding.tilEmail, binding.edtPassword, binding.tilPassword)) {
                requestEmailChange();
            }
        }
    }
}
