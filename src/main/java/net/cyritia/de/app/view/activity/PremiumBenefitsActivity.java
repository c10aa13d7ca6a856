/*
 * Premium promotion screen that records the day it was shown in default shared preferences.
 * Checker reads that date back and allows the screen again only for non-premium users who have
 * never seen it or saw it at least four days ago. ViewActions handlers are bound into the
 * data-binding layout; opening the paywall or skipping closes the screen, and a skip launched with
 * "fromTest" continues to photo upload. onResume closes the screen once the user is premium, also
 * continuing to photo upload in the fromTest case.
 */
package net.cyritia.de.app.view.activity;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.spark.common.BaseActivity;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.databinding.ActivityPremiumBenefitsBinding;
import net.cyritia.de.app.mvp.UiNavigator;
import net.cyritia.de.app.networking.model.UserModel;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;

import org.joda.time.LocalDate;

public class PremiumBenefitsActivity extends BaseActivity {

    /**
     * Days that must pass before Checker allows the screen again.
     */
    private static final int MINUS_DAYS = 4;
    public static final String KEY_PREMIUM_BENEFITS_SHOWN_AT = "premium_benefits_shown_at";

    private boolean fromTest;

    /**
     * Built at field initialisation from this activity, so the handlers and onResume can use it
     * without setup in onCreate.
     */
    UiNavigator navigator = new UiNavigator(this);

    @Inject
    AnalyticsFactory analyticsFactory;
    @Inject
    UserModelHelper userModelHelper;

    public class ViewActions {
        private static final String SKIP_PREMIUM_BENEFITS = "Skip Premium Benefits";

        public void openPremiumDialog(View view) {
            navigator.showPaywall(false);
            finish();
        }

        public void skip(View view) {
            analyticsFactory.logEvent(SKIP_PREMIUM_BENEFITS);
            if (fromTest) {
                navigator.startPhotoUploadActivity();
                analyticsFactory.logEvent("photoUploadFromRegistrationOpened", "true", "true");
            }
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPremiumBenefitsBinding binding = ActivityPremiumBenefitsBinding.inflate(getLayoutInflater());
        // The handlers are reached through the binding, so they are set before the root view is
        // shown.
        binding.setViewActions(new ViewActions());
        setContentView(binding.getRoot());
        // Injection fills analyticsFactory and userModelHelper, which skip and onResume read;
        // onResume runs after onCreate, so the fields are set by then.
        BaseApplication.getInstance().getApplicationComponent().inject(this);
        // Stored as LocalDate's ISO string, the form Checker parses back with LocalDate.parse.
        PreferenceManager.getDefaultSharedPreferences(this)
                .edit()
                .putString(KEY_PREMIUM_BENEFITS_SHOWN_AT, LocalDate.now().toString())
                .apply();
        BaseApplication.getInstance().firebaseEvent(getApplicationContext(), "Premium Benefits");
        if (getIntent().getExtras() != null) {
            // Stays false when there are no extras or the key is absent.
            fromTest = getIntent().getExtras().getBoolean("fromTest", false);
        }
    }

    @Override
    protected Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (userModelHelper.isPremium())     {
            if (fromTest) navigator.startPhotoUploadActivity();
            finish();
        }
    }

    public static class Checker {
        private final SharedPreferencesUtil preferences;
        private final UserModel userModel;

        public Checker(SharedPreferencesUtil preferences, UserModel userModel) {
            this.preferences = preferences;
            this.userModel = userModel;
        }

        public boolean shouldShow() {
            String shownAt = preferences.getString(KEY_PREMIUM_BENEFITS_SHOWN_AT, null);
            LocalDate shownDate = shownAt != null ? LocalDate.parse(shownAt) : null;
            // The screen shows when the stored day is on or before today minus four days: on day
            // 10 the cutoff is day 6, so day 6 qualifies and day 7 does not. A premium user never
            // qualifies, and a missing date always does for everyone else.
            return !userModel.isPremium() && (shownDate == null || shownDate.compareTo(LocalDate.now().minusDays(MINUS_DAYS)) <= 0);
        }
    }
}
