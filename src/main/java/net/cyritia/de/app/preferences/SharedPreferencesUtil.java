/*
 * Wraps the default shared preferences in typed get and put calls. Each put opens an editor,
 * writes one value and applies it. apply updates the in-memory values at once, so a read right
 * after a put sees the new value, while the disk write happens later and a failure there is not
 * reported. putObject and getObject store objects as JSON text through putString and getString
 * under the same key.
 */
package net.cyritia.de.app.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import net.cyritia.de.app.networking.gson.GsonFactory;

/**
 * The app's typed key-value storage, kept in the default shared preferences, the same store that
 * StorageModule hands out as SharedPreferences. Objects are stored as their Gson JSON.
 */
public class SharedPreferencesUtil implements AppSharedPreferences {

    /**
     * This one store backs every method, and getPreferences hands out this same instance, so
     * writes made through it are seen here too.
     */
    private final SharedPreferences preferences;

    public SharedPreferencesUtil(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public void putInt(String key, int value) {
        // Each put uses its own editor and apply call, so two puts in a row are two separate edits
        // rather than one batch.
        preferences.edit().putInt(key, value).apply();
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    @Override
    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    @Override
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putObject(String key, Object value) {
        // The JSON goes through putString, so it shares the key space with plain strings;
        // getString on the same key returns the raw JSON text.
        putString(key, GsonFactory.getInstance().toJson(value));
    }

    /**
     * Null when nothing is stored under the key.
     */
    public <T> T getObject(String key, Class<T> type) {
        // A null default tells a missing key apart from stored JSON. If the key holds a value that
        // is not a string, SharedPreferences.getString throws ClassCastException.
        String json = getString(key, null);
        return json == null ? null : GsonFactory.getInstance().fromJson(json, type);
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    @Override
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    @Override
    public SharedPreferences getPreferences() {
        return preferences;
    }
}
