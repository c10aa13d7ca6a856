/*
 * Contract through which the login presenter drives its screen: progress, field errors, dialogs,
 * captcha and navigation to the next activity. LoginFragment implements every method.
 */
package net.cyritia.de.app.mvp.login.view;

import java.util.List;

import net.cyritia.de.app.mvp.MvpView;
import net.cyritia.de.app.mvp.login.model.SetupList;

public interface LoginMvpView extends MvpView {

    void setEmail(String email);

    void showUpgradeScreen(String storeURL);

    void launchNavigationActivity();

    void launchForgotPasswordActivity();

    void launchPsyTestActivity();

    void launchRegistrationActivity();

    void showCountryPicker(List<SetupList> models);

    void showProgress();

    void hideProgress();

    void setUsernameError();

    void setPasswordError();

    void showAuthorisationFailed();

    void showResetWebTestDialog();

    void showContinueTestDialog();

    void showView();

    void clearErrors();

    void backToPreviousScreen();

    /**
     * LoginFragment treats the second argument as the deep-link path.
     */
    void launchActivityFromDeepLink(String senderId, String message);

    void showCaptcha();
}
