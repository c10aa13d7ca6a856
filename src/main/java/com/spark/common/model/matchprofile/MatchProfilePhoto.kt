package com.spark.common.model.matchprofile

import android.os.Parcel
import android.os.Parcelable

/**
 * One photo of a match profile: the url to show, the photo's content id and whether the viewer
 * liked it. Parcelable, as the gallery receives the list in its intent.
 */
data class MatchProfilePhoto(
    val photoUrl: String,
    val photoId: String,
    val liked: Boolean
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt() == 1
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(photoUrl)
        parcel.writeString(photoId)
        parcel.writeInt(if (liked) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MatchProfilePhoto> {
        override fun createFromParcel(parcel: Parcel) = MatchProfilePhoto(parcel)

        override fun newArray(size: Int): Array<MatchProfilePhoto?> = arrayOfNulls(size)
    }
}
