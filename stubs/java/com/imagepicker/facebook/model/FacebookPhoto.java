// Stand-in for the com.imagepicker.facebook picker (model.FacebookPhoto), not the real library: no
// registry here serves it. A photo picked from the user's Facebook albums, as handed back to the
// caller inside the result's "FACEBOOK_PHOTO_ITEM" bundle.
package com.imagepicker.facebook.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.net.MalformedURLException;
import java.net.URL;

public class FacebookPhoto implements Parcelable {
    public static final Creator<FacebookPhoto> CREATOR = new Creator<FacebookPhoto>() {
        @Override
        public FacebookPhoto createFromParcel(Parcel in) {
            try {
                return new FacebookPhoto(new URL(in.readString()));
            } catch (MalformedURLException e) {
                throw new IllegalArgumentException(e);
            }
        }

        @Override
        public FacebookPhoto[] newArray(int size) {
            return new FacebookPhoto[size];
        }
    };

    private final URL photoUrl;

    public FacebookPhoto(URL photoUrl) {
        this.photoUrl = photoUrl;
    }

    public URL getPhotoUrl() {
        return photoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(photoUrl.toString());
    }
}
