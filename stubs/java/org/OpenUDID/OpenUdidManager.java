// Stand-in for OpenUDID (org.OpenUDID.OpenUdidManager), not the real library: no registry serves
// it. The real one agrees on one id with the other apps that carry it; this one keeps a random
// 64-bit id, made on the first sync, in the app's own SharedPreferences, so it stays the same for
// as long as the app's data is kept.
package org.OpenUDID;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

public final class OpenUdidManager {
    private static final String PREFERENCES = "openudid_prefs";
    private static final String KEY = "openudid";

    private static volatile String openUdid;

    private OpenUdidManager() {
    }

    /** Reads the stored id, or makes and stores one; afterwards the manager is initialised. */
    public static synchronized void sync(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String id = preferences.getString(KEY, null);
        if (id == null) {
            id = String.format("%016x", new SecureRandom().nextLong());
            preferences.edit().putString(KEY, id).apply();
        }
        openUdid = id;
    }

    public static boolean isInitialized() {
        return openUdid != null;
    }

    /** The id, or null before sync. */
    public static String getOpenUdid() {
        return openUdid;
    }
}
