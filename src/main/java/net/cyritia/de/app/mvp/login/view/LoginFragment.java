/*
 * Login screen that first tries a silent login from stored credentials and otherwise shows an
 * email and password form. onCreateView injects dependencies through a Dagger subcomponent built
 * from the fragment's arguments, attaches itself to the presenter and wires the widgets.
 * onViewCreated then runs tryAutoLogin, which either reveals the form or hides it behind the
 * splash background while the own profile is fetched. Login requests go to the presenter, which
 * calls back through the LoginMvpView methods for progress, errors, dialogs, a captcha or the next
 * screen. isTransactionSafe and isTransactionPending, toggled in onPause and onResume, hold back a
 * captcha request until the fragment is resumed.
 */
package net.cyritia.de.app.mvp.login.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.material.textfield.TextInputLayout;
import com.hcaptcha.sdk.HCaptcha;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.dagger.module.LoginModule;
import net.cyritia.de.app.databinding.FragmentLoginBinding;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.UiNavigator;
import net.cyritia.de.app.mvp.deeplink.Deeplink;
import net.cyritia.de.app.mvp.deeplink.DeeplinkNavigator;
import net.cyritia.de.app.mvp.login.model.LoginModel;
import net.cyritia.de.app.mvp.login.model.LoginRequest;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.mvp.login.model.SetupList;
import net.cyritia.de.app.mvp.login.presenter.LoginPresenter;
import net.cyritia.de.app.mvp.preregistration.view.CountryListAdapter;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.push.PushUtils;
import net.cyritia.de.app.util.KeyboardUtil;
import net.elteria.component.android.chat.inbox.domain.WebSocketService;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class LoginFragment extends Fragment implements LoginMvpView {

    private static final String LOGIN_INVALID_CREDENTIALS = "login.error.invalid.credentials";
    private static final String LOGIN_RESET_WEBTEST_CONFIRMATION = "login.reset.webtest.confirmation";
    private static final String LOGIN_PERSONALITYTEST_YES = "login.personalitytest.yes";
    private static final String LOGIN_PERSONALITYTEST_NO = "login.personalitytest.no";
    /**
     * Argument keys written by newInstance and read back by the getters below; the value "NONE"
     * under PREVIOUS_OPENED_ACTIVITY means there is no earlier activity.
     */
    public static final String PREVIOUS_OPENED_ACTIVITY = "previousOpenedActivity";
    public static final String SENDER_ID = "senderId";
    public static final String DEEPLINK_PATH = "deeplinkPath";
    /**
     * Preferences key for the server spinner position; written by onServersItemSelected and read
     * by updateToolbar, so both must use the same default preferences file.
     */
    private static final String SELECTED_SERVER_INDEX = "selected_server_index";

    @Inject
    EmsApi emsApi;

    @Inject
    LoginPresenter loginMvpPresenter;

    @Inject
    WebSocketService webSocketChatModel;

    @Inject
    DeeplinkNavigator deeplinkNavigator;

    private static final String LANGUAGE_LOGIN_USERNAME_ERROR = "account.error.email";
    private static final String LANGUAGE_LOGIN_PASSWORD_ERROR = "account.error.password";

    private AutoCompleteTextView edtEmail;
    private EditText edtPassword;
    private RelativeLayout progressDialog;
    /**
     * Own-profile request started by tryAutoLogin, kept so onPause can cancel it while it is still
     * in flight.
     */
    private Call<Profile> profileCall;
    private UiNavigator uiNavigator;
    private LinearLayout loginRoot;
    private Toolbar toolbar;
    private TextInputLayout tilPassword;
    private TextInputLayout tilEmail;
    /**
     * True only between onResume and onPause; when it is false, showCaptcha sets
     * isTransactionPending instead, and onResume replays the captcha request.
     */
    private boolean isTransactionSafe;
    private boolean isTransactionPending;
    /**
     * Token from the last successful hCaptcha verification, passed into every later LoginRequest
     * built by doLogin; null until a captcha has succeeded.
     */
    private String captchaToken;

    /**
     * The three strings are read back in onCreateView to build the Deeplink for the LoginModule,
     * so they must be set before the fragment's view is created.
     */
    public static LoginFragment newInstance(String previousOpenedActivity, String senderId, String deeplinkPath) {

        Bundle args = new Bundle();
        args.putString(PREVIOUS_OPENED_ACTIVITY, previousOpenedActivity);
        args.putString(SENDER_ID, senderId);
        args.putString(DEEPLINK_PATH, deeplinkPath);

        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public String getSenderId() {
        if (getArguments() != null) {
            return getArguments().getString(SENDER_ID, null);
        }

        return null;
    }

    /**
     * Any value other than "NONE" counts as an activity below this one; with no arguments at all
     * the result is false.
     */
    public boolean hasActivityInStack() {
        if (getArguments() != null) {
            return !getArguments().getString(PREVIOUS_OPENED_ACTIVITY).equals("NONE");
        }

        return false;
    }

    public String getDeeplinkPath() {
        if (getArguments() != null) {
            return getArguments().getString(DEEPLINK_PATH);
        }

        return null;
    }

    /**
     * Returns the host activity, so callers get null once the fragment is no longer attached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Cancels an auto-login profile request that has not finished yet.
        if (profileCall != null) {
            profileCall.cancel();
        }

        // From here until onResume, showCaptcha only records the request as pending.
        isTransactionSafe = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle args) {

        // Injection must run first: the presenter, API and navigators used below stay null until
        // the subcomponent built from the fragment's arguments fills them in.
        BaseApplication.getInstance()
                .getApplicationComponent()
                .plus(new LoginModule(new Deeplink(hasActivityInStack(), getSenderId(), getDeeplinkPath())))
                .inject(this);

        FragmentLoginBinding binding = FragmentLoginBinding.inflate(inflater, container, false);
        // Gives the presenter this view to call back into; released again by detachView in
        // onDetach.
        loginMvpPresenter.attachView(this);
        uiNavigator = new UiNavigator(getActivity());

        binding.btnLogin.setOnClickListener(loginListener);

        binding.btnRegister.setOnClickListener(registerListener);

        edtEmail = binding.edtEmail;
        tilEmail = binding.inputLayoutEmail;
        // Runs before tilPassword is assigned a few lines below, which is why clearErrors checks
        // each layout for null.
        clearErrors();
        ImageView ivPassword = binding.ivPassword;
        ImageView ivEmail = binding.ivEmail;
        ivPassword.setColorFilter(ContextCompat.getColor(requireContext(), R.color.secondaryColor));
        ivEmail.setColorFilter(ContextCompat.getColor(requireContext(), R.color.secondaryColor));
        edtPassword = binding.edtPassword;
        tilPassword = binding.inputLayoutPassword;
        // Pressing Done or Send on the keyboard submits just like the login button; returning
        // false leaves the event unconsumed, so the default editor action handling still runs.
        edtPassword.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
                doLogin();
            }
            return false;
        });

        loginRoot = binding.loginRoot;
        // The form starts hidden; tryAutoLogin decides in onViewCreated whether to reveal it.
        loginRoot.setVisibility(View.GONE);
        progressDialog = binding.loadingProgress;

        TextView forgotPasswordButton = binding.tvForgotPasswordButton;
        forgotPasswordButton.setOnClickListener(v -> launchForgotPasswordActivity());

        // Binds the view model so the layout can observe selectedServerMatchesFirebaseApplication.
        binding.setModel(viewModel);

        toolbar = binding.getRoot().findViewById(R.id.toolbar);

        // The toolbar carrying the server spinner is found by id and may be absent from the
        // layout, so setup is skipped when it is null; onResume applies the same check.
        if (toolbar != null) {
            setUpToolbar();
        }

        // Sets the initial push notice; the spinner listener refreshes it whenever the selected
        // server changes.
        updatePushNotice(requireContext());

        return binding.getRoot();
    }

    /**
     * Saves the chosen spinner position to default shared preferences and re-evaluates the push
     * notice for the new server. apply() updates the in-memory preferences at once, so
     * updateToolbar sees the new index even before the disk write completes.
     */
    private final AdapterView.OnItemSelectedListener onServersItemSelected = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            PreferenceManager.getDefaultSharedPreferences(requireContext())
                    .edit()
                    .putInt(SELECTED_SERVER_INDEX, position)
                    .apply();
            updatePushNotice(requireContext());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // nothing to do
        }
    };

    private void setUpTestEmailAutoComplete() {
        edtEmail.setAdapter(new TestEmailAutoCompleteAdapter());

        edtEmail.setOnItemClickListener((parent, view, position, id) -> {
            edtPassword.setText("<test-password>");

            if (getView() != null) {
                getView().clearFocus();
            }
        });
    }

    /**
     * Inflates the debug menu, routes item clicks to onMenuItemClickListener and connects the
     * server spinner inside the toolbar to onServersItemSelected.
     */
    private void setUpToolbar() {
        toolbar.inflateMenu(R.menu.activity_login);
        toolbar.setOnMenuItemClickListener(onMenuItemClickListener);
        ((Spinner) toolbar.findViewById(R.id.spinner))
                .setOnItemSelectedListener(onServersItemSelected);
    }

    /**
     * Auto-login is tried only when the stored request model reports itself valid.
     */
    private boolean credentialsCheck() {
        RequestModelHelper model = RequestModelHelper.fetch();
        return model.isValid();
    }

    /**
     * Maps the profile status from auto-login to the next step. REGISTERED opens the main
     * navigation and finishes this activity, and each unfinished-test status opens its own reset
     * or continue dialog. Any other status causes no action here.
     */
    private void handleSuccessState(LoginModel.RegistrationStatus status) {
        if (status == LoginModel.RegistrationStatus.REGISTERED) {
            uiNavigator.startNavigationActivity(webSocketChatModel);
            requireActivity().finish();
            return;
        }

        if (status == LoginModel.RegistrationStatus.TEST_NOT_FINISHED_LIITA) {
            showResetWebTestDialog();
        } else if (status == LoginModel.RegistrationStatus.TEST_NOT_FINISHED) {
            showContinueTestDialog();
        }
    }

    private void tryAutoLogin() {
        if (!credentialsCheck()) {
            showView();
        } else {
            // Hides the form and switches to the splash background while the profile request runs,
            // so no login fields appear if the stored credentials still work.
            hideView();

            profileCall = emsApi.getOwnSmallProfile();
            profileCall.enqueue(new BaseCallback<Profile>() {
                @Override
                public void onSuccess(Response<Profile> response) {
                    if (response.body() != null) {
                        // The status string from the server must exactly match a
                        // RegistrationStatus constant name, e.g. "REGISTERED".
                        LoginModel.RegistrationStatus status = LoginModel.RegistrationStatus
                                .valueOf(response.body().getStatus());
                        handleSuccessState(status);
                    } else {
                        Timber.e("Response body is null");
                    }
                }

                @Override
                public void onError(BaseCallback.ResponseErrorModel errorModel) {
                    // On failure the presenter first restores the saved email and then handles the
                    // error model.
                    LoginFragment.this.loginMvpPresenter.loadEmailFromDisc(null);
                    LoginFragment.this.loginMvpPresenter.onResponseError(errorModel);
                }
            });
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has assigned loginRoot, which both showView and hideView depend
        // on.
        tryAutoLogin();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (toolbar != null) {
            updateToolbar();
        }

        isTransactionSafe = true;

        // A captcha deferred while paused is replayed here; the flag above is set first, so
        // showCaptcha proceeds instead of deferring again.
        if (isTransactionPending)
            showCaptcha();
    }

    /**
     * Only the debug settings item is handled; returning false for any other item leaves it to the
     * default menu handling.
     */
    private final Toolbar.OnMenuItemClickListener onMenuItemClickListener = menuItem -> {
        if (menuItem.getItemId() == R.id.action_debug_settings) {
            uiNavigator.startDebugSettings();
            return true;
        }

        return false;
    };

    /**
     * Restores the spinner to the saved server index and falls back to the default_server_index
     * resource when nothing has been saved, e.g. on a fresh install the resource value is
     * selected.
     */
    private void updateToolbar() {
        int serverIndex = PreferenceManager.getDefaultSharedPreferences(getContext())
                .getInt(SELECTED_SERVER_INDEX, requireContext().getResources().getInteger(R.integer.default_server_index));
        Spinner spinner = toolbar.findViewById(R.id.spinner);
        spinner.setSelection(serverIndex);
    }

    /**************** MVP View methods implementation *****************/

    @Override
    public void launchForgotPasswordActivity() {
        // Prefills the forgot-password screen with whatever is typed in the email field, which may
        // be empty.
        uiNavigator.startForgotPasswordActivity(edtEmail.getText().toString());
    }

    @Override
    public void showUpgradeScreen(String storeLink) {
        uiNavigator.showForceUpdateActivity(storeLink);
        // Finishing after the launch removes the login screen from the back stack.
        requireActivity().finish();
    }

    @Override
    public void launchActivityFromDeepLink(String senderId, String path) {
        // mapLink turns the sender id and path into the intents that are started together, and
        // then this activity is finished.
        requireActivity().startActivities(deeplinkNavigator.mapLink(senderId, path));
        requireActivity().finish();
    }

    @Override
    public void showCaptcha() {

        // Verification starts only while resumed; otherwise the request is parked in
        // isTransactionPending until onResume.
        if (isTransactionSafe) {
            HCaptcha.getClient(requireActivity())
                    .verifyWithHCaptcha(BaseApplication.getCaptchaKey())
                    .addOnSuccessListener(response -> {
                        // The token is stored so that later doLogin calls reuse it. A login is
                        // then sent at once with this token and no app domain.
                        captchaToken = response.tokenResult;

                        // Makes the fragment root visible again, in case auto-login hid it with
                        // hideView.
                        if (getView() != null)
                            getView().setVisibility(View.VISIBLE);

                        loginMvpPresenter.performLogin(new LoginRequest(
                                edtEmail.getText().toString(),
                                edtPassword.getText().toString(),
                                null,
                                response.tokenResult,
                                BaseApplication.getInstance().getPackageName()));
                    })
                    .addOnFailureListener(LoginFragment.this::handleError);
            // Cleared as soon as verification starts rather than when it completes, so a later
            // onResume does not start a second one.
            isTransactionPending = false;
        } else {
            isTransactionPending = true;
        }
    }

    /**
     * Captcha failures are only logged and no login is sent. An ApiException is logged by its
     * status code name, and any other exception by its message.
     */
    private void handleError(Exception e) {
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            Timber.e("Error message: %s", CommonStatusCodes.getStatusCodeString(apiException.getStatusCode()));
        } else {
            Timber.e("Unknown type of error: %s", e.getMessage());
        }
    }

    @Override
    public void setEmail(String emailAdress) {
        edtEmail.setText(emailAdress);
        if (edtEmail.isFocused()) {
            edtEmail.clearFocus();
        }
    }

    @Override
    public void launchNavigationActivity() {
        uiNavigator.startNavigationActivity(webSocketChatModel);
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, whereas handleSuccessState finishes only this one.
        ActivityCompat.finishAffinity(requireActivity());
    }

    @Override
    public void launchPsyTestActivity() {
        uiNavigator.startPsyTest();
        requireActivity().finish();
    }

    @Override
    public void launchRegistrationActivity() {
        // The keyboard is hidden first because this activity is not finished and stays under the
        // pre-registration flow.
        KeyboardUtil.hideKeyboard(getActivity());
        uiNavigator.startPreRegistrationFlow();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the view that attachView registered in onCreateView.
        loginMvpPresenter.detachView();
    }

    @Override
    public void showCountryPicker(List<SetupList> list) {
        CountryListAdapter adapter = new CountryListAdapter(getContext(), list);
        // Picking an entry retries the login with that entry's app domain, using the same typed
        // credentials and the current captcha token.
        CountryPickerDialog.showDialog(requireActivity(), adapter)
                .setListener((dialog, which) -> doLogin(list.get(which).getAppdomain()));
    }

    @Override
    public void showProgress() {
        progressDialog.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressDialog.setVisibility(View.GONE);
    }

    @Override
    public void setUsernameError() {
        // Focus moves to the field before the translated error is set, so the user lands on the
        // rejected input; setPasswordError does the same for the password field.
        tilEmail.requestFocus();
        String string = Language.translateKey(LANGUAGE_LOGIN_USERNAME_ERROR);
        tilEmail.setError(string);
    }

    @Override
    public void setPasswordError() {
        tilPassword.requestFocus();
        String string = Language.translateKey(LANGUAGE_LOGIN_PASSWORD_ERROR);
        tilPassword.setError(string);
    }

    @Override
    public void showResetWebTestDialog() {
        // The builder is always prepared but shown only while resumed. Yes asks the presenter to
        // reset the test, while No or cancelling logs out and shows the form.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());

        builder.setMessage(Language.translateKey(LOGIN_RESET_WEBTEST_CONFIRMATION))
                .setPositiveButton(Language.translateKey(LOGIN_PERSONALITYTEST_YES), (dialog, id) -> loginMvpPresenter.requestResetPsytest())
                .setNegativeButton(Language.translateKey(LOGIN_PERSONALITYTEST_NO), (dialog, id) -> psyTestDismissed())
                .setOnCancelListener(dialog -> psyTestDismissed());

        if (isResumed()) {
            builder.show();
        }
    }

    @Override
    public void backToPreviousScreen() {
        requireActivity().finish();
    }

    @Override
    public void showContinueTestDialog() {
        // Unlike the reset dialog, nothing is built unless resumed; Yes opens the personality test
        // and finishes this activity.
        if (!isResumed()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());

        builder.setMessage(Language.translateKey("login.personalitytest" +
                ".message"))
                .setPositiveButton(Language.translateKey(LOGIN_PERSONALITYTEST_YES), (dialog, id) -> launchPsyTestActivity())
                .setNegativeButton(Language.translateKey(LOGIN_PERSONALITYTEST_NO), (dialog, id) -> psyTestDismissed())
                .setOnCancelListener(dialog -> psyTestDismissed())
                .show();
    }

    /**
     * Declining a test signs the user out through the application and brings back the form that
     * auto-login hid.
     */
    private void psyTestDismissed() {
        BaseApplication.getInstance().logout();
        showView();
    }

    @Override
    public void showAuthorisationFailed() {
        // getContext here returns the host activity.
        Toast.makeText(getContext(), Language.translateKey(LOGIN_INVALID_CREDENTIALS),
                Toast.LENGTH_LONG).show();
        tilEmail.requestFocus();
    }

    @Override
    public void clearErrors() {
        // Either layout can still be null when this is called from onCreateView before both fields
        // are assigned.
        if (tilEmail != null) {
            tilEmail.setError(null);
        }

        if (tilPassword != null) {
            tilPassword.setError(null);
        }
    }

    @Override
    public void showView() {
        loginRoot.setVisibility(View.VISIBLE);

        if (getView() != null) {
            getView().setVisibility(View.VISIBLE);
        }

        // Replaces the splash drawable set by hideView with a plain white window background.
        requireActivity().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    private void hideView() {
        loginRoot.setVisibility(View.GONE);

        if (getView() != null) {
            getView().setVisibility(View.GONE);
        }

        requireActivity().getWindow().setBackgroundDrawableResource(R.drawable.background_splash);
    }

    /**
     * Used by the login button and the keyboard action, before any app domain has been chosen.
     */
    private void doLogin() {
        doLogin(null);
    }

    /**
     * Builds the request from the current field text. appdomain is null unless it was picked in
     * the country picker, and captchaToken is null until a captcha has succeeded.
     */
    private void doLogin(Integer appdomain) {
        KeyboardUtil.hideKeyboard(getActivity());
        loginMvpPresenter.performLogin(new LoginRequest(
                edtEmail.getText().toString(),
                edtPassword.getText().toString(),
                appdomain,
                captchaToken,
                BaseApplication.getInstance().getPackageName()));
    }

    private class TestEmailAutoCompleteAdapter extends ArrayAdapter<String> implements Filterable {
        private final List<String> resultList = Arrays.asList("fast.reg", "c.vb", "testmail.example");

        TestEmailAutoCompleteAdapter() {
            super(LoginFragment.this.requireContext(),
                    android.R.layout.simple_dropdown_item_1line);
        }

        @Override
        public int getCount() {
            String[] data = LoginFragment.this.edtEmail.getText().toString().split("@");
            if (data.length > 1 && resultList.contains(data[1])) {
                return 0;
            }
            return resultList.size();
        }

        @Override
        public String getItem(int position) {
            String data = LoginFragment.this.edtEmail.getText().toString().split("@")[0];
            return data + "@" + resultList.get(position);
        }


        @Override
        public Filter getFilter() {
            // The filter ignores the typed constraint and always reports all three entries, so
            // what is shown depends only on getCount and getItem.
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    FilterResults filterResults = new FilterResults();

                    filterResults.values = TestEmailAutoCompleteAdapter.this.resultList;
                    filterResults.count = TestEmailAutoCompleteAdapter.this.resultList.size();

                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    if (results != null && results.count > 0) {
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetInvalidated();
                    }
                }
            };
        }
    }

    /**
     * Observable state for the data-bound layout; the flag starts true until updatePushNotice
     * computes the real value.
     */
    public static class ViewModel {
        public ObservableBoolean selectedServerMatchesFirebaseApplication = new ObservableBoolean(true);
    }

    private final View.OnClickListener loginListener = view -> doLogin();
    private final View.OnClickListener registerListener = view -> launchRegistrationActivity();

    private final ViewModel viewModel = new ViewModel();

    /**
     * Asks PushUtils whether the currently selected server matches the push application and writes
     * the answer into the bound view model. It runs on view creation and after each server change.
     */
    private void updatePushNotice(Context context) {
        PushUtils pushUtils = new PushUtils(context);

        viewModel.selectedServerMatchesFirebaseApplication.set(pushUtils.doesSelectedServerMatchFirebaseApplication());
    }
}
