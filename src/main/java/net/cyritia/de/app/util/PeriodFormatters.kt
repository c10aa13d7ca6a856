package net.cyritia.de.app.util

import org.joda.time.format.PeriodFormatter
import org.joda.time.format.PeriodFormatterBuilder

/**
 * A period as hours and minutes, "05:07".
 */
val FORMAT_HOURS_MINUTES: PeriodFormatter = PeriodFormatterBuilder()
    .printZeroAlways().minimumPrintedDigits(2)
    .appendHours().appendSeparator(":").appendMinutes()
    .toFormatter()

/**
 * A period as hours, minutes and seconds, "00:09:59".
 */
val FORMAT_HOURS_MINUTES_SECONDS: PeriodFormatter = PeriodFormatterBuilder()
    .printZeroAlways().minimumPrintedDigits(2)
    .appendHours().appendSeparator(":").appendMinutes().appendSeparator(":").appendSeconds()
    .toFormatter()
