// Stand-in for the old Appboy name of the Braze SDK (com.appboy.AppboyFirebaseMessagingService), not
// the real library: the served Braze 25 has only com.braze.*. It holds the one call the app makes,
// handed on to BrazeFirebaseMessagingService (whose static method is final, so no subclass can
// carry it).
package com.appboy;

import android.content.Context;

import com.braze.push.BrazeFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public final class AppboyFirebaseMessagingService {
    private AppboyFirebaseMessagingService() {
    }

    /** Shows a Braze push message; false when the message is not from Braze. */
    public static boolean handleBrazeRemoteMessage(Context context, RemoteMessage remoteMessage) {
        return BrazeFirebaseMessagingService.handleBrazeRemoteMessage(context, remoteMessage);
    }
}
