/*
 * Holds a payment or pass duration split into years, months and days, each possibly null, and
 * renders it as one translated phrase. formatString fills a per-unit template for each part that
 * is present and then places those pieces into the overall duration template.
 */
package net.cyritia.de.app.mvp.membership.model;

import com.google.gson.annotations.Expose;

import net.cyritia.de.app.language.Language;

public class PaymentDurationVo {

    public static final String PAYMENT_OPTION_DURATION_MONTHS = "months";
    public static final String PAYMENT_OPTION_DURATION_YEARS = "years";
    public static final String PAYMENT_OPTION_DURATION_DAYS = "days";
    public static final String LANGUAGE_PAYMENT_DURATION =
            "membership.field.duration";
    public static final String LANGUAGE_PAYMENT_DURATION_DAYS =
            "membership.field.duration.days";
    public static final String LANGUAGE_PAYMENT_DURATION_MONTHS =
            "membership.field.duration.months";
    public static final String LANGUAGE_PAYMENT_DURATION_YEARS =
            "membership.field.duration.years";

    @Expose
    public Integer months;
    @Expose
    public Integer years;
    @Expose
    public Integer days;

    /**
     * For each unit, the null check runs before the unboxing comparison, so a null part cannot
     * throw. A null or 0 part becomes an empty string; otherwise its template has {duration}
     * replaced by the number. For example, years=null, months=6, days=0 fills only the months
     * template with "6", and {years} and {days} in the outer template become empty. Whether the
     * result can be empty depends on the outer translation, which membershipDuration checks.
     */
    public String formatString() {
        String translatedYear = this.years != null && this.years != 0 ?
                Language.translateKey(LANGUAGE_PAYMENT_DURATION_YEARS)
                        .replace("{duration}", this.years.toString()) :
                "";
        String translatedMonth = this.months != null && this.months != 0 ?
                Language.translateKey(LANGUAGE_PAYMENT_DURATION_MONTHS)
                        .replace("{duration}", this.months.toString()) :
                "";
        String translatedDay = this.days != null && this.days != 0 ?
                Language.translateKey(LANGUAGE_PAYMENT_DURATION_DAYS)
                        .replace("{duration}", this.days.toString()) :
                "";
        String formattedString = Language.translateKey(LANGUAGE_PAYMENT_DURATION).replace("{years}", translatedYear).replace("{months}", translatedMonth).replace("{days}", translatedDay);
        return formattedString;
    }

}
