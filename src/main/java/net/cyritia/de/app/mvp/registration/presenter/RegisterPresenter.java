/*
 * Runs the registration flow: performRegistration validates email and password locally, reports
 * the first failure to the view and stops, and otherwise clears both errors, shows progress and
 * enqueues the register call. A successful response clears the stored form state and saves the
 * server configuration. It then stores credentials, locale, domain, name and token through
 * RequestModelHelper, switches the app language, logs analytics events and opens the psy test.
 * Failures go to onResponseError, which turns error-body values or status codes into view
 * feedback. The view field comes from the base class and is checked for null before use in both
 * callback paths.
 */
package net.cyritia.de.app.mvp.registration.presenter;

import android.text.TextUtils;
import android.util.Patterns;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import java.util.Date;
import java.util.Map;
import java.util.regex.Pattern;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.login.model.ConfigDataHelper;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.mvp.login.model.SetupList;
import net.cyritia.de.app.mvp.registration.base.BaseRegisterPresenter;
import net.cyritia.de.app.mvp.registration.model.RegisterRequestModel;
import net.cyritia.de.app.mvp.registration.model.RegisterResponseModel;
import net.cyritia.de.app.mvp.registration.view.RegisterMvpView;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;
import net.elteria.component.android.analytics.BrandConfig;

import retrofit2.Response;

/**
 * Register presenter implementation.
 * Handles register logic, communicate with server.
 *
 * <p>
 * Dependent on {@link RegisterMvpView}.
 */
