package net.cyritia.de.app.util

import java.util.Locale

object LocaleNameHelper {

    /**
     * Reads a locale name such as "de_DE" or "en-US"; null when there is none.
     */
    @JvmStatic
    fun parseLocale(name: String?): Locale? {
        if (name.isNullOrBlank()) {
            return null
        }
        val parts = name.trim().split('_', '-')
        return when (parts.size) {
            1 -> Locale(parts[0])
            2 -> Locale(parts[0], parts[1])
            else -> Locale(parts[0], parts[1], parts[2])
        }
    }
}
