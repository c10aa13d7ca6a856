/*
 * Contract the login view talks to: it starts a login, handles server errors, resets the psy test
 * and retries a stored login once a captcha token is available.
 */
package net.cyritia.de.app.mvp.login.presenter;

import com.hcaptcha.sdk.HCaptchaTokenResponse;

import net.cyritia.de.app.mvp.Presenter;
import net.cyritia.de.app.mvp.login.model.LoginRequest;
import net.cyritia.de.app.mvp.login.view.LoginMvpView;
import net.cyritia.de.app.networking.BaseCallback;

/**
 * Presenter for Login screen.
 *
 */
public interface LoginMvpPresenter extends Presenter<LoginMvpView> {

	void performLogin(LoginRequest request);

	void onResponseError(BaseCallback.ResponseErrorModel errorModel);

	void requestResetPsytest();

	void loadEmailFromDisc(HCaptchaTokenResponse captchaToken);

}
