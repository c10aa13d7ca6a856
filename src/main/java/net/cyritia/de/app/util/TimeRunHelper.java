/*
 * Keeps per-key counters in a private preferences file named after the current account's email,
 * raising a counter on each call until it passes the limit given to the constructor.
 */
package net.cyritia.de.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;

public class TimeRunHelper {
    private final SharedPreferences preferences = BaseApplication.getInstance().getSharedPreferences("preferences_" + RequestModelHelper.Companion.fetch().getEmail(), Context.MODE_PRIVATE);
    private int count = 0;

    public TimeRunHelper(int count) {
        this.count = count;
    }

    /**
     * Returns the stored value after any increment; with count 2 successive calls return 1, 2, 3
     * and then stay at 3, because the increment runs only while the stored value is at most count.
     */
    public int call(String key) {
        int state = preferences.getInt(key, 0);

        if (state <= count) {
            state++;
            preferences.edit().putInt(key, state).apply();
        }
        return state;
    }

    public int getState(String key) {
        return preferences.getInt(key, 0);
    }

    public void setState(String key, int state) {
        preferences.edit().putInt(key, state).apply();
    }
}
