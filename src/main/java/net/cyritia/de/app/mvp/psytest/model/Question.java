/*
 * Models one question: its key, optional display flags, minimum and maximum answer counts and a
 * list of answers, read from JSON by Gson and copied by Parceler.
 */
package net.cyritia.de.app.mvp.psytest.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Question implements Serializable{
    @SerializedName("key")
    public String key;
    @SerializedName("showTitle")
    public Boolean showTitle;
    @SerializedName("showHint")
    public Boolean showHint;
    @SerializedName("answers")
    public List<Answer> answers;
    @SerializedName("minAnswers")
    public Integer minAnswers;
    @SerializedName("maxAnswers")
    public Integer maxAnswers;

    /**
     * Starts with an empty answer list, which Question$$Parcelable.read then overwrites with the
     * decoded list or null.
     */
    public Question() {
        answers = new ArrayList<>();
    }

    public Question (String key, Answer answer) {
        answers = new ArrayList<>();
        this.key = key;
        answers.add(answer);
    }

    /**
     * With no answer arguments the list stays empty; a call with exactly one Answer resolves to
     * the single-argument constructor instead.
     */
    public Question (String key, Answer... answer) {
        answers = new ArrayList<>();
        this.key = key;
        answers.addAll(Arrays.asList(answer));
    }


}
