// Stand-in for the old Appboy name of the Braze SDK (com.appboy.Appboy), not the real library: the
// served Braze 25 has only com.braze.*. A thin alias that hands every call on to com.braze.Braze.
package com.appboy;

import android.content.Context;

import com.appboy.models.outgoing.AppboyProperties;
import com.braze.Braze;
import com.braze.configuration.BrazeConfig;

public final class Appboy {
    private final Braze braze;

    private Appboy(Braze braze) {
        this.braze = braze;
    }

    public static boolean configure(Context context, BrazeConfig config) {
        return Braze.configure(context, config);
    }

    public static Appboy getInstance(Context context) {
        return new Appboy(Braze.getInstance(context));
    }

    public void changeUser(String userId) {
        braze.changeUser(userId);
    }

    public void logCustomEvent(String eventName, AppboyProperties properties) {
        braze.logCustomEvent(eventName, properties.toBrazeProperties());
    }
}
