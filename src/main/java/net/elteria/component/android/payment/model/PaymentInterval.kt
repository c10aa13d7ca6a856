/*
 * Holds a billing interval as a unit plus a count. It can project the interval onto a calendar
 * date or turn it into a threeten Period. It can also be built back from an ISO-8601 Period.
 */
package net.elteria.component.android.payment.model

import org.threeten.bp.Period
import java.util.Calendar
import java.util.Date

data class PaymentInterval(
    val unit: PaymentIntervalUnit,
    val count: Int
) {
    /**
     * Adds count units to the date in the default time zone. Calendar clamps the day of month, so
     * Jan 31 plus one month gives the last day of February.
     */
    fun toDateInFuture(date: Date = Date()): Date {
        val c = Calendar.getInstance()
        c.time = date
        when (unit) {
            PaymentIntervalUnit.day -> c.add(Calendar.DAY_OF_YEAR, count)
            PaymentIntervalUnit.week -> c.add(Calendar.WEEK_OF_YEAR, count)
            PaymentIntervalUnit.month -> c.add(Calendar.MONTH, count)
            PaymentIntervalUnit.year -> c.add(Calendar.YEAR, count)
        }
        return c.time
    }

    /**
     * Each unit maps to the matching Period factory. A week interval of 2 becomes a Period of 14
     * days.
     */
    fun toPeriod(): org.threeten.bp.Period {
        return when(unit) {
            PaymentIntervalUnit.day -> org.threeten.bp.Period.ofDays(count)
            PaymentIntervalUnit.week -> org.threeten.bp.Period.ofWeeks(count)
            PaymentIntervalUnit.month -> org.threeten.bp.Period.ofMonths(count)
            PaymentIntervalUnit.year -> org.threeten.bp.Period.ofYears(count)
        }
    }

    companion object {
        /**
         * Keeps only the largest non-zero component, so P1Y6M gives 1 year and drops the months.
         * Weeks parse into days, so P2W gives day 14 and the week unit is never produced. A zero
         * period gives day 0.
         */
        fun fromISO8601(value: Period?): PaymentInterval? {
            return when {
                value == null -> null
                value.years != 0 -> PaymentInterval(PaymentIntervalUnit.year, value.years)
                value.months != 0 -> PaymentInterval(PaymentIntervalUnit.month, value.months)
                else -> PaymentInterval(PaymentIntervalUnit.day, value.days)
            }
        }
    }
}