public class RegisterPresenter
        extends BaseRegisterPresenter<RegisterMvpView>
        implements RegisterMvpPresenter {

    private static final String TAG = "RegisterPresenter";
    /**
     * Passed with an error key to Language.translateKey to select the translated message for that
     * key.
     */
    private static final String ERROR_PREFIX = "registration.error.";
    private static final String ERROR_EMAIL_EXISTS = "email.exists";
    private static final String ERROR_EMAIL_INVALID = "email.invalid";
    private static final String ERROR_PASSWORD_INVALID = "password.invalid";

    @Inject
    EmsApi emsApi;

    /**
     * Field injection sets emsApi only after this constructor returns, so the constructor must not
     * use it; the base class receives a SharedPreferencesUtil built on the application instance.
     */
    @Inject
    public RegisterPresenter() {
        super( new SharedPreferencesUtil(BaseApplication.getInstance()));
    }

    @Override
    public void performRegistration(final RegisterRequestModel requestModel) {
        // The first failing check ends the call before any network request, so an invalid email
        // means the password is not checked or reported.
        if (!validateEmail(requestModel.email)) {
            onUsernameError();
            return;
        }

        if (!validatePassword(requestModel.password)) {
            onPasswordError();
            return;
        }

        view.clearPasswordError();
        view.clearUsernameError();
        view.showProgress();

        // The advertising id is sent as a second argument; the callback runs later, when the view
        // may already be null.
        emsApi.registerUser(requestModel, BaseApplication.getInstance().getAdvertisingIdFormatted())
                .enqueue(new BaseCallback<RegisterResponseModel>() {
                    @Override
                    public void onSuccess(Response<RegisterResponseModel> response) {
                        // The view can be null when the response arrives, and later steps need it
                        // or its context, so the whole success path is skipped.
                        if (view == null) return;

                        // Removes the saved form state stored under the key
                        // "RegisterRequestModel"; with a null body the method stops right after
                        // this and hiding progress, with no tracking or saving.
                        clearRegData();
                        view.hideProgress();
                        RegisterResponseModel successModel = response.body();

                        if(successModel == null) return;

                        Adjust.trackEvent(new AdjustEvent(BrandConfig.INSTANCE.getADJUST_TOKEN_REG()));

                        // save configuration locally
                        ConfigDataHelper.getInstance().save(successModel.getConfiguration());

                        // Assumes the configuration has at least one setup entry and that its
                        // locales array is non-empty, because index 0 of each is read.
                        SetupList setupList = successModel.getConfiguration().getSetupList().get(0);

                        RequestModelHelper helper = RequestModelHelper.Companion.fetch();
                        // The credentials come from the request because the response model has no
                        // password. Domain, server locale, name and token come from the response,
                        // and save persists them all together.
                        helper.setCredentials(requestModel.email, requestModel.password,
                                BaseApplication.getInstance().getPackageName());
                        helper.setLocaleServer(successModel.getLocale());
                        helper.setAppDomain(successModel.getAppDomain());
                        helper.setName(setupList.getLocales().getArray().get(0).getName());
                        helper.setJwt(successModel.getJwt());
                        helper.save();

                        // The app language is taken from the server locale read back from the
                        // helper, not from the locale picked in the form.
                        Language.initWithLocale(BaseApplication.getInstance(), helper.getLocaleServer());

                        BaseApplication.getInstance().logUser(helper, successModel.getConfiguration());
                        // The content value appends the current time in milliseconds since the
                        // epoch to "Start_".
                        BaseApplication.getInstance().firebaseEvent(view.getContext(),"REG",
                                        "content_type", "Start_" + new Date().getTime());

                        view.launchPsyTest();

                    }

                    @Override
                    public void onError(BaseCallback.ResponseErrorModel errorModel) {
                        RegisterPresenter.this.onResponseError(errorModel);
                    }
                });
    }

    /**
     * A non-empty error map takes priority over the status code. Its values are checked in the
     * map's iteration order, and the first known key sets a field error and returns. Unknown keys
     * and unmatched status codes only hide progress.
     */
    private void onResponseError(BaseCallback.ResponseErrorModel errorModel) {
        if (view == null) {
            return;
        }

        view.hideProgress();

        // A missing error body gives a null map, which sends the decision to the status-code
        // checks.
        Map<String, String> errorsMap = errorModel.errorBody == null ? null : errorModel.errorBody.getErrors();
        if (errorsMap != null && !errorsMap.isEmpty()) {
            for (String error : errorsMap.values()) {
                if (error.equals(ERROR_EMAIL_EXISTS)) {
                    view.setUsernameError(Language.translateKey(ERROR_PREFIX, ERROR_EMAIL_EXISTS));
                    return;
                } else if (error.equals(ERROR_EMAIL_INVALID)) {
                    view.setUsernameError(Language.translateKey(ERROR_PREFIX, ERROR_EMAIL_INVALID));
                    return;
                } else if (error.equals(ERROR_PASSWORD_INVALID)) {
                    view.setPasswordError();
                    return;
                }
            }

        } else if (isPsyTestUnfinished(errorModel)) {
            view.launchPsyTest();

        } else if (isPsyTestUnfinishedOnWeb(errorModel)) {
            view.showResetWebTestDialogWarning();

        } else if (isAppDomainNotSupported(errorModel)) {
            view.showServerError(Language.translateKey("common.ajax.error.401.title"));

        } else if (isAuthenticationFailed(errorModel)) {
            // Status 401 or 403 falls back to the generic username error, which has no message
            // text.
            onUsernameError();
        }
    }

    private boolean isAppDomainNotSupported(BaseCallback.ResponseErrorModel errorModel) {
        return errorModel != null && errorModel.statusCode == 532;
    }

    private boolean isPsyTestUnfinished(BaseCallback.ResponseErrorModel errorModel) {
        return errorModel != null && errorModel.statusCode == 561;
    }

    private boolean isPsyTestUnfinishedOnWeb(BaseCallback.ResponseErrorModel errorModel) {
        return errorModel != null && errorModel.statusCode == 565;
    }

    private boolean isAuthenticationFailed(BaseCallback.ResponseErrorModel errorModel) {
        return errorModel != null && (errorModel.statusCode == 401 || errorModel.statusCode == 403);
    }

    public void onUsernameError() {
        // Passes null rather than a translated message.
        view.setUsernameError(null);
        view.hideProgress();
    }

    public void onPasswordError() {
        view.setPasswordError();
        view.hideProgress();
    }

    private boolean validateEmail(String email) {
        if (TextUtils.isEmpty(email)) return false;
        // matches() requires the whole string, not just a substring, to fit Android's email
        // address pattern.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    private boolean validatePassword(String password) {
        if (TextUtils.isEmpty(password)) return false;
        // The whole password must match: 6 to 35 characters, with at least one ASCII letter or
        // digit. "abc12" fails on length, "------" fails for having no letter or digit, and
        // "pass!word" passes.
        return Pattern.compile("((?=.*[a-zA-Z0-9]).{6,35})").matcher(password).matches();
    }

    public void clearRegData() {

        // This needs a non-null view for its context; the success callback calls it only after its
        // null check.
        SharedPreferencesUtil prefs = new SharedPreferencesUtil(view.getContext());
        prefs.remove(RegisterRequestModel.class.getSimpleName());

    }

}
