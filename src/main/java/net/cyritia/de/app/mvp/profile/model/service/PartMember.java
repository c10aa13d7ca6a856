package net.cyritia.de.app.mvp.profile.model.service;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One part of a free text that has several, such as one answer of a list.
 */
public class PartMember implements Serializable {

    @SerializedName("text")
    private String text;

    public String getText() {
        return text;
    }
}
