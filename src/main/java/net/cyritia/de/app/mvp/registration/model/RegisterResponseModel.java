/*
 * Gson target for a successful registration response: each private field is filled from the JSON
 * key in its annotation and exposed read-only through a getter, and a key absent from the body
 * leaves its field null.
 */
package net.cyritia.de.app.mvp.registration.model;

import com.google.gson.annotations.SerializedName;

import net.cyritia.de.app.mvp.login.model.Configuration;
import net.cyritia.de.app.networking.Jwt;

/**
 * Successful register response.
 */
public class RegisterResponseModel {

    @SerializedName("appDomain")
    private String appDomain;

    @SerializedName("configuration")
    private Configuration configuration;

    @SerializedName("email")
    private String email;

    @SerializedName("locale")
    private String locale;

    @SerializedName("userId")
    private String userId;

    /**
     * The presenter passes this token to RequestModelHelper.setJwt.
     */
    @SerializedName("jwt")
    private Jwt jwt;

    public String getAppDomain() {
        return appDomain;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public String getEmail() {
        return email;
    }

    public String getLocale() {
        return locale;
    }

    public String getUserId() {
        return userId;
    }

    public Jwt getJwt() {
        return jwt;
    }
}
