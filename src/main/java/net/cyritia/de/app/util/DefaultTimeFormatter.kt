/*
 * Formats a creation time as 24-hour hours and minutes.
 */
package net.cyritia.de.app.util

import java.util.Calendar

class DefaultTimeFormatter : ITimeFormatter {
    override fun getFormattedTimeText(createdAt: Calendar): String {
        return TimeUtils.calendarToString(createdAt, "HH:mm")
    }
}
