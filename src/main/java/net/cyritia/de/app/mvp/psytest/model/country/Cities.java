/*
 * Gson fills this holder with the list it reads from a JSON "cities" array.
 */
package net.cyritia.de.app.mvp.psytest.model.country;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Cities {

    @SerializedName("cities")
    public List<City> cities;
}
