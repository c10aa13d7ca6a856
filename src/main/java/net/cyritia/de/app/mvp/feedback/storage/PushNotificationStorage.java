/*
 * Persists one push identifier in a private SharedPreferences file and reports whether one has
 * been saved.
 */
package net.cyritia.de.app.mvp.feedback.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the push identifier the support desk's notifications are registered with.
 */
public class PushNotificationStorage {

    private static final String PREFERENCES = "push_notification_storage";
    private static final String KEY_PUSH_IDENTIFIER = "push_identifier";

    private final SharedPreferences preferences;

    public PushNotificationStorage(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public boolean hasPushIdentifier() {
        return preferences.contains(KEY_PUSH_IDENTIFIER);
    }

    public void storePushIdentifier(String identifier) {
        // apply() updates memory at once and writes to disk later, so hasPushIdentifier sees the
        // value right away. A null identifier removes the key instead of storing it.
        preferences.edit().putString(KEY_PUSH_IDENTIFIER, identifier).apply();
    }
}
