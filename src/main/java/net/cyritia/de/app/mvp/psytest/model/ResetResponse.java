/*
 * Exposes a server reply's success flag and raw JSON errors through getters; Gson fills the
 * private fields, which stay null when their keys are absent.
 */
package net.cyritia.de.app.mvp.psytest.model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public class ResetResponse {

    @SerializedName("success")
    private Boolean success;
    @SerializedName("errors")
    private JsonElement errors;

    public Boolean getSuccess() {
        return success;
    }

    public JsonElement getErrors() {
        return errors;
    }

}
