/*
 * Profile photo model that Gson fills from JSON and that Android can parcel. Equality and hash
 * depend on contentId alone, so two photos with the same contentId match even if their state or
 * title differ. The state string is compared with PhotoStatus names to classify a photo as
 * approved, in review or rejected. compareTo uses that classification to sort photo lists.
 */
package net.cyritia.de.app.mvp.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import net.cyritia.de.app.mvp.profilenew.util.PhotoStatus;

import org.joda.time.DateTime;

/**
 * Photos on user profile
 *
 */
public class Photo implements Comparable<Photo>, Serializable, Parcelable {


    @SerializedName("contentId")
    public long contentId = 0;
    @SerializedName("liked")
    public boolean wasLiked = false;
    /**
     * Accepts either the isProfilePicture or the profile JSON key.
     */
    @SerializedName(value = "isProfilePicture", alternate = {"profile"})
    public boolean profile = false;
    @SerializedName("title")
    public String title = "";
    @SerializedName("state")
    public String state = PhotoStatus.PERMANENT_APPROVED.name();
    /**
     * Defaults to the moment of construction when the JSON gives no since value.
     */
    @SerializedName("since")
    public long since = DateTime.now().getMillis();

    public Photo() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, so the two must change
     * together.
     */
    protected Photo(Parcel in) {
        contentId = in.readLong();
        wasLiked = in.readByte() != 0;
        profile = in.readByte() != 0;
        title = in.readString();
        state = in.readString();
        since = in.readLong();
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(contentId);
        dest.writeByte((byte) (wasLiked ? 1 : 0));
        dest.writeByte((byte) (profile ? 1 : 0));
        dest.writeString(title);
        dest.writeString(state);
        dest.writeLong(since);
    }

    /**
     * Copies all fields of the given photo except its state.
     */
    public void updateWithPhoto(Photo photo) {
        this.title = photo.title;
        this.contentId = photo.contentId;
        this.wasLiked = photo.wasLiked;
        this.profile = photo.profile;
        this.since = photo.since;
    }

    public boolean isApproved() {
        return state != null && state.equals(PhotoStatus.PERMANENT_APPROVED.name());
    }

    public boolean isInReview() {
        return state != null && (state.equals(PhotoStatus.UNRELEASED.name()) || state.equals(PhotoStatus.NEW.name()));
    }

    public boolean isRejected() {
        return state != null && state.equals(PhotoStatus.REJECTED.name());
    }

    @Override
    public int hashCode() {
        // Truncates the long contentId to int; this stays consistent with equals, because equal
        // ids give equal hashes.
        return (int) contentId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Photo photo = (Photo) o;
        return contentId == photo.contentId;
    }

    /**
     * Sort order for photo lists:
     * 1. Profile pictures before others
     * 2. Approved before not approved
     * 3. In review before the rest
     * <p/>
     * Youngest first (sort by since field)
     */
    @Override
    public int compareTo(Photo rhsPhoto) {
        if (this.profile != rhsPhoto.profile) {
            return this.profile ? -1 : 1;
        }

        if (this.isApproved() != rhsPhoto.isApproved()) {
            return this.isApproved() ? -1 : 1;
        }

        // At this point both photos are approved, because a mismatch already returned. Approved
        // photos are ordered by since, newest first: since 2000 comes before since 1000. The
        // in-review rule below therefore only applies when neither photo is approved.
        if (this.isApproved() && this.isApproved() == rhsPhoto.isApproved()) {
            return this.since == rhsPhoto.since ? 0 : (this.since > rhsPhoto.since ? -1 : 1);
        }

        if (this.isInReview() != rhsPhoto.isInReview()) {
            return this.isInReview() ? -1 : 1;
        }

        // Both photos are in review, or neither is approved nor in review: the newest since comes
        // first, and equal since values compare as 0.
        return this.since == rhsPhoto.since ? 0 : (this.since > rhsPhoto.since ? -1 : 1);
    }

}
