package net.cyritia.de.app.mvp.feedback.push;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

import net.cyritia.de.app.mvp.feedback.storage.PushNotificationStorage;

import timber.log.Timber;

/**
 * Registers the device for push messages in the background and keeps the identifier it gets, so
 * that support replies can reach the member.
 */
public class RegistrationIntentService extends IntentService {

    public RegistrationIntentService() {
        super("RegistrationIntentService");
    }

    public static void start(Context context) {
        context.startService(new Intent(context, RegistrationIntentService.class));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            String identifier = GoogleCloudMessaging.getInstance(this).register();
            new PushNotificationStorage(this).storePushIdentifier(identifier);
        } catch (IOException e) {
            Timber.e(e, "push registration failed");
        }
    }
}
