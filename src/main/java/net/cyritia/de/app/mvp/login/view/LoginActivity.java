/*
 * Hosts the login screen. The static intent builders store the previous activity name, or "NONE",
 * and an optional deeplink path and sender id as extras. On a fresh start, onCreate reads these
 * extras back and adds a LoginFragment to the container. On every creation it logs the first run,
 * using the injected preference and analytics fields.
 */
package net.cyritia.de.app.mvp.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.test.espresso.IdlingResource;

import javax.inject.Inject;

import net.cyritia.de.app.R;
import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.dagger.component.ApplicationComponent;
import net.cyritia.de.app.mvp.login.interactor.FirstRunInteractor;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;
import net.cyritia.de.app.util.espresso.EspressoIdlingResource;
import net.cyritia.de.app.view.activity.InjectorActivity;

public class LoginActivity extends InjectorActivity {

    @Inject
    protected SharedPreferencesUtil sharedPreferences;

    @Inject
    AnalyticsFactory analyticsFactory;

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }
	
	public static Intent getStartIntent(Context context) {
		Intent intent = new Intent(context, LoginActivity.class);
		// Records the caller's simple class name, for example "MainActivity" when started from
		// that activity, so the fragment can tell where login was opened from.
		intent.putExtra("previousOpenedActivity", context.getClass().getSimpleName());
		return intent;
	}

	public static Intent getStartIntentFromLogout(Context context) {
		Intent intent = new Intent(context, LoginActivity.class);
		intent.putExtra("previousOpenedActivity", "NONE");
		return intent;
	}
	
	public static Intent getStartIntentFromDeepLink(Context context, String deeplinkPath,
			String senderId) {
		Intent intent = new Intent(context, LoginActivity.class);
		intent.putExtra("previousOpenedActivity", "NONE");
		intent.putExtra("deeplinkPath", deeplinkPath);
		intent.putExtra("senderId", senderId);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);

		// After recreation the fragment manager restores the existing fragment, so adding another
		// here would stack a second LoginFragment.
		if (savedInstanceState == null) {
			String previousOpenedActivity = "NONE";
			String senderId = null;
			String deeplinkPath = null;
			// Without extras the values stay "NONE", null and null. getString with a default also
			// covers a missing key inside existing extras.
			if (getIntent().getExtras() != null) {
				previousOpenedActivity = getIntent().getExtras().getString("previousOpenedActivity",
						"NONE");
				senderId = getIntent().getExtras().getString("senderId", null);
				deeplinkPath = getIntent().getExtras().getString("deeplinkPath", null);
			}
			getSupportFragmentManager().beginTransaction().add(R.id.container,
					LoginFragment.newInstance(previousOpenedActivity, senderId, deeplinkPath))
					.commit();
		}

		// This runs on every onCreate, including recreation; whether anything is logged only once
		// is decided inside FirstRunInteractor.
		new FirstRunInteractor(sharedPreferences, analyticsFactory).logFirstRun();
	}

    @Override
    protected Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// After the normal back handling, this finishes this activity and the ones below it in the
		// same task with the same affinity, so back leaves the app instead of revealing an earlier
		// screen.
		finishAffinity();
	}

	/**
	 * Exposes the shared Espresso idling resource so UI tests can wait until pending work is done.
	 */
	public IdlingResource getCountingIdlingResource() {
		return EspressoIdlingResource.getIdlingResource();
	}

}
