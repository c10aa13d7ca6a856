package net.elteria.component.android.chat.extensions

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/**
 * Converts epoch millis to a LocalDate in the system default zone
 */
fun Long.toLocalDate(): LocalDate {
  // The result depends on the device zone, so the same millis can give different dates.
  return Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()).toLocalDate()
}
