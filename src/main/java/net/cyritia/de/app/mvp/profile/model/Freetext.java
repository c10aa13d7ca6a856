/*
 * Profile free-text entry that Gson fills from JSON and that can be passed through Android
 * Parcels. The Parcel constructor reads the fields in the same order writeToParcel writes them, so
 * both must change together. The parts map is not written field by field: it is turned into a JSON
 * string with Gson and parsed back with a TypeToken, which keeps its TreeMap type.
 */
package net.cyritia.de.app.mvp.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.TreeMap;

import net.cyritia.de.app.mvp.profile.model.service.PartMember;

/**
 * Freetexts on user profile
 *
 */
public class Freetext implements Serializable, Parcelable {

    @SerializedName("key")
    public String key;
    @SerializedName("liked")
    public Boolean liked;
    @SerializedName("value")
    public String value;
    @SerializedName("state")
    public String state;
    @SerializedName("since")
    public long likedSince;
    @SerializedName("text")
    public String likedText;
    @SerializedName("parts")
    public TreeMap<String, PartMember> parts;

    public Freetext() {
    }

    public Freetext(Parcel in) {
        key = in.readString();
        // liked is stored as one byte, and both null and false become 0, so a null liked comes
        // back as false.
        liked = in.readByte() != 0;
        value = in.readString();
        state = in.readString();
        likedSince = in.readLong();
        likedText = in.readString();
        // The anonymous TypeToken subclass keeps the full generic TreeMap<String, PartMember>
        // type, which a plain class literal would lose.
        TypeToken<TreeMap<String, PartMember>> token = new TypeToken<TreeMap<String, PartMember>>() {
        };
        parts = new Gson().<TreeMap<String, PartMember>>fromJson(in.readString(), token.getType());
    }

    public static final Creator<Freetext> CREATOR = new Creator<Freetext>() {
        @Override
        public Freetext createFromParcel(Parcel in) {
            return new Freetext(in);
        }

        @Override
        public Freetext[] newArray(int size) {
            return new Freetext[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeByte((byte) (Boolean.TRUE.equals(liked) ? 1 : 0));
        dest.writeString(value);
        dest.writeString(state);
        dest.writeLong(likedSince);
        dest.writeString(likedText);
        dest.writeString(new Gson().toJson(parts));
    }
}
