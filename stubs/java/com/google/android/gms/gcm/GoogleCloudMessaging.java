// Stand-in for play-services-gcm (com.google.android.gms.gcm.GoogleCloudMessaging), not the real
// library: no registry here serves it, and Google has retired GCM for Firebase Cloud Messaging.
// Registering asks the served Firebase Messaging for this app's token (the sender of the app's
// Firebase project, not the sender id passed in); unregistering deletes it. Both block, so they
// belong off the main thread, and any failure comes out as an IOException.
package com.google.android.gms.gcm;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.concurrent.Callable;

public class GoogleCloudMessaging {
    private static GoogleCloudMessaging instance;

    private GoogleCloudMessaging() {
    }

    public static synchronized GoogleCloudMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleCloudMessaging();
        }
        return instance;
    }

    public String register(String... senderIds) throws IOException {
        return await(() -> FirebaseMessaging.getInstance().getToken());
    }

    public void unregister() throws IOException {
        await(() -> FirebaseMessaging.getInstance().deleteToken());
    }

    private static <T> T await(Callable<Task<T>> call) throws IOException {
        try {
            return Tasks.await(call.call());
        } catch (Exception e) {
            throw new IOException(e.getMessage(), e);
        }
    }
}
