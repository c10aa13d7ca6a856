/*
 * Runs the login flow for an attached LoginMvpView. A request is validated locally and sent
 * through EmsApi. On success with a configuration, the app language is initialised from the first
 * setup entry and updates are downloaded before onResponseReceived routes the user; otherwise the
 * response goes there directly. onResponseReceived either shows a country picker or saves the
 * single setup entry and redirects by status, while onResponseError maps failures by HTTP status
 * code.
 */
package net.cyritia.de.app.mvp.login.presenter;

import com.hcaptcha.sdk.HCaptchaTokenResponse;

import java.util.Locale;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.language.LanguageUpdater;
import net.cyritia.de.app.mvp.deeplink.Deeplink;
import net.cyritia.de.app.mvp.login.model.ConfigDataHelper;
import net.cyritia.de.app.mvp.login.model.InfoUrl;
import net.cyritia.de.app.mvp.login.model.LoginModel;
import net.cyritia.de.app.mvp.login.model.LoginRequest;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.mvp.login.model.SetupList;
import net.cyritia.de.app.mvp.login.view.LoginMvpView;
import net.cyritia.de.app.mvp.psytest.model.ResetResponse;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.interceptors.AuthTokenInterceptor;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;
import net.cyritia.de.app.util.AccountUtils;
import net.cyritia.de.app.util.LocaleNameHelper;
import net.cyritia.de.app.util.espresso.EspressoIdlingResource;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Presenter for Login screen.
 *
 */
public class LoginPresenter implements LoginMvpPresenter {
	private static final String TAG = LoginPresenter.class.getSimpleName();

	public static final String NONE = "NONE";

	/**
	 * Null before attachView and after detachView; callbacks test for that, but performLogin,
	 * startLoginRequest and requestResetPsytest use it directly, so they need an attached view.
	 */
	private LoginMvpView         loginMvpView;
	private Deeplink			 deeplink;
	private EmsApi               service;
	private AnalyticsFactory     analyticsFactory;
	private UserModelHelper      userModelHelper;

	@Inject
	public LoginPresenter(Deeplink deeplink, EmsApi service, AnalyticsFactory analyticsFactory, UserModelHelper userModelHelper) {
		this.deeplink = deeplink;
		this.service = service;
		this.analyticsFactory = analyticsFactory;
		this.userModelHelper = userModelHelper;
		BaseApplication.getInstance().clearCookieStorage();
	}


	
	@Override
	public void performLogin(LoginRequest request) {
		RequestModelHelper requestModelHelper = RequestModelHelper.fetch();
		// When the email differs from the stored one, the stored data is cleared first, so nothing
		// saved for the previous account carries into the new request.
		if(!request.getEmail().equals(requestModelHelper.getEmail())) {
			requestModelHelper.clearData();
		}

		requestModelHelper.setLoginRequest(request);
		startLoginRequest(request);
	}

	/**
	 * Method used to notify View from MVP pattern about case when username is not valid.
	 */
	private void onUsernameError() {
		loginMvpView.setUsernameError();
		loginMvpView.hideProgress();
	}

	/**
	 * Method used to notify View from MVP pattern about case when password is not valid.
	 */
	private void onPasswordError() {
		loginMvpView.setPasswordError();
		loginMvpView.hideProgress();
	}
	
	/**
	 * Method used to notify View from MVP pattern about case when login is not authorised.
	 */
	private void onAuthorisationFailed() {
		loginMvpView.showAuthorisationFailed();
		loginMvpView.hideProgress();
	}

	@Override
	public void loadEmailFromDisc(HCaptchaTokenResponse captchaToken) {
		RequestModelHelper model = RequestModelHelper.fetch();
		// Retries a stored login only with a valid stored model, a non-empty email and a captcha
		// token; otherwise an attached view is shown with the stored email filled in.
		if (model.isValid() && !model.getEmail().isEmpty() && captchaToken != null) {
			model.getAppDomain();
			// An app domain stored as the text "null" or as empty becomes null, which selects the
			// login call without a domain; otherwise it is parsed, e.g. "3" to 3, and a
			// non-numeric value throws NumberFormatException.
			LoginRequest request = new LoginRequest(model.getEmail(),
					model.getPassword(),
					model.getAppDomain().equals("null") ||
							model.getAppDomain().isEmpty() ? null : Integer.parseInt(model.getAppDomain()),
							captchaToken.getTokenResult(),
							model.getPackageName());
			startLoginRequest(request);
		} else if (loginMvpView!= null) {
            loginMvpView.showView();
            loginMvpView.setEmail(model.getEmail());
		}
	}

	@Override
	public void requestResetPsytest() {
		// Called on the view before any check, so a view must be attached; the callbacks then hide
		// progress and either open the psy test or let the error model handle the error.
		loginMvpView.showProgress();
		Call<ResetResponse> callResetPsyTest = service.reset();
		callResetPsyTest.enqueue(new BaseCallback<ResetResponse>() {

			@Override
			public void onSuccess(Response<ResetResponse> response) {
				if (loginMvpView!= null) {
					loginMvpView.hideProgress();
					loginMvpView.launchPsyTestActivity();
				}
			}

			@Override
			public void onError(ResponseErrorModel errorModel) {
				if (loginMvpView!= null) {
					loginMvpView.hideProgress();
					errorModel.handleErrors(loginMvpView.getContext());
				}
			}
		});
	}

