/*
 * Gson model of the tracking settings in a login configuration: two strings read from
 * "googleAnalyticsUa" and "trackingIdFormat", each null when its key is absent.
 */
package net.cyritia.de.app.mvp.login.model;

import com.google.gson.annotations.SerializedName;

public class Tracking {
    @SerializedName("googleAnalyticsUa")
    private String googleAnalyticsUa;
    @SerializedName("trackingIdFormat")
    private String trackingIdFormat;

    public String getGoogleAnalyticsUa() {
        return googleAnalyticsUa;
    }

    public void setGoogleAnalyticsUa(String googleAnalyticsUa) {
        this.googleAnalyticsUa = googleAnalyticsUa;
    }

    public String getTrackingIdFormat() {
        return trackingIdFormat;
    }

    public void setTrackingIdFormat(String trackingIdFormat) {
        this.trackingIdFormat = trackingIdFormat;
    }
}
