/*
 * Gson model of the user, with short JSON keys mapped to fields. It also holds derived checks:
 * whether the membership counts as premium, whether the email counts as verified, and conversion
 * to an AppUser. clone makes a shallow copy.
 */
package net.cyritia.de.app.networking.model;

import com.google.gson.annotations.SerializedName;
import com.spark.common.model.AppUser;
import com.spark.common.model.Gender;
import com.spark.common.model.SearchGender;

import java.util.List;

public class UserModel implements Cloneable {

    @SerializedName("g")
    public String gender;

    @SerializedName("sg")
    public String searchGender;

    @SerializedName("mt")
    public MembershipType membershipType;

    @SerializedName("userPermissions")
    public List<UserPermissions> userPermissions;

    @SerializedName("profilePictureSet")
    public Boolean profilePictureSet;

    @SerializedName("jsid")
    public String jsid;

    @SerializedName("dt")
    public Boolean dt;

    @SerializedName("pt")
    public String pt;

    @SerializedName("pe")
    public Boolean pe;

    @SerializedName("ed")
    public Object ed;

    @SerializedName("ct")
    public String ct;

    @SerializedName("l")
    public String locale;

    @SerializedName("vs")
    public EmailVerificationStatus emailVerificationStatus;

    @SerializedName("crme")
    public String crme;

    /**
     * Primitive field, so it stays false when "enc" is missing from the JSON.
     */
    @SerializedName("enc")
    public boolean shouldBeVerified;



    public String getGender() {
        return gender;
    }

    public String getSearchGender() {
        // A missing search gender reads as "f" here. toAppUser reads the field directly, so the
        // same null becomes SearchGender.MALE there.
        return searchGender == null ? "f" : searchGender;
    }

    public MembershipType getMembershipType() {
        return membershipType;
    }

    public String getJsid() {
        return jsid;
    }

    public Boolean getDt() {
        return dt;
    }

    public String getPt() {
        return pt;
    }

    public Boolean getPe() {
        return pe;
    }

    public Object getEd() {
        return ed;
    }

    public String getCt() {
        return ct;
    }

    public String getLanguage() {
        return locale;
    }

    public String getCrme() {
        return crme;
    }

    /**
     * Gson matches these constants by name, and an unknown value leaves membershipType null.
     */
    public enum MembershipType {
        NO_ABO,
        PREMIUM,
        PREMIUMPLUS,
        PRE_ACTIVE,
        MOBILE_PASS
    }


    public enum EmailVerificationStatus {
        NOT_VERIFIED, AUTO_VERIFIED, VERIFIED;
    }

    public enum UserPermissions {
        DISPLAY_CLEAR_LIST_PICTURES,
        DISPLAY_BLURRED_LIST_PICTURES,
        DISPLAY_CLEAR_PROFILE_PICTURES,
        DISPLAY_BLURRED_PROFILE_PICTURES,
        DISPLAY_CLEAR_MICRO_GALLERY_PICTURES,
        DISPLAY_BLURRED_MICRO_GALLERY_PICTURES,
        DISPLAY_CLEAR_GALLERY_PICTURES,
        DISPLAY_BLURRED_GALLERY_PICTURES,
        DISPLAY_BLURRED_INTERACTIONS_LABELS,
        ACCESS_MESSAGES,
        SEND_CONTACT_MESSAGE,
        LIST_CLEAR_PROFILE_VISITORS,
        ACCESS_KISMET,
        LIST_BLURRED_PROFILE_VISITORS,
        SEND_KISMET_MESSAGE
    }

    public boolean emailIsVerified() {
        // this is null safe
        return emailVerificationStatus != EmailVerificationStatus.NOT_VERIFIED;
    }

    public boolean isPremium() {
        MembershipType membershipType = getMembershipType();
        // Every membership type except NO_ABO counts as premium. A null membership type does not.
        if (membershipType != null && (membershipType.equals(MembershipType.PREMIUM) || membershipType.equals(MembershipType.PRE_ACTIVE) || membershipType.equals(MembershipType.PREMIUMPLUS) || membershipType.equals(MembershipType.MOBILE_PASS))) {
            return true;
        }
        return false;
    }

    public AppUser toAppUser() {
        // Only the exact string "f" maps to FEMALE. Any other value, including null, becomes MALE.
        final Gender gender = "f".equals(this.gender) ? Gender.FEMALE : Gender.MALE;
        final SearchGender searchGender = "f".equals(this.searchGender) ? SearchGender.FEMALE : SearchGender.MALE;
        return new AppUser(gender, searchGender, isPremium());
    }

    @Override
    public UserModel clone() throws CloneNotSupportedException {
        // Object.clone copies field references, so the userPermissions list and ed are shared
        // between the original and the copy.
        return (UserModel) super.clone();
    }
}