	private void startLoginRequest(LoginRequest request) {
		// Clears the interceptor's token and the view's earlier field errors before each attempt.
		AuthTokenInterceptor.Companion.clearToken();
		loginMvpView.clearErrors();
		// Email is checked before password, so only the first failing field is marked, and no
		// request is sent when either fails.
		if (!AccountUtils.validateEmail(request.getEmail())) {
			loginMvpView.showView();
			onUsernameError();
		} else if (!AccountUtils.validatePassword(request.getPassword())) {
			loginMvpView.showView();
			onPasswordError();
		} else {
			loginMvpView.showProgress();

			// With an app domain the domain-specific login overload is used; both overloads
			// receive the formatted advertising id.
			Call<LoginModel> call = request.getAppDomain() != null ? service.login(request, request.getAppDomain(), BaseApplication.getInstance().getAdvertisingIdFormatted()) : service.login(request, BaseApplication.getInstance().getAdvertisingIdFormatted());
			// Every path decrements once: the no-configuration return, the end of onSuccess, and
			// onError before its view check, which keeps the idling counter balanced for Espresso
			// tests.
			EspressoIdlingResource.increment();
			call.enqueue(new BaseCallback<LoginModel>() {
				@Override
				public void onSuccess(Response<LoginModel> response) {
					LoginModel loginModel = response.body();
					// Without a configuration there is no locale to set up, so the response goes
					// straight to onResponseReceived.
					if (loginModel.getConfiguration() == null) {
						onResponseReceived(loginModel);
						EspressoIdlingResource.decrement();
						return;
					}
					// Locale setup reads only the first setup entry's default value, through
					// toString on whatever type Gson produced for it.
					String locale = loginModel.getConfiguration().getSetupList().get(0).getLocales().getDefault().toString();
					Locale initLocale = LocaleNameHelper.parseLocale(locale);
					Language.initWithLocale(BaseApplication.getInstance(), initLocale.toString());
					LanguageUpdater languageUpdater = new LanguageUpdater(locale, service);
					// In this branch onResponseReceived runs only from this listener, so routing
					// waits for the language update, while the idling counter is already
					// decremented below.
					languageUpdater.setUpdateListener(() -> {
                        onResponseReceived(loginModel);
                    });
					languageUpdater.downloadUpdates();
					SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(BaseApplication.getInstance());
					// The first entry's icebreakers flag is stored under the preference key
					// "icebreakers" on each successful response that has a configuration.
					sharedPreferencesUtil.putBoolean("icebreakers",loginModel.getConfiguration().getSetupList().get(0).isIcebreakers());
					BaseApplication.getInstance().logUser(RequestModelHelper.fetch(), loginModel.getConfiguration());
					EspressoIdlingResource.decrement();
				}

				@Override
				public void onError(ResponseErrorModel errorModel) {
					EspressoIdlingResource.decrement();
					if (loginMvpView != null) {
						loginMvpView.showView();
						onResponseError(errorModel);
					}
				}
			});
		}
	}

	private void onResponseReceived(LoginModel loginModel) {
		
		// A response that arrives after detachView is dropped, with no routing or saving.
		if (loginMvpView == null) return;

		loginMvpView.hideProgress();

		if (loginModel.getSuccess()) {

			// More than one setup entry means the user must pick a country, so nothing is saved
			// here; with exactly one entry, that entry and the first locale in its array are used.
			if (loginModel.getConfiguration() != null && loginModel.getConfiguration().getSetupList().size() > 1) {
				loginMvpView.showCountryPicker(loginModel.getConfiguration().getSetupList());
			} else {
				SetupList setupList = loginModel.getConfiguration().getSetupList().get(0);
				RequestModelHelper requestModel = RequestModelHelper.fetch();
				// The first locale's value serves both as the stored server locale and as the key
				// into infoUrls.
				String localeServer = setupList.getLocales().getArray().get(0).getLocale();
				requestModel.setLocaleServer(localeServer);
				requestModel.setAppDomain(setupList.getAppdomain().toString());
				requestModel.setName(setupList.getLocales().getArray().get(0).getName());
				requestModel.setJwt(loginModel.getJwt());
				requestModel.save();

				ConfigDataHelper instance = ConfigDataHelper.getInstance();
				instance.save(loginModel.getConfiguration());
				// A missing infoUrls map, or one without this locale key, saves null info URLs.
				InfoUrl infoUrl = setupList.getInfoUrls() != null ? setupList.getInfoUrls().get(localeServer) : null;
				ConfigDataHelper.saveInfoUrls(infoUrl);
				redirectUserAccordingToStatus(loginModel);
			}

		} else {
			// An unsuccessful response still offers the country picker when there are several
			// setup entries; otherwise it reports failed authorisation.
			if (loginModel.getConfiguration() != null && loginModel.getConfiguration().getSetupList().size() > 1) {
				loginMvpView.showCountryPicker(loginModel.getConfiguration().getSetupList());
			} else {
				onAuthorisationFailed();
			}
			// The premium-user analytics event is logged only on this unsuccessful branch, with
			// the flag as text, e.g. "true".
			handleAnalyticsForCurrentUser();
		}
	}
	
	
	private void handleAnalyticsForCurrentUser() {
		analyticsFactory.logEvent("premiumUser", "isPremiumUser", String.valueOf(userModelHelper.isPremium()));
	}
	
