/*
 * Place for a search, read from JSON by Gson and passed between screens as a Parcelable. region
 * and federalState may be null, and the other fields default to empty.
 */
package net.cyritia.de.app.mvp.searchsettings.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The place a search is made around: zip code, city and the areas it lies in.
 */
data class WgsEntry(
    @SerializedName("zipCode") var zipCode: String = "",
    @SerializedName("city") var city: String = "",
    @SerializedName("region") var region: String? = null,
    @SerializedName("federalState") var federalState: String? = null,
    @SerializedName("country") var country: String = ""
) : Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them. A null zipCode, city or
     * country comes back as an empty string.
     */
    constructor(source: Parcel) : this(
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString(),
        source.readString(),
        source.readString() ?: ""
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(zipCode)
        writeString(city)
        writeString(region)
        writeString(federalState)
        writeString(country)
    }

    /**
     * Named CREATOR so Android finds it when unparcelling. newArray returns an array of nulls of
     * the given size.
     */
    companion object CREATOR : Parcelable.Creator<WgsEntry> {
        override fun createFromParcel(source: Parcel) = WgsEntry(source)

        override fun newArray(size: Int): Array<WgsEntry?> = arrayOfNulls(size)
    }
}
