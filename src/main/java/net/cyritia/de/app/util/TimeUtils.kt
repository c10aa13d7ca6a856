package net.cyritia.de.app.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import kotlin.math.abs
import org.joda.time.Days
import org.joda.time.LocalDate

object TimeUtils {
    /**
     * Converts a calendar object into string. Uses a simple date format to do so.
     *
     * @param calendar calendar to convert into string
     * @param format simple date format pattern, default is HH:mm
     * @return time in desired format.
     */
    fun calendarToString(calendar: Calendar, format: String?): String {
        // Locale.ENGLISH keeps digits and names the same on every device locale.
        val sdf = SimpleDateFormat(format ?: "HH:mm", Locale.ENGLISH)
        return sdf.format(calendar.time)
    }

    @JvmStatic
    fun getDiffDays(prev: Calendar, target: Calendar): Int {
        // Gives whole days regardless of direction, truncated: for example, 47 hours gives 1.
        val millisBetween = prev.timeInMillis - target.timeInMillis
        val daysBetween = TimeUnit.MILLISECONDS.toDays(abs(millisBetween))
        return daysBetween.toInt()
    }


    @JvmStatic
    fun getDiffDays(prev: LocalDate, target: LocalDate): Int {
        // Signed result: positive when prev is after target.
        return Days.daysBetween(target, prev).days
    }

    @JvmStatic
    fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
        // The era is compared too, so equal year numbers from different eras do not match.
        val sameEra = cal1[Calendar.ERA] == cal2[Calendar.ERA]
        val sameYear = cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
        val sameDayOfYear = cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
        return sameEra && sameYear && sameDayOfYear
    }
}
