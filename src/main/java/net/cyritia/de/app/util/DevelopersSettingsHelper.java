/*
 * Offers a static, read-only check of one developer switch. The switch is looked up on every call
 * in the application instance's default shared preferences, and is false when it was never set.
 */
package net.cyritia.de.app.util;

import android.preference.PreferenceManager;

import net.cyritia.de.app.BaseApplication;

/**
 * Reads the developer settings (R.xml.debug_preferences) from the default shared preferences.
 */
public final class DevelopersSettingsHelper {

    private static final String KEY_ACCESS_OUTSIDE_OFFICE = "access_outside_office";

    private DevelopersSettingsHelper() {
    }

    @SuppressWarnings("deprecation")
    public static boolean accessOutsideOffice() {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance())
                .getBoolean(KEY_ACCESS_OUTSIDE_OFFICE, false);
    }
}
