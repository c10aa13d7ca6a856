/*
 * SearchAttributes holds partner-search preferences, read from JSON under the @SerializedName keys
 * and passed between Android components as a Parcelable. writeToParcel flattens the fields into a
 * Parcel in declaration order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. Any null read from the parcel falls back to the primary constructor's
 * defaults: empty string, empty list or a new WgsEntry.
 */
package net.cyritia.de.app.mvp.searchsettings.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SearchAttributes(
    @SerializedName("ageFrom") var ageFrom: Double = 0.0,
    @SerializedName("ageUntil") var ageUntil: Double = 0.0,
    @SerializedName("ageImportance") var ageImportance: String = "",
    @SerializedName("bodyHeightImportance") var bodyHeightImportance: String = "",
    @SerializedName("bodyheight") var bodyHeight: Double = 0.0,
    @SerializedName("cityZipCodeId") var cityZipCodeId: Double = 0.0,
    @SerializedName("wgsEntry") var wgsEntry: WgsEntry = WgsEntry(),
    @SerializedName("distanceAcceptable") var distanceAcceptable: String = "",
    @SerializedName("distanceImportance") var distanceImportance: String = "",
    @SerializedName("acceptPartnersChildren") var acceptPartnersChildren: String = "",
    @SerializedName("raiseFamily") var raiseFamily: String = "",
    @SerializedName("educationalLevelImportance") var educationalLevelImportance: String = "",
    @SerializedName("incomeImportance") var incomeImportance: String = "",
    @SerializedName("partnerSmokingHabits") var partnerSmokingHabits: String = "",
    @SerializedName("smokingHabitsImportance") var smokingHabitsImportance: String = "",
    @SerializedName("partnerDrinkingHabits") var partnerDrinkingHabits: String = "",
    @SerializedName("partnerDrinkingHabitsImportance") var partnerDrinkingHabitsImportance: String = "",
    @SerializedName("ethnicityPropertyAttribute") var ethnicityAttributes: List<String> = mutableListOf(),
    @SerializedName("ethnicityImportance") var ethnicityImportance: String = "",
    @SerializedName("religionPropertyAttribute") var religionPropertyAttribute: List<String> = mutableListOf(),
    @SerializedName("religionImportance") var religionImportance: String = ""
) : Parcelable {
    // A Parcel carries no field names, so each read must match writeToParcel's type and position.
    // Swapping two same-typed reads silently swaps values, and a type mismatch misaligns every
    // field after it.
    constructor(source: Parcel) : this(
        source.readDouble(),
        source.readDouble(),
        source.readString() ?: "",
        source.readString() ?: "",
        source.readDouble(),
        source.readDouble(),
        source.readParcelable(WgsEntry::class.java.classLoader) ?: WgsEntry(),
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.createStringArrayList() ?: mutableListOf(),
        source.readString() ?: "",
        source.createStringArrayList() ?: mutableListOf(),
        source.readString() ?: ""
    )

    // Zero declares that the parcel holds no file descriptors.
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeDouble(ageFrom)
        writeDouble(ageUntil)
        writeString(ageImportance)
        writeString(bodyHeightImportance)
        writeDouble(bodyHeight)
        writeDouble(cityZipCodeId)
        // writeParcelable stores WgsEntry's class name and then its own data, which readParcelable
        // restores using WgsEntry's class loader.
        writeParcelable(wgsEntry, flags)
        writeString(distanceAcceptable)
        writeString(distanceImportance)
        writeString(acceptPartnersChildren)
        writeString(raiseFamily)
        writeString(educationalLevelImportance)
        writeString(incomeImportance)
        writeString(partnerSmokingHabits)
        writeString(smokingHabitsImportance)
        writeString(partnerDrinkingHabits)
        writeString(partnerDrinkingHabitsImportance)
        // writeStringList stores the element count before the strings, so ["a","b"] becomes 2,
        // "a", "b", and createStringArrayList rebuilds it as an ArrayList.
        writeStringList(ethnicityAttributes)
        writeString(ethnicityImportance)
        writeStringList(religionPropertyAttribute)
        writeString(religionImportance)
    }

    // Android finds a Parcelable's creator through a static field named CREATOR, which this named
    // companion object supplies.
    companion object CREATOR : Parcelable.Creator<SearchAttributes> {
        override fun createFromParcel(source: Parcel): SearchAttributes = SearchAttributes(source)
        /**
         * The array starts with all slots null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<SearchAttributes?> = arrayOfNulls(size)
    }
}
