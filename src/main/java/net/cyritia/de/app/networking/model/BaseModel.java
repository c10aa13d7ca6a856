/*
 * Gson-mapped base response holding a success flag and a map of error messages. rawErrorBody has
 * no @SerializedName, so Gson maps it by its field name.
 */
package net.cyritia.de.app.networking.model;

import androidx.collection.ArrayMap;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class BaseModel {
    public String rawErrorBody;

    @SerializedName("success")
    public Boolean success;

    @SerializedName("errors")
    public Map<String, String> errors;

    public Boolean getSuccess() {
        return success;
    }

    public Map<String, String> getErrors() {
        // Never returns null. A missing map yields a new empty ArrayMap on every call, so entries
        // put into it are lost.
        return this.errors == null ? new ArrayMap<>() : this.errors;
    }
}
