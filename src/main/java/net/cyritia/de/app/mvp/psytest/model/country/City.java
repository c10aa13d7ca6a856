/*
 * Holds one city's name and wgs84Id, filled either by Gson from JSON or directly through the
 * constructor.
 */
package net.cyritia.de.app.mvp.psytest.model.country;

import com.google.gson.annotations.SerializedName;

public class City {

    @SerializedName("name")
    public String name;

    @SerializedName("wgs84Id")
    public String wgs84Id;

    public City(final String name, final String wgs84Id) {
        this.name = name;
        this.wgs84Id = wgs84Id;
    }
}
