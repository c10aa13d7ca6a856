/*
 * Declares typed reads and writes of key-value settings, plus removal of a key and access to a
 * SharedPreferences object.
 */
package net.cyritia.de.app.preferences;

import android.content.SharedPreferences;

public interface AppSharedPreferences {

    void putInt(String key, int value);

    /**
     * Each getter returns the given default when the key has no stored value.
     */
    int getInt(String key, int defaultValue);

    void putLong(String key, long value);

    long getLong(String key, long defaultValue);

    void putString(String key, String value);

    String getString(String key, String defaultValue);

    void putBoolean(String key, boolean value);

    boolean getBoolean(String key, boolean defaultValue);

    void remove(String key);

    SharedPreferences getPreferences();
}
