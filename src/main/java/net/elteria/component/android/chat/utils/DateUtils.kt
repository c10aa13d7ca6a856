package net.elteria.component.android.chat.utils

import android.text.format.DateUtils as androidDateUtils

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import net.elteria.component.android.chat.extensions.toLocalDate

import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

private const val DATE_FORMAT_WITHIN_LAST_WEEK = "EEEE"

class DateUtils @Inject constructor() {

    /**
     * Negative when second is before first; for example, now Friday and a message on Thursday give
     * -1.
     */
    private fun getDiffDays(first: LocalDate, second: LocalDate) = ChronoUnit.DAYS.between(first, second)

    /**
     * Formats a message date in milliseconds as today, yesterday, within the last week, or the full date.
     *
     * @param dateInMillis [Long] date in milliseconds.
     * @param todayTitle String used when the [dateInMillis] is today.
     * @param yesterdayTitle String used when the [dateInMillis] is yesterday.
     * @return the formatted date in [String].
     */
    fun formatMessageDate(dateInMillis: Long, todayTitle: String, yesterdayTitle: String): String {
        // Starts as todayTitle and is replaced only when the date is not today.
        var date = todayTitle
        if (!isToday(dateInMillis)) {
            if (isYesterday(dateInMillis))
                date = yesterdayTitle
            else if (isWithinLastWeek(dateInMillis))
                // The pattern "EEEE" yields the full weekday name in the default locale.
                date = SimpleDateFormat(DATE_FORMAT_WITHIN_LAST_WEEK, Locale.getDefault()).format(dateInMillis)
            else
                date = androidDateUtils.formatDateTime(null, dateInMillis, androidDateUtils.FORMAT_SHOW_DATE)
        }
        return date
    }

    /**
     * Formats a message timestamp in milliseconds to the given [format].
     *
     * @param timestamp [Long] timestamp in milliseconds.
     * @param format [String] format used to format the timestamp.
     * @return the formatted time in String
     */
    fun formatMessageTimestamp(timestamp: Long, format: String): String =
        SimpleDateFormat(format, Locale.getDefault()).format(timestamp)

    /**
     * Formats a date in milliseconds as today, within the last week, or the full date.
     *
     * @param dateInMillis [Long] date in milliseconds.
     * @param format String used when the [dateInMillis] is beyond last week.
     * @param todayTimeFormat String used when the [dateInMillis] is today.
     * @param withinLastWeekFormat String used when the [dateInMillis] is within the last week.
     * @return the formatted date in [String].
     */
    fun formatInboxDate(
        dateInMillis: Long,
        format: String,
        todayTimeFormat: String,
        withinLastWeekFormat: String = DATE_FORMAT_WITHIN_LAST_WEEK
    ): String =
        if (isToday(dateInMillis)) {
            // Today shows only the time in todayTimeFormat, with no day label.
            formatMessageTimestamp(dateInMillis, todayTimeFormat)
        } else if (isWithinLastWeek(dateInMillis)) {
            SimpleDateFormat(withinLastWeekFormat, Locale.getDefault()).format(dateInMillis)
        } else {
            formatMessageTimestamp(dateInMillis, format)
        }

    /**
     * Checks if a date in milliseconds is today.
     *
     * @param dateInMillis [Long] date in milliseconds.
     * @return true if today, false otherwise.
     */
    fun isToday(dateInMillis: Long): Boolean = getDiffDays(LocalDate.now(), dateInMillis.toLocalDate()) == 0L

    /**
     * Checks if a date in milliseconds is yesterday.
     *
     * @param dateInMillis [Long] date in milliseconds.
     * @return true if yesterday, false otherwise.
     */
    fun isYesterday(dateInMillis: Long): Boolean = getDiffDays(LocalDate.now(), dateInMillis.toLocalDate()) == -1L

    /**
     * Checks if a date in milliseconds is within the last week.
     *
     * @param dateInMillis [Long] date in milliseconds.
     * @return true if within last week, false otherwise.
     */
    fun isWithinLastWeek(dateInMillis: Long): Boolean =
        getDiffDays(LocalDate.now(), dateInMillis.toLocalDate()).let { diff -> diff in (-7L until 0L) }
}
