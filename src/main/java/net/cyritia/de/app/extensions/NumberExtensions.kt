/*
 * Treats a Long as epoch milliseconds and turns it into a Calendar or Joda LocalDate in the
 * device's default time zone.
 */
package net.cyritia.de.app.extensions

import java.util.Calendar
import org.joda.time.LocalDate

fun Long.toCalendar(): Calendar =
        Calendar.getInstance().apply {
            timeInMillis = this@toCalendar
        }

fun Long.toLocalDate(): LocalDate =
        LocalDate.fromCalendarFields(toCalendar())
