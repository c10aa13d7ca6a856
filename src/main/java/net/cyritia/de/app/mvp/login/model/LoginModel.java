package net.cyritia.de.app.mvp.login.model;

import com.google.gson.annotations.SerializedName;

import net.cyritia.de.app.networking.Jwt;

/**
 * The login reply: whether the credentials were accepted, the member's tokens and app
 * configuration, and a status when the personality test is still unfinished.
 */
public class LoginModel {

    @SerializedName("success")
    private boolean success;

    @SerializedName("status")
    private RegistrationStatus status;

    @SerializedName("jwt")
    private Jwt jwt;

    @SerializedName("configuration")
    private Configuration configuration;

    public boolean getSuccess() {
        return success;
    }

    public RegistrationStatus getStatus() {
        return status;
    }

    public Jwt getJwt() {
        return jwt;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public enum RegistrationStatus {
        REGISTERED,
        TEST_NOT_FINISHED,
        TEST_NOT_FINISHED_LIITA
    }
}
