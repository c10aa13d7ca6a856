/*
 * Handles the device's push-messaging registration. Activation checks Google Play services and
 * reads a cached registration ID. If no ID is usable, it registers with GCM on a background thread
 * and sends the ID to the backend through EmsApi, storing it only after the backend accepts it.
 * Deactivation runs in the reverse order: backend unregisterDevice first, then GCM unregister and
 * removal of the stored ID. The ID and app version code live in a private SharedPreferences file,
 * and the regId and gcm fields are shared between the UI thread and AsyncTask threads. Results
 * reach an optional GcmStateListener.
 */
package net.cyritia.de.app.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.io.IOException;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.BaseModel;

import retrofit2.Response;

public class GcmManager {

    public static final String EXTRA_MESSAGE = "message";
    public static final String PROPERTY_REG_ID = "registration_id";
    /**
     * Boolean key kept in the same preferences file as the registration ID; deactivatePopup writes
     * false here, and removeRegistrationId leaves it untouched.
     */
    public static final String PROPERTY_DIALOG = "dialog_visible";
    private static final String TAG = "GcmManager";
    /**
     * Version code saved next to the ID; getRegistrationId treats the ID as absent when this
     * differs from the running app's version code.
     */
    private static final String PROPERTY_APP_VERSION = "appVersion";
    /**
     * Request code handed to the Play services error dialog for the resolution it starts.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private static final String SENDER_ID = "YOUR_GCM_SENDER_ID";

    /**
     * Package-private so GcmManager_MembersInjector can assign it; filled by the component
     * injection in the constructor, before any method can use it.
     */
    @Inject
    EmsApi emsApi;
    /**
     * Serves as the Context for preferences, the GCM instance, the error dialog and Crouton
     * alerts, including from callbacks that run after the calling method has returned.
     */
    private final FragmentActivity activity;
    /**
     * Null when the one-argument constructor is used; the backend callbacks then only log.
     */
    private GcmStateListener gcmStateListener; // might be optional
    /**
     * Created in activate and deactivate; the background tasks create it themselves if it is still
     * null.
     */
    GoogleCloudMessaging gcm;
    /**
     * Written on the UI thread by activate and deactivate, and on a worker thread by the
     * registration task; sendRegistrationIdToBackend and its success callback read it at the time
     * they run.
     */
    private String regId;

    public GcmManager(final FragmentActivity activity) {
        this.activity = activity;
        BaseApplication.getInstance().getApplicationComponent().inject(this);
    }

    public GcmManager(final FragmentActivity activity, final GcmStateListener gcmStateListener) {
        this(activity);
        this.gcmStateListener = gcmStateListener;
    }

