package net.cyritia.de.app.mvp.feedback.push;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public final class GcmUtil {

    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    private GcmUtil() {
    }

    /**
     * True when Google Play services can deliver pushes; otherwise offers the fix when the user can
     * make one, and returns false.
     */
    public static boolean checkPlayServices(Activity activity) {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int resultCode = availability.isGooglePlayServicesAvailable(activity);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (availability.isUserResolvableError(resultCode)) {
                availability.getErrorDialog(activity, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            }
            return false;
        }
        return true;
    }
}
