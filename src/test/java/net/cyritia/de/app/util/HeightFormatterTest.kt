/*
 * Checks HeightFormatter both ways: the US and UK locales turn centimetres into feet and inches
 * and back, e.g. 178 cm to 5'10", while the German locale keeps centimetres with a " cm" suffix.
 */
package net.cyritia.de.app.util

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class HeightFormatterTest {

    @Test
    fun imperialLocalesShowAndPickFeetAndInches() {
        val formatter = HeightFormatter(Locale.US)
        assertEquals("5'10\"", formatter.formatToFeetAndInches(178))
        // the psy test sends what was picked in centimetres
        assertEquals("178", formatter.formatToCm("5'10\""))
        // 183 cm rounds to a whole six feet, written with 0 inches.
        assertEquals("6'0\"", HeightFormatter(Locale.UK).formatToFeetAndInches(183))
    }

    @Test
    fun otherLocalesKeepCentimetres() {
        val formatter = HeightFormatter(Locale.GERMANY)
        assertEquals("178 cm", formatter.formatToFeetAndInches(178))
        assertEquals("178", formatter.formatToCm("178"))
    }
}
