// Stand-in for the hCaptcha Android SDK (com.hcaptcha.sdk.HCaptchaException), not the real library:
// why a verification failed.
package com.hcaptcha.sdk;

public class HCaptchaException extends Exception {
    private final int statusCode;

    public HCaptchaException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
