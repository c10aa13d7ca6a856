/*
 * Forwards every received broadcast to the single listener given at construction, ignoring the
 * context and intent; a null listener makes each broadcast a no-op. Registering the receiver, for
 * example for ACTION, is left to the caller.
 */
package net.cyritia.de.app.billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Broadcast receiver for billing actions.
 */
public class IabBroadcastReceiver extends BroadcastReceiver {

    /**
     * This action is broadcast when purchases change.
     */
    public static final String ACTION = "com.android.vending.billing.PURCHASES_UPDATED";

    private final IabBroadcastListener listener;

    public interface IabBroadcastListener {
        void receivedBroadcast();
    }

    public IabBroadcastReceiver(IabBroadcastListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null) {
            listener.receivedBroadcast();
        }
    }
}
