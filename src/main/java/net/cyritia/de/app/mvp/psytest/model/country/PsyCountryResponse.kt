/*
 * Gson-mapped response that splits countries into those with and without a zipcode and carries
 * both lists across a Parcel. writeToParcel writes the with-zipcode list first, and the Parcel
 * constructor reads in that same order. Swapping either side would swap the two lists after
 * unparcelling.
 */
package net.cyritia.de.app.mvp.psytest.model.country

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PsyCountryResponse(@SerializedName("countriesWithZipcode")
                              var countriesWithZipcode: List<Countries> = ArrayList(),

                              @SerializedName("countriesWithoutZipcode")
                              var countriesWithoutZipcode: List<Countries> = ArrayList()) : Parcelable {

    /**
     * A null list read from the parcel becomes an empty list, so neither field is ever null after
     * unparcelling.
     */
    constructor(parcel: Parcel) : this(
            parcel.createTypedArrayList(Countries.CREATOR) ?: ArrayList(),
            parcel.createTypedArrayList(Countries.CREATOR) ?: ArrayList()

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(countriesWithZipcode)
        parcel.writeTypedList(countriesWithoutZipcode)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PsyCountryResponse> {
        override fun createFromParcel(parcel: Parcel) = PsyCountryResponse(parcel)

        override fun newArray(size: Int): Array<PsyCountryResponse?> = arrayOfNulls(size)

    }
}
