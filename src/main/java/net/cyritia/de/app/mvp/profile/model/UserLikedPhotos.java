package net.cyritia.de.app.mvp.profile.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Backend model for user referencing a relation for photos
 *
 */
public class UserLikedPhotos {

    @SerializedName("relation")
    public User relation;

    /**
     * Filled from the JSON key likedPhotos; stays null when the response omits it.
     */
    @SerializedName("likedPhotos")
    public ArrayList<Photo> photos;
}
