/*
 * Stores the login configuration, the info URLs and a locale in shared preferences as Gson JSON
 * strings, each under its own key. A lazily created shared instance, built on the app's default
 * preferences, backs the static methods. The instance methods use whichever preferences object
 * their instance was built with. Reading a missing key passes null to Gson, which yields null, so
 * the config and locale getters substitute defaults.
 */
package net.cyritia.de.app.mvp.login.model;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.networking.gson.GsonFactory;

public class ConfigDataHelper {
    private static final String KEY_CONFIG_DATA = "currentSharedPreferences";
    private static final String KEY_INFO_URLS = "KEY_INFO_URLS";
    private static final String KEY_LOCALE = "KEY_LOCALE";

    private final Gson gson;
    private final SharedPreferences sharedPrefs;
    private static ConfigDataHelper instance;

    public ConfigDataHelper(SharedPreferences sharedPrefs) {
        this.gson = GsonFactory.getInstance();
        this.sharedPrefs = sharedPrefs;
    }

    public static ConfigDataHelper getInstance() {
        if (instance == null) {
            instance = new ConfigDataHelper(PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance()));
        }
        return instance;
    }

    public static void saveInfoUrls(InfoUrl infoUrl) {
        getInstance().sharedPrefs.edit().putString(KEY_INFO_URLS, getInstance().gson.toJson(infoUrl, InfoUrl.class)).apply();
    }

    public static InfoUrl getInfoUrls() {
        String value = getInstance().sharedPrefs.getString(KEY_INFO_URLS, null);
        // Returns null when nothing was saved, so callers must check the result before using it.
        return getInstance().gson.fromJson(value, InfoUrl.class);
    }

    public static void saveLocale(Locale locale) {
        getInstance().sharedPrefs.edit().putString(KEY_LOCALE, getInstance().gson.toJson(locale, Locale.class)).apply();
    }

    public static Locale getLocale() {
        String value = getInstance().sharedPrefs.getString(KEY_LOCALE, null);
        Locale locale = getInstance().gson.fromJson(value, Locale.class);
        return locale != null ? locale : Locale.getDefault();
    }

    public Configuration getConfig() {
        String value = sharedPrefs.getString(KEY_CONFIG_DATA, null);
        Configuration configuration = gson.fromJson(value, Configuration.class);
        // A missing entry yields a fresh Configuration, whose setup list starts empty rather than
        // null.
        return configuration != null ? configuration : new Configuration();
    }

    public void save(Configuration configuration) {
        sharedPrefs.edit().putString(KEY_CONFIG_DATA, gson.toJson(configuration, Configuration.class)).apply();
    }

    public void delete() {
        // Only the configuration key is removed, so info URLs and locale stay stored; clearing the
        // shared instance makes the next getInstance build a new helper.
        sharedPrefs.edit().remove(KEY_CONFIG_DATA).apply();
        instance = null;
    }
}
