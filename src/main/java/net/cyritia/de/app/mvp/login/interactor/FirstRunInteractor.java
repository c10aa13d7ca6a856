/*
 * Logs a one-time "first_install" analytics event, whose "install_timestamp" parameter carries the
 * formatted advertising id, and then marks the first run as done in shared preferences.
 */
package net.cyritia.de.app.mvp.login.interactor;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;

public class FirstRunInteractor {
	
	public static final String PREFERENCE_FIRST_RUN = "is_first_run";
	
	private final SharedPreferencesUtil sharedPreferencesUtil;
	private final AnalyticsFactory      analyticsFactory;
	
	public FirstRunInteractor(SharedPreferencesUtil sharedPreferencesUtil, AnalyticsFactory analyticsFactory) {
		this.sharedPreferencesUtil = sharedPreferencesUtil;
		this.analyticsFactory = analyticsFactory;
	}
	
	public void logFirstRun() {
		// A missing key reads as true, so the event fires only while the flag has never been
		// written; writing false afterwards makes every later call a no-op.
		if (sharedPreferencesUtil.getBoolean(PREFERENCE_FIRST_RUN, true)) {
			analyticsFactory.logEvent("first_install", "install_timestamp", BaseApplication.getInstance().getAdvertisingIdFormatted());
			sharedPreferencesUtil.putBoolean(PREFERENCE_FIRST_RUN, false);
		}
	}
	
}
