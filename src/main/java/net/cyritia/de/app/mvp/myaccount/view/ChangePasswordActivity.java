/*
 * Lets the signed-in user change their password. The data-bound layout calls the ViewActions
 * methods. The update action stores the new password, hides the keyboard, switches the bound
 * ViewState to SUBMITTING and enqueues the request through EmsApi. The shared callback then either
 * marks SUCCESS and saves the new password into the stored credentials, or shows a message and
 * returns to FORM so the user can try again. A text watcher enables the update button only while
 * ChangePasswordValidator accepts both fields.
 */
package net.cyritia.de.app.mvp.myaccount.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import net.cyritia.de.app.R;
import net.cyritia.de.app.dagger.component.ApplicationComponent;
import net.cyritia.de.app.databinding.ActivityChangePasswordBinding;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.UiNavigator;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.BaseModel;
import net.cyritia.de.app.util.KeyboardUtil;
import net.cyritia.de.app.view.activity.InjectorActivity;
import net.cyritia.de.app.view.edittext.EditTextPasswordHelper;

import retrofit2.Response;

public class ChangePasswordActivity extends InjectorActivity {

    @Inject
    EmsApi emsApi;

    ActivityChangePasswordBinding dataBinding;
    private UiNavigator uiNavigator;
    /**
     * Set in requestChangePassword and read by the success callback, which has no other access to
     * the submitted password.
     */
    private String newPassword = "";
    public static final String CHANGE_PASSWORD_TITLE = "change.password.title";

    /**
     * The bound layout follows this state: FORM moves to SUBMITTING on submit, then to SUCCESS, or
     * back to FORM on error.
     */
    public enum ViewState {
        FORM, SUBMITTING, SUCCESS;
    }

    /**
     * Lets a caller supply EmsApi directly instead of through injection.
     */
    ChangePasswordActivity(EmsApi emsApi) {
        this.emsApi = emsApi;
    }

    public ChangePasswordActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        dataBinding.setViewState(ViewState.FORM);
        dataBinding.setViewActions(new ViewActions());
        dataBinding.setRequest(RequestModelHelper.Companion.fetch());
        setTitle(Language.translateKey(CHANGE_PASSWORD_TITLE));
        uiNavigator = new UiNavigator(this);
    }

    @Override
    protected Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }

    void requestChangePassword(String newPassword, String oldPassword) {
        this.newPassword = newPassword;
        KeyboardUtil.hideKeyboard(this);
        dataBinding.setViewState(ViewState.SUBMITTING);
        emsApi.changePassword(newPassword, oldPassword).enqueue(changePasswordCallback);
    }

    public class ViewActions {
        public void updateClicked(View view) {
            // The new password goes first and the old one second, matching the order of
            // requestChangePassword.
            requestChangePassword(dataBinding.edtPasswordNew.getText().toString(),
                    dataBinding.edtPasswordOld.getText().toString());
        }

        public void forgotPasswordClicked(View v) {
            uiNavigator.startForgotPasswordActivity(RequestModelHelper.Companion.fetch().getEmail());
        }

        public void showPasswordOldClicked(View view) {
            EditTextPasswordHelper.switchPassword(dataBinding.edtPasswordOld, dataBinding.ivPasswordOld);
        }

        public void showPasswordNewClicked(View view) {
            EditTextPasswordHelper.switchPassword(dataBinding.edtPasswordNew, dataBinding.ivPasswordNew);
        }

        /**
         * Runs after each edit of any field it is attached to and recomputes whether the update
         * button is enabled.
         */
        public TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, old "secret1" and new "secret1" disables the button because the two
                // are equal. A new password of five characters disables it by length.
                dataBinding.btnUpdatePassword.setEnabled(ChangePasswordValidator.checkPassword(dataBinding.edtPasswordOld, dataBinding.edtPasswordNew));
            }
        };
    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    BaseCallback changePasswordCallback = new BaseCallback<BaseModel>() {
        @Override
        public void onSuccess(Response<BaseModel> response) {
            dataBinding.setViewState(ViewState.SUCCESS);

            RequestModelHelper requestModelHelper = RequestModelHelper.Companion.fetch();
            // Keeps the same email and replaces only the password, then saves, so the stored
            // credentials match the changed password.
            requestModelHelper.setCredentials(requestModelHelper.getEmail(), newPassword);
            requestModelHelper.save();
        }

        @Override
        public void onError(BaseCallback.ResponseErrorModel errorModel) {
            String info;
            // A body with an errors list is taken to mean the old password was wrong. Anything
            // else, including a missing body, gets the generic error text.
            if (errorModel.errorBody != null && errorModel.errorBody.getErrors() != null)
                info = Language.translateKey("change.password.info.old.wrong");
            else
                info = Language.translateKey("common.ajax.error.default.title");
            Toast.makeText(ChangePasswordActivity.this, info, Toast.LENGTH_SHORT).show();
            dataBinding.setViewState(ViewState.FORM);
        }
    };
}
