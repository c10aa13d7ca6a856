// Stand-in for the hCaptcha Android SDK (com.hcaptcha.sdk.HCaptcha), not the real library: no
// registry here serves it. The real client shows a web challenge and ends with a token the server
// checks; this stand-in shows none and completes every verification at once: it makes a token
// from the site key and a random part and hands it to the success listeners, posted to the main
// thread. No hCaptcha service is reached, so only a server that accepts any token takes it.
package com.hcaptcha.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class HCaptcha {
    private final List<OnSuccessListener<HCaptchaTokenResponse>> successListeners = new ArrayList<>();
    private HCaptchaTokenResponse token;

    private HCaptcha() {
    }

    public static HCaptcha getClient(Activity activity) {
        return new HCaptcha();
    }

    public HCaptcha verifyWithHCaptcha(String siteKey) {
        new Handler(Looper.getMainLooper()).post(() -> pass(new HCaptchaTokenResponse(
                "stand-in-" + siteKey + "-" + UUID.randomUUID())));
        return this;
    }

    public HCaptcha addOnSuccessListener(OnSuccessListener<HCaptchaTokenResponse> listener) {
        if (token != null) {
            listener.onSuccess(token);
        } else {
            successListeners.add(listener);
        }
        return this;
    }

    /** Kept by no one: the stand-in's challenge always passes. */
    public HCaptcha addOnFailureListener(OnFailureListener listener) {
        return this;
    }

    private void pass(HCaptchaTokenResponse response) {
        token = response;
        for (OnSuccessListener<HCaptchaTokenResponse> listener : successListeners) {
            listener.onSuccess(response);
        }
        successListeners.clear();
    }

    public interface OnSuccessListener<T> {
        void onSuccess(T result);
    }

    public interface OnFailureListener {
        void onFailure(HCaptchaException exception);
    }
}
