/*
 * Tests the psy test's location question through helpers from the psytest package. Before each
 * test, a member starts the test and answers the about-me part, which leads to the location
 * question. The picker's spinners depend on one another: the country decides whether states,
 * regions or districts follow, and the cities come last. Results are checked on the question's
 * tagged text, in the store after moving to the next page, and on the picker's own views for an
 * unknown postcode.
 */
package net.cyritia.de.app.view.dialog.countryselection

import android.view.View
import android.widget.TextView
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.psytest.LOCATION
import net.cyritia.de.app.mvp.psytest.NEXT_PAGE
import net.cyritia.de.app.mvp.psytest.answerAboutMe
import net.cyritia.de.app.mvp.psytest.choose
import net.cyritia.de.app.mvp.psytest.done
import net.cyritia.de.app.mvp.psytest.openLocationPicker
import net.cyritia.de.app.mvp.psytest.pick
import net.cyritia.de.app.mvp.psytest.postcode
import net.cyritia.de.app.mvp.psytest.settle
import net.cyritia.de.app.mvp.psytest.startTest
import net.cyritia.de.app.mvp.psytest.tagged
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountrySelectionTest {

    @get:Rule
    val app = AppDriver()

    @Before
    fun toTheLocationQuestion() {
        app.startTest("mia@example.com", "mia12345")
        app.answerAboutMe("Mia")
    }

    @Test
    fun locationIsPickedThroughStatesRegionsAndDistricts() {
        val picker = app.openLocationPicker()
        app.pick(picker, R.id.spinnerCountries, "Ukraine")
        app.pick(picker, R.id.spinnerState, "Lviv")
        app.pick(picker, R.id.spinnerRegion, "Lviv Raion")
        app.pick(picker, R.id.spinnerCities, "Lviv")
        // Switching country drops the earlier choices; for this country the state spinner is
        // hidden and regions come first.
        app.pick(picker, R.id.spinnerCountries, "Türkei")
        app.pick(picker, R.id.spinnerRegion, "Istanbul")
        assertFalse(picker.findViewById<View>(R.id.spinnerState).isShown)
        app.pick(picker, R.id.spinnerDistrict, "Kadikoy")
        app.pick(picker, R.id.spinnerCities, "Moda")
        app.done(picker)

        // The text lists region, district, city and then country.
        assertEquals("Istanbul, Kadikoy, Moda, Türkei", app.tagged<TextView>(LOCATION).text.toString())
        // The height question on the same page is answered before moving on.
        app.choose("Q1010_USER_HEIGHT", 26)
        app.tagged<View>(NEXT_PAGE).performClick()
        // Waits until the store records the next chapter for member 113.
        app.settle { app.backend.store.members.getValue(113).testChapter == 2 }
        assertEquals("Moda", app.backend.store.members.getValue(113).city!!.name)
    }

    @Test
    fun choosingACountryAgainAsksForItsStateAgain() {
        val picker = app.openLocationPicker()
        app.pick(picker, R.id.spinnerCountries, "Ukraine")
        app.pick(picker, R.id.spinnerState, "Lviv")
        app.pick(picker, R.id.spinnerRegion, "Lviv Raion")
        app.pick(picker, R.id.spinnerCountries, "Türkei")
        // Back to the first country: its state spinner must show again instead of reusing the
        // earlier pick.
        app.pick(picker, R.id.spinnerCountries, "Ukraine")
        app.settle { picker.findViewById<View>(R.id.spinnerState).isShown }
    }

    @Test
    fun aPostcodeWithoutCitiesFindsNone() {
        val picker = app.openLocationPicker()
        picker.postcode("99999")
        app.settle { picker.findViewById<View>(R.id.tvNoCitiesFound).isShown }
        // Done stays disabled while no city is found.
        assertFalse(picker.findViewById<View>(R.id.btnDone).isEnabled)
    }
}
