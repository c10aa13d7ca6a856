/*
 * Models one page of the test as an optional id and its groups, mapped from JSON by Gson and
 * marked for Parceler.
 */
package net.cyritia.de.app.mvp.psytest.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class Page {
    @SerializedName("id")
    public Integer id;
    @SerializedName("groups")
    public ArrayList<Group> groups = new ArrayList<>();
}
