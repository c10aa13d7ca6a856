// Stand-in for the hCaptcha Android SDK (com.hcaptcha.sdk.HCaptcha), not the real library: no
// registry here serves it. The real client shows a web challenge and ends with a token the server
// checks; this stand-in cannot show one, so every verification ends on the failure listeners,
// posted to the main thread, and no token is ever made.
package com.hcaptcha.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.CommonStatusCodes;

import java.util.ArrayList;
import java.util.List;

public final class HCaptcha {
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private HCaptchaException failure;

    private HCaptcha() {
    }

    public static HCaptcha getClient(Activity activity) {
        return new HCaptcha();
    }

    public HCaptcha verifyWithHCaptcha(String siteKey) {
        new Handler(Looper.getMainLooper()).post(() -> fail(new HCaptchaException(
                CommonStatusCodes.API_NOT_CONNECTED, "The hCaptcha challenge cannot be shown in this build")));
        return this;
    }

    /** Kept by no one: no challenge passes here, so there is never a token to report. */
    public HCaptcha addOnSuccessListener(OnSuccessListener<HCaptchaTokenResponse> listener) {
        return this;
    }

    public HCaptcha addOnFailureListener(OnFailureListener listener) {
        if (failure != null) {
            listener.onFailure(failure);
        } else {
            failureListeners.add(listener);
        }
        return this;
    }

    private void fail(HCaptchaException exception) {
        failure = exception;
        for (OnFailureListener listener : failureListeners) {
            listener.onFailure(exception);
        }
        failureListeners.clear();
    }

    public interface OnSuccessListener<T> {
        void onSuccess(T result);
    }

    public interface OnFailureListener {
        void onFailure(HCaptchaException exception);
    }
}
