package net.cyritia.de.app.util

import java.util.Locale
import kotlin.math.roundToInt

/**
 * Heights are kept in centimetres. Members in the US and Great Britain see and pick them in feet
 * and inches, as 5'10"; everyone else sees centimetres.
 */
class HeightFormatter(private val locale: Locale) {

    private val imperial: Boolean
        get() = locale.country == "US" || locale.country == "GB"

    fun formatToFeetAndInches(heightInCm: Int): String {
        if (!imperial) {
            return "$heightInCm cm"
        }
        val inches = (heightInCm / CM_PER_INCH).roundToInt()
        return "${inches / INCHES_PER_FOOT}'${inches % INCHES_PER_FOOT}\""
    }

    /**
     * A height picked as 5'10" becomes "178"; one picked in centimetres stays as it is.
     */
    fun formatToCm(height: String): String {
        val feetAndInches = FEET_AND_INCHES.matchEntire(height.trim()) ?: return height
        val (feet, inches) = feetAndInches.destructured
        return ((feet.toInt() * INCHES_PER_FOOT + inches.toInt()) * CM_PER_INCH).roundToInt().toString()
    }

    companion object {
        private const val CM_PER_INCH = 2.54
        private const val INCHES_PER_FOOT = 12
        private val FEET_AND_INCHES = Regex("(\\d+)'(\\d+)\"")
    }
}
