/*
 * Holds one answer as a key, a type and a value; value carries no SerializedName, so Gson matches
 * it by its field name.
 */
package net.cyritia.de.app.mvp.psytest.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Answer implements Serializable {
    @SerializedName("key")
    public String key;
    @SerializedName("type")
    public String type;
    public String value;

    public Answer (String key) {
        this.key = key;
    }
}