    /**
     * @return Application's version code from the {@code PackageManager}.
     */
    private static int getAppVersion(Context context) {
        // The checked NameNotFoundException is rethrown unchecked, so storing or reading the ID
        // fails outright instead of comparing against an invented version.
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * Returns false only when the Play services check fails, which may show a resolution dialog.
     * True means only that an ID is cached or that registration is under way; its outcome arrives
     * later through the listener.
     */
    public boolean activateGcmService() {
        if (!checkPlayServices()) {
            Log.e(TAG, "No valid Google Play Services APK found.");
            return false;
        }
        gcm = GoogleCloudMessaging.getInstance(activity);
        regId = getRegistrationId(activity);
        // For example, an ID saved at version code 12 reads as "" after an update to 13, so
        // registration runs again.
        if (regId.isEmpty()) {
            registerInBackground();
        } else {
            Log.i(TAG, "Device registered, registration ID=" + regId);
        }
        return true;
    }

    /**
     * Returns true whenever Play services are available; with no usable stored ID there is nothing
     * to undo and no network call is made.
     */
    public boolean deactivateGcmService() {
        if (!checkPlayServices()) {
            Log.e("GCM", "No valid Google Play Services APK found.");
            return false;
        }
        gcm = GoogleCloudMessaging.getInstance(activity);
        regId = getRegistrationId(activity);
        if (regId.isEmpty()) {
            return true;
        } else {
            // Completes asynchronously; a backend failure keeps the stored ID, so a later call
            // tries again.
            unregisterInBackground();
            return true;
        }
    }

    public boolean checkPlayServices() {
        // Any result other than SUCCESS fails the check; a user-recoverable one also shows the
        // Play services resolution dialog on the activity, and anything else is only logged.
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, activity,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();

            } else {
                Log.w(TAG, "This device is not supported.");
            }
            return false;
        }
        return true;
    }

    /**
     * Stores the registration ID and the app versionCode in the application's
     * {@code SharedPreferences}.
     *
     * @param context application's context.
     * @param regId   registration ID
     */
    private void storeRegistrationId(Context context, String regId) {
        // The version code is stored with the ID so that getRegistrationId can discard the ID
        // after an app update; apply() writes asynchronously.
        final SharedPreferences prefs = getGcmPreferences(context);
        int appVersion = getAppVersion(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PROPERTY_REG_ID, regId);
        editor.putInt(PROPERTY_APP_VERSION, appVersion);
        editor.apply();
    }

    /**
     * Clears both keys written by storeRegistrationId, so getRegistrationId returns "" and the
     * next activation registers anew.
     */
    private void removeRegistrationId(Context context) {
        SharedPreferences.Editor editor = getGcmPreferences(context).edit();
        editor.remove(PROPERTY_REG_ID);
        editor.remove(PROPERTY_APP_VERSION);
        editor.apply();
    }

    /**
     * Gets the current registration ID for application on GCM service, if there is one.
     * <p>
     * If result is empty, the app needs to register.
     *
     * @return registration ID, or empty string if there is no existing
     * registration ID.
     */
    public String getRegistrationId(Context context) {
        // A missing ID reads as "" and a missing version as Integer.MIN_VALUE, which no valid
        // version code equals, so absent or partial data yields "".
        final SharedPreferences prefs = getGcmPreferences(context);
        String registrationId = prefs.getString(PROPERTY_REG_ID, "");
        // an ID stored by another app version is not used
        int registeredVersion = prefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);
        if (registeredVersion != getAppVersion(context)) {
            return "";
        }
        return registrationId;
    }

    /**
     * Registers the application with GCM servers asynchronously.
     * <p>
     * Stores the registration ID and the app versionCode in the application's
     * shared preferences.
     */
    private void registerInBackground() {
        // gcm.register performs blocking network I/O, so it runs in an AsyncTask's doInBackground,
        // off the UI thread.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                String msg = "";
                try {
                    // Normally already set by activateGcmService; created here otherwise.
                    if (gcm == null) {
                        gcm = GoogleCloudMessaging.getInstance(activity);
                    }
                    regId = gcm.register(SENDER_ID);
                    msg = "Device registered, registration ID=" + regId;
                    // Reads the regId field, so it must follow the assignment above. The ID is
                    // stored once the backend accepts it; until then, and on IOException, nothing
                    // is stored and the next activation tries again.
                    sendRegistrationIdToBackend();
                } catch (IOException ex) {
                    // A failed registration is only logged: nothing is stored and the listener is
                    // not told.
                    msg = "Error :" + ex.getMessage();
                }
                Log.e(TAG, msg);
                return null;
            }

        }.execute();
    }

    /**
     * Backend unregistration comes first; GCM unregistration and local removal happen only on its
     * success, so a network error changes nothing except showing an alert.
     */
    private void unregisterInBackground() {
        emsApi.unregisterDevice().enqueue(new BaseCallback<BaseModel>() {
            @Override
            public void onSuccess(Response<BaseModel> response) {
                // gcm.unregister blocks, so it runs in its own AsyncTask instead of inside the
                // callback.
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        try {
                            if (gcm == null) {
                                gcm = GoogleCloudMessaging.getInstance(activity);
                            }
                            gcm.unregister();
                            // Runs only after unregister returns normally; if unregister throws,
                            // the stored ID stays and the error is logged.
                            removeRegistrationId(activity);
                        } catch (Exception e) {
                            Log.e(TAG, "Error by GCM unregister.", e);
                        }
                        return null;
                    }
                }.execute();
            }

            @Override
            public void onError(BaseCallback.ResponseErrorModel errorModel) {
                // The string resource's value serves as the translation key and is passed through
                // Language.translateKey for display.
                Crouton.showText(activity, Language.translateKey(activity.getString(R.string.COMMON_NETWORK_PROBLEM)), Style.ALERT);
            }
        });
    }

    private SharedPreferences getGcmPreferences(Context context) {
        // The file name comes from the class's simple name; renaming the class would point to a
        // new, empty file and lose the stored ID and dialog flag.
        return context.getSharedPreferences(GcmManager.class.getSimpleName(), Context.MODE_PRIVATE);
    }

    private void sendRegistrationIdToBackend() {
        // Sends the regId current at call time; registerInBackground sets it just before calling
        // here.
        emsApi.registerDevice(regId).enqueue(new BaseCallback<BaseModel>() {
            // Built once per callback object and logged whenever no listener was given.
            private final String logNoListener = "No " + GcmStateListener.class.getSimpleName() + " registered for notification.";

            @Override
            public void onSuccess(Response<BaseModel> response) {
                // Persist the regID - no need to register again.
                storeRegistrationId(activity, regId);
                // The listener hears true only once the backend has accepted the ID.
                if (gcmStateListener != null)
                    gcmStateListener.onGcmChanged(true);
                else
                    Log.i(TAG, logNoListener);
            }

            @Override
            public void onError(BaseCallback.ResponseErrorModel errorModel) {
                Crouton.showText(activity, Language.translateKey(activity.getString(R.string.COMMON_NETWORK_PROBLEM)), Style.ALERT);
                // Rolls the GCM side back through the same path as deactivation: backend
                // unregisterDevice, then GCM unregister and removal of any stored ID.
                unregisterInBackground();
                if (gcmStateListener != null)
                    gcmStateListener.onGcmChanged(false);
                else
                    Log.i(TAG, logNoListener);
                // Called last, after the alert, the rollback start and the listener notification.
                errorModel.handleErrors(activity);
            }
        });
    }

    /**
     * Writes false under PROPERTY_DIALOG in the GCM preferences; the value persists across
     * launches and survives removeRegistrationId.
     */
    public void deactivatePopup() {
        SharedPreferences.Editor editor = getGcmPreferences(activity).edit();
        editor.putBoolean(PROPERTY_DIALOG, false);
        editor.apply();
    }
}
