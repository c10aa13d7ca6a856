/*
 * Switches the resources of an existing context to another locale in place, so later resource
 * lookups through that context resolve for that locale.
 */
package net.cyritia.de.app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class LocaleUtils {

    private LocaleUtils() {
    }

    /**
     * Makes the context's resources use the given locale.
     */
    @SuppressWarnings("deprecation")
    public static void updateConfig(Locale locale, Context context) {
        Resources resources = context.getResources();
        // The current configuration is copied so that only the locale changes and every other
        // setting is carried over.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
