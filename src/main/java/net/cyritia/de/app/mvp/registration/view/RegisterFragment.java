/*
 * Collects email and password, binds them to a model owned by the injected RegisterPresenter, and
 * runs an hCaptcha check before handing that model to the presenter. The presenter is injected in
 * onAttach, so it exists by onCreateView, where this view attaches itself and the model is fetched
 * and bound. Registering goes through updateModel, which copies the field text into the model,
 * then through the captcha; only a successful captcha reaches performRegistration. The presenter
 * then drives the screen through the RegisterMvpView callbacks for progress, field errors, server
 * errors and launching the psy test.
 */
package net.cyritia.de.app.mvp.registration.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.material.textfield.TextInputLayout;
import com.hcaptcha.sdk.HCaptcha;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.databinding.FragmentRegisterBinding;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.UiNavigator;
import net.cyritia.de.app.mvp.registration.model.RegisterRequestModel;
import net.cyritia.de.app.mvp.registration.presenter.RegisterPresenter;
import net.cyritia.de.app.util.KeyboardUtil;

import timber.log.Timber;

public class RegisterFragment extends Fragment implements RegisterMvpView {

    /**
     * Set by the members injector during onAttach; it must be non-null before onCreateView runs,
     * because that method attaches this view to it.
     */
    @Inject
    RegisterPresenter registerMvpPresenter;

    private EditText edtEmail;
    private EditText edtPassword;

    private TextInputLayout tilEmail;
    private TextInputLayout tilPassword;

    private ProgressDialog progressDialog;

    private UiNavigator uiNavigator;

    /**
     * Keys passed to Language.translateKey; ERROR_PREFIX is combined with the field name in
     * setPasswordError.
     */
    private static final String LANGUAGE_LOGIN_USERNAME_ERROR = "account.error.email";
    private static final String ERROR_PREFIX = "registration.error.";
    private static final String LOGIN_RESET_WEBTEST_CONFIRMATION = "login.reset.webtest.confirmation";
    private static final String LOGIN_PERSONALITYTEST_NO = "login.personalitytest.no";
    private static final String LOGIN_PERSONALITYTEST_YES = "login.personalitytest.yes";

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    /**
     * Shared with the presenter: taken from getModel in onCreateView and bound to the layout, then
     * filled by updateModel and passed back on registration.
     */
    private RegisterRequestModel model;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRegisterBinding fragmentRegisterBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false);
        View view = fragmentRegisterBinding.getRoot();

        registerMvpPresenter.attachView(this);

        uiNavigator = new UiNavigator(getActivity());

        edtEmail = view.findViewById(R.id.edtEmail);
        tilEmail = view.findViewById(R.id.input_layout_email);

        edtPassword = view.findViewById(R.id.edtPassword);
        // Only the password field registers from the keyboard; the email field has no action
        // listener.
        edtPassword.setOnEditorActionListener(onEditorActionListener);
        tilPassword = view.findViewById(R.id.input_layout_password);

        Button btnRegister = view.findViewById(R.id.btnRegister);
        btnRegister.setImeOptions(EditorInfo.IME_ACTION_SEND);
        btnRegister.setOnClickListener(registerButtonListener);

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("");
        progressDialog.setTitle("");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);

        requireActivity().setTitle("");

        // Stores the presenter's model in the field and binds it to the layout in one step;
        // register relies on this field being set.
        fragmentRegisterBinding.setModel(model = registerMvpPresenter.getModel());

        return view;
    }

    private final View.OnClickListener registerButtonListener = view -> {
        KeyboardUtil.hideKeyboard(getActivity());
        register();
    };

    /**
     * DONE and SEND from the password keyboard start registration; returning false leaves the
     * action unconsumed, so the keyboard's default handling still runs.
     */
    private final TextView.OnEditorActionListener onEditorActionListener = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
            register();
        }
        return false;
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens here, before onCreateView, because that method uses
        // registerMvpPresenter right away.
        BaseApplication.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Lets the presenter persist the model each time the fragment leaves the foreground.
        registerMvpPresenter.saveModel();
    }

    @Override
    public void onDestroyView() {
        progressDialog.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        registerMvpPresenter.detachView();

        super.onDetach();
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    /**
     * Focus moves to the email field first; a null error shows the default translated email
     * message, any other text is shown as given.
     */
    @Override
    public void setUsernameError(String error) {
        tilEmail.requestFocus();
        tilEmail.setError(error == null ?
                Language.translateKey(LANGUAGE_LOGIN_USERNAME_ERROR) : error);
    }

    @Override
    public void setPasswordError() {
        tilPassword.requestFocus();
        tilPassword.setError(Language.translateKey(ERROR_PREFIX, "password"));
    }

    @Override
    public void clearUsernameError() {
        tilEmail.setError(null);
    }

    @Override
    public void clearPasswordError() {
        tilPassword.setError(null);
    }

    @Override
    public void showServerError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Starts the psy test screen and finishes the hosting activity, so going back does not return
     * to registration.
     */
    @Override
    public void launchPsyTest() {
        uiNavigator.startPsyTest();
        requireActivity().finish();
    }

    /**
     * Only the positive button continues to launchPsyTest; the negative one just closes the
     * dialog.
     */
    @Override
    public void showResetWebTestDialogWarning() {
        new AlertDialog.Builder(requireActivity())
                .setMessage(Language.translateKey(LOGIN_RESET_WEBTEST_CONFIRMATION))
                .setNegativeButton(Language.translateKey(LOGIN_PERSONALITYTEST_NO), (dialog, which) ->
                        dialog.dismiss())
                .setPositiveButton(Language.translateKey(LOGIN_PERSONALITYTEST_YES),
                        (dialog, which) -> launchPsyTest())
                .setTitle("")
                .create()
                .show();
    }

    /**
     * Called first by register so the model matches what is currently on screen.
     */
    private void updateModel() {
        String enteredEmail = edtEmail.getText().toString();
        String enteredPassword = edtPassword.getText().toString();

        model.setEmail(enteredEmail);
        model.setPassword(enteredPassword);
    }

    /**
     * Registration is asynchronous: the captcha result arrives in a listener, and only the success
     * path attaches the token and calls performRegistration. On failure the status code text is
     * logged and nothing is sent to the presenter.
     */
    public void register() {

        updateModel();

        HCaptcha.getClient(requireActivity())
                .verifyWithHCaptcha(BaseApplication.getCaptchaKey())
                .addOnSuccessListener(response -> {

                    // If the verification is successful, extract the token
                    model.hcaptchaToken = response.getTokenResult();
                    registerMvpPresenter.performRegistration(model);
                })
                .addOnFailureListener(e -> {
                    // hCaptcha encountered a failure
                    if (e != null) {
                        Timber.d("Error message: %s", CommonStatusCodes.getStatusCodeString(e.getStatusCode()));
                    }
                });
    }
}
