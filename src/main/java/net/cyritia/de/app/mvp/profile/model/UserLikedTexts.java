package net.cyritia.de.app.mvp.profile.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Backend model for user referencing a relation for free texts
 *
 */
public class UserLikedTexts {

    @SerializedName("relation")
    public User relation;

    /**
     * Filled from the JSON key likedTexts; stays null when the response omits it.
     */
    @SerializedName("likedTexts")
    public ArrayList<Freetext> likedTexts;
}
