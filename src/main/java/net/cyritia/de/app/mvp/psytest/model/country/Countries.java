/*
 * Holds one country as read from JSON, together with the user's chosen location inside it, and
 * renders that location as one comma-separated line. The setters cascade downward: a new state
 * clears the region, and a new region clears the district, so a lower level never survives a
 * change above it. setSubdivisionType derives from enumName which of the state, region and
 * district levels toString prints. Only the name fields, the zip digit count, zipCode and city go
 * through a Parcel. The state, region, district, wgs84Id and subdivision type must be set again
 * after unparceling.
 */
package net.cyritia.de.app.mvp.psytest.model.country;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Countries implements Parcelable {

    @SerializedName("enumName")
    public String enumName;

    @SerializedName("localizedName")
    public String localizedName;

    @SerializedName("isoCode")
    public String isoCode;

    @SerializedName("numberOfZipDigits")
    public Integer numberOfZipDigits;

    public String zipCode;
    public String city;
    public String wgs84Id;

    public State state;
    public Region regionVo;
    public District districtVo;
    public SubdivisionType subdivisionType;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, since a Parcel has no field
     * names and any mismatch shifts every later value.
     */
    protected Countries(Parcel in) {
        enumName = in.readString();
        localizedName = in.readString();
        isoCode = in.readString();
        // A flag byte of 0 means the count was null; any other value means an int follows.
        if (in.readByte() == 0) {
            numberOfZipDigits = null;
        } else {
            numberOfZipDigits = in.readInt();
        }
        zipCode = in.readString();
        city = in.readString();
    }

    /**
     * Calling setRegionVo(null) here also clears the district through that setter's own cascade.
     */
    public void setState(State state) {
        this.state = state;
        setRegionVo(null);
    }

    public void setRegionVo(Region regionVo) {
        this.regionVo = regionVo;
        setDistrictVo(null);
    }

    public void setDistrictVo(District districtVo) {
        this.districtVo = districtVo;
    }

    /**
     * Looks enumName up in SubdivisionType, so "UKRAINE" gives STATES_AND_REGIONS, and an unlisted
     * or null name gives NONE.
     */
    public void setSubdivisionType() {
        subdivisionType = SubdivisionType.fromString(enumName);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(enumName);
        dest.writeString(localizedName);
        dest.writeString(isoCode);
        // Writes a presence byte first so that a null Integer can be told apart from a real number
        // when read back.
        if (numberOfZipDigits == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(numberOfZipDigits);
        }
        dest.writeString(zipCode);
        dest.writeString(city);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Countries> CREATOR = new Creator<Countries>() {
        @Override
        public Countries createFromParcel(Parcel in) {
            return new Countries(in);
        }

        @Override
        public Countries[] newArray(int size) {
            return new Countries[size];
        }
    };

    /**
     * Requires setSubdivisionType to have run, and the state, region or district to be set
     * wherever the type has that level. For example, with NONE, zipCode "12345", city "Berlin" and
     * localizedName "Germany", the result is "12345, Berlin, Germany".
     */
    @Override
    public String toString() {
        final StringBuilder location = new StringBuilder();
        // The zip code is printed only for countries without subdivisions.
        if (subdivisionType == SubdivisionType.NONE && zipCode != null) {
            location.append(zipCode).append(", ");
        }
        if (subdivisionType.hasStates() && state.name != null) {
            location.append(state.name).append(", ");
        }
        if (subdivisionType.hasRegions() && regionVo.name != null) {
            location.append(regionVo.name).append(", ");
        }
        if (subdivisionType.hasDistricts() && districtVo.name != null) {
            location.append(districtVo.name).append(", ");
        }
        if (city != null) {
            location.append(city).append(", ");
        }
        // localizedName always comes last, so no trailing separator is left behind.
        return location.append(localizedName).toString();
    }
}
