// Stand-in for the hCaptcha Android SDK (com.hcaptcha.sdk.HCaptchaTokenResponse), not the real
// library: the token of a passed challenge.
package com.hcaptcha.sdk;

public class HCaptchaTokenResponse {
    public final String tokenResult;

    public HCaptchaTokenResponse(String tokenResult) {
        this.tokenResult = tokenResult;
    }

    public String getTokenResult() {
        return tokenResult;
    }
}
