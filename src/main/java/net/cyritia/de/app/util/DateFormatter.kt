/*
 * Formats a creation date as abbreviated month, day and four-digit year.
 */
package net.cyritia.de.app.util

import java.util.Calendar

class DateFormatter : ITimeFormatter {
    override fun getFormattedTimeText(createdAt: Calendar): String {
        return TimeUtils.calendarToString(createdAt, "MMM. dd, yyyy")
    }
}
