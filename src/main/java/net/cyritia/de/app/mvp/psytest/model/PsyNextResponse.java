/*
 * Holds a server reply carrying an id, a success flag, errors kept as a raw JsonElement of any
 * shape, and a list of pages that starts empty.
 */
package net.cyritia.de.app.mvp.psytest.model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PsyNextResponse {

    @SerializedName("id")
    public Integer id;
    @SerializedName("success")
    public Boolean success;
    @SerializedName("errors")
    public JsonElement errors;
    @SerializedName("pages")
    public List<Page> pages = new ArrayList<>();

}
