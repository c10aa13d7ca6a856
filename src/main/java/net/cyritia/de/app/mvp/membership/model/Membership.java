/*
 * Holds a user's membership record as read by Gson (only @Expose fields) and turns it into
 * label/value rows for display. Each row method translates a language key for the label and
 * formats a timestamp or a PaymentDurationVo for the value. Several row methods return null when
 * their timestamp is 0 or their duration is absent or formats to an empty string, so callers must
 * handle null rows. The static formatter maps a membership type to its translated name.
 */
package net.cyritia.de.app.mvp.membership.model;

import com.google.gson.annotations.Expose;

import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.networking.model.UserModel;
import net.cyritia.de.app.util.DateUtils;

public class Membership {
    /**
     * These constants are translation keys passed to Language.translateKey, not display text.
     */
    public static final String LANGUAGE_MEMBERSHIP_END = "membership.type.premium.period.end";
    public static final String LANGUAGE_MEMBERSHIP_FREE_PERIOD =
            "membership.type.free.period";
    public static final String LANGUAGE_MEMBERSHIP_JOINED = "membership.field.registered";
    public static final String LANGUAGE_MEMBERSHIP_PREMIUM = "common.membership.type.PREMIUM";
    public static final String LANGUAGE_MEMBERSHIP_PRE_ACTIVE = "common.membership.type" +
            ".PRE_ACTIVE";
    public static final String LANGUAGE_MEMBERSHIP_PREMIUM_PLUS = "common.membership.type" +
            ".PREMIUMPLUS";
    public static final String LANGUAGE_MEMBERSHIP_BASIC = "common.membership.type.NO_ABO";
    public static final String LANGUAGE_MEMBERSHIP_TYPE = "membership.field.type";
    public static final String LANGUAGE_MEMBERSHIP_START = "membership.type" +
            ".premium.period.start";
    public static final String LANGUAGE_MEMBERSHIP_DURATION = "membership.type" +
            ".premium.duration";

    /**
     * PREMIUM and MOBILE_PASS both map to the premium label, and any type not listed falls back to
     * the basic label. A null argument throws NullPointerException, because Java switches on an
     * enum reference.
     */
    public static String formatMembershipTypeForMemberShip(UserModel.MembershipType membershipType) {
        String membershipTypeValue;
        switch (membershipType) {
            case PREMIUM:
                membershipTypeValue = Language.translateKey(Membership.LANGUAGE_MEMBERSHIP_PREMIUM);
                break;
            case MOBILE_PASS:
                membershipTypeValue = Language.translateKey(Membership.LANGUAGE_MEMBERSHIP_PREMIUM);
                break;
            case PREMIUMPLUS:
                membershipTypeValue = Language.translateKey(Membership.LANGUAGE_MEMBERSHIP_PREMIUM_PLUS);
                break;
            case PRE_ACTIVE:
                membershipTypeValue = Language.translateKey(Membership.LANGUAGE_MEMBERSHIP_PRE_ACTIVE);
                break;
            default:
                membershipTypeValue = Language.translateKey(Membership.LANGUAGE_MEMBERSHIP_BASIC);
                break;
        }
        return membershipTypeValue;
    }

    /**
     * key carries the translated label, and value carries the display text. The field is typed
     * Object, but every method here stores a String.
     */
    public static class MemberShipKeyValue {
        public String key;
        public Object value;

        public MemberShipKeyValue(String paramKey, Object paramValue) {
            key = paramKey;
            value = paramValue;
        }
    }

    @Expose
    public PaymentDurationVo duration;
    /**
     * registered, periodStart, periodEnd and passStart are long timestamps that default to 0 when
     * absent from the JSON. Some row methods treat 0 as "no value".
     */
    @Expose
    public long registered;
    @Expose
    public long periodStart;
    @Expose
    public long periodEnd;
    /**
     * The boxed Float and Boolean fields stay null when the JSON omits them, unlike the primitive
     * fields.
     */
    @Expose
    public Float price;
    @Expose
    public boolean deletable;
    @Expose
    public Boolean hasPass;
    @Expose
    public Boolean freePeriod;
    @Expose
    public long passStart;
    @Expose
    public Float passPrice;
    @Expose
    public PaymentDurationVo passDuration;

    /**
     * Returns null when registered is 0; otherwise the formatted date is paired with the joined
     * label.
     */
    public MemberShipKeyValue membershipSince() {
        if (registered == 0) {
            return null;
        }
        String value = DateUtils.formatDate(this.registered);
        return new MemberShipKeyValue(Language.translateKey(LANGUAGE_MEMBERSHIP_JOINED), value);
    }

    /**
     * Uses the type passed by the caller, not any field of this object.
     */
    public MemberShipKeyValue membershipType(UserModel.MembershipType membershipType) {
        return new MemberShipKeyValue(Language.translateKey(LANGUAGE_MEMBERSHIP_TYPE), formatMembershipTypeForMemberShip(membershipType));
    }

    public MemberShipKeyValue membershipStart() {
        if (periodStart == 0) {
            return null;
        }
        String value = DateUtils.formatDate(this.periodStart);
        return new MemberShipKeyValue(Language.translateKey(LANGUAGE_MEMBERSHIP_START), value);
    }

    /**
     * Unlike membershipStart, there is no zero check here, so a periodEnd of 0 is still formatted.
     */
    public MemberShipKeyValue membershipEnd() {
        String value = DateUtils.formatDate(this.periodEnd);
        return new MemberShipKeyValue(Language.translateKey(LANGUAGE_MEMBERSHIP_END), value);
    }

    /**
     * freePeriodStart and freePeriodEnd format periodStart and periodEnd without zero checks;
     * freePeriod uses them to fill its template.
     */
    public String freePeriodStart() {
        return DateUtils.formatDate(this.periodStart);
    }

    public String freePeriodEnd() {
        return DateUtils.formatDate(this.periodEnd);
    }

    /**
     * Returns null when duration is null or formats to an empty string. formatString runs twice on
     * success, and each run translates the keys again.
     */
    public MemberShipKeyValue membershipDuration() {
        if (this.duration != null && !this.duration.formatString().isEmpty()) {
            String value = this.duration.formatString();
            return new MemberShipKeyValue(Language.translateKey(LANGUAGE_MEMBERSHIP_DURATION), value);
        }
        return null;
    }

    /**
     * Uses the same start label as membershipStart, but reads passStart and also treats 0 as
     * absent.
     */
    public MemberShipKeyValue mobilePassStart() {
        if (passStart == 0) {
            return null;
        }
        String value = DateUtils.formatDate(this.passStart);
        return new MemberShipKeyValue(Language.translateKey(LANGUAGE_MEMBERSHIP_START), value);
    }

    public MemberShipKeyValue mobilePassDuration() {
        if (this.passDuration != null && !passDuration.formatString().isEmpty()) {
            String value = this.passDuration.formatString();
            return new MemberShipKeyValue(Language.translateKey(LANGUAGE_MEMBERSHIP_DURATION), value);
        }
        return null;
    }

    /**
     * The key is empty and the value is the whole sentence. For example, a template "free from
     * {freePeriodStart} to {freePeriodEnd}" gets both placeholders replaced by the formatted
     * periodStart and periodEnd.
     */
    public MemberShipKeyValue freePeriod() {
        return new MemberShipKeyValue("",
                Language.translateKey(LANGUAGE_MEMBERSHIP_FREE_PERIOD)
                        .replace("{freePeriodStart}", freePeriodStart())
                        .replace("{freePeriodEnd}", freePeriodEnd()));
    }
}