	/**
	 * Redirecting user according to the status provided by server.
	 *
	 * @param model data received from emc service.
	 */
	private void redirectUserAccordingToStatus(LoginModel model) {
		// A null status means a plain login: with no activity in the stack, open the deep link
		// path when one is set, else the navigation screen; with an activity in the stack, go back
		// to it.
		if (model.getStatus() == null) {
			if(!deeplink.getHasActivityInStack()) {
				if (deeplink.getDeeplinkPath() != null && !deeplink.getDeeplinkPath().isEmpty()) {
					loginMvpView.launchActivityFromDeepLink(deeplink.getDeeplinkPath(), deeplink.getSenderId());
				} else {
					loginMvpView.launchNavigationActivity();
				}
			}
			else {
				loginMvpView.backToPreviousScreen();
			}
		} else {
			// Statuses other than these two match no case and leave the screen unchanged.
			switch (model.getStatus()) {
				case TEST_NOT_FINISHED:
					loginMvpView.showContinueTestDialog();
					break;
				case TEST_NOT_FINISHED_LIITA:
					loginMvpView.showResetWebTestDialog();
					break;
			}
		}
	}

	/**
	 * Method used to notify View from MVP pattern about error thrown from service side.
	 *
	 * @param errorModel @{@link BaseCallback.ResponseErrorModel} which contains information about error
	 *                   and HTTP error code.
	 */
	@Override
	public void onResponseError(BaseCallback.ResponseErrorModel errorModel) {
		
		if (loginMvpView == null) return;
		
		// Checks run in a fixed order: 426 upgrade, 561, 565, 451 captcha, then 401 or 403. The
		// upgrade branch does not hide progress and passes the error map's "url" entry, or null
		// when it is absent.
		if (isUpgradeRequired(errorModel)) {
			String link = null;
			if (errorModel.errorBody != null && errorModel.errorBody.getErrors().containsKey("url")) {
				link = (String) errorModel.errorBody.getErrors().get("url");
			}
			loginMvpView.showUpgradeScreen(link);
		} else {

			loginMvpView.hideProgress();

			if (isPsyTestUnfinished(errorModel)) {
				loginMvpView.launchPsyTestActivity();
			} else if (isPsyTestUnfinishedOnWeb(errorModel)) {
				loginMvpView.showResetWebTestDialog();
			} else if (isCaptchaNeeded(errorModel)) {
				loginMvpView.showCaptcha();
			} else if (isAuthenticationFailed(errorModel)) {
				// An error map that contains the key "a" also raises a force-update notification
				// before the failure is shown.
				if (errorModel.errorBody != null && errorModel.errorBody.getErrors().size() > 0 && errorModel.errorBody.getErrors().containsKey("a")) {
					errorModel.createForceUpdateNotification(loginMvpView.getContext());
				}
				onAuthorisationFailed();
			} else if (errorModel != null) {
				errorModel.showStatusMessage(loginMvpView.getContext());
			}
		}
	}

	/**
	 * @return Method checks if User needs to solve captcha first.
	 */
	private boolean isCaptchaNeeded(BaseCallback.ResponseErrorModel errorModel) {
		return errorModel != null && errorModel.statusCode == 451;
	}

	/**
	 * @return Method checks if Users psy test is unfinished.
	 */
	private boolean isPsyTestUnfinished(BaseCallback.ResponseErrorModel errorModel) {
		return errorModel != null && errorModel.statusCode == 561;
	}

	/**
	 * @return Method checks if Users psy test on web is unfinished.
	 */
	private boolean isPsyTestUnfinishedOnWeb(BaseCallback.ResponseErrorModel errorModel) {
		return errorModel != null && errorModel.statusCode == 565;
	}
	
	/**
	 * @return Method checks if Users authentication failed.
	 */
	private boolean isAuthenticationFailed(BaseCallback.ResponseErrorModel errorModel) {
		return errorModel != null && (errorModel.statusCode == 401 || errorModel.statusCode == 403);
	}

	/**
	 * @return Method checks if current App version in User's phone requires an update.
	 */
	private boolean isUpgradeRequired(BaseCallback.ResponseErrorModel errorModel) {
		return errorModel != null && errorModel.statusCode == 426;
	}
	
	@Override
	public void attachView(LoginMvpView mvpView) {
		// Must run before performLogin, requestResetPsytest, or a loadEmailFromDisc retry, since
		// these use the view without a null check.
		this.loginMvpView = mvpView;
	}

	@Override
	public void detachView() {
		this.loginMvpView = null;
	}


}
