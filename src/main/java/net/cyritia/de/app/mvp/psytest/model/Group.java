package net.cyritia.de.app.mvp.psytest.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * Parceler copies its fields through its generated wrapper.
 */
@Parcel
public class Group implements Serializable {
    @SerializedName("key")
    public String key;
    @SerializedName("template")
    public String template;
    /**
     * Starts empty, but a JSON null for "questions" replaces it with null.
     */
    @SerializedName("questions")
    public List<Question> questions = new ArrayList<>();
}
