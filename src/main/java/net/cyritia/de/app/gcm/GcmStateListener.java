package net.cyritia.de.app.gcm;

/**
 * Interface that "listens" if we have successfully registered for GCM push notifications.
 */
public interface GcmStateListener {

    /**
     * Receives true after the backend accepts the registration ID and false after it rejects it.
     */
    void onGcmChanged(boolean notificationEnabled);

}
