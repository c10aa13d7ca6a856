package net.cyritia.de.app.util

import android.text.Spanned
import androidx.core.text.HtmlCompat

object StringUtils {

    @JvmStatic
    fun fromHtml(text: String?): Spanned = HtmlCompat.fromHtml(text ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

    @JvmStatic
    fun isNotBlank(text: String?): Boolean = !text.isNullOrBlank()

    /**
     * The parts written one after another, with no separator.
     */
    @JvmStatic
    fun join(parts: Array<String?>): String = parts.joinToString("") { it ?: "" }

    /**
     * "Nickname, 34"; the nickname alone when the age is unknown.
     */
    @JvmStatic
    fun getFormattedNicknameAndAge(nickname: String?, age: String?): String =
        if (age.isNullOrBlank()) nickname ?: "" else "${nickname ?: ""}, $age"

    @JvmStatic
    fun getFormattedAgeInterval(minAge: Int, maxAge: Int): String = "$minAge - $maxAge"

    /**
     * The fill rate as a percentage; empty when none was received (a negative value).
     */
    @JvmStatic
    fun getFormattedFillRate(fillRate: Int): String = if (fillRate < 0) "" else "$fillRate%"
}
