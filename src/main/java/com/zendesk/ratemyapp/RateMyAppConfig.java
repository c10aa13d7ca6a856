package com.zendesk.ratemyapp;

/**
 * What the rating dialog needs to know: where the app's store page is and which app version the
 * answer is stored for.
 */
public class RateMyAppConfig {

    private final String storeUrl;
    private final String appVersion;

    public RateMyAppConfig(String storeUrl, String appVersion) {
        this.storeUrl = storeUrl;
        this.appVersion = appVersion;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public String getAppVersion() {
        return appVersion;
    }
}
