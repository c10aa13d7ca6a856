package net.cyritia.de.app.mvp.psytest.model.country;

import com.google.gson.annotations.SerializedName;

/**
 * Shared id/name shape for every subdivision level; Region, District and CitiesNonZip extend it.
 */
public class State {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;
}
