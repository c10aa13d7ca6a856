/*
 * Tests the search criteria flow from start to end. A logged-in member opens the drawer's search
 * criteria and picks a category row. The member edits that category on its screen and saves, and
 * the criteria screen sends the change to the test backend. The test then checks the stored search
 * and the refreshed suggestions. Robolectric only records a start for result without opening
 * anything, so openCategory opens the recorded intent by hand and save hands the category's result
 * back to the criteria screen. The three lateinit fields carry the two activities and the request
 * between these steps. The age and place dialogs are found as fragments of the category screen.
 */
package net.cyritia.de.app.mvp.searchsettings

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.navigation.NavigationView
import com.shawnlin.numberpicker.NumberPicker
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.deeplink.open
import net.cyritia.de.app.util.AgePickerDialog
import net.cyritia.de.app.view.dialog.countryselection.CountrySelectionDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The stored search criteria, changed on a category's screen, and the suggestions that follow them. */
@RunWith(RobolectricTestRunner::class)
class SearchCriteriaTest {

    @get:Rule
    val app = AppDriver()

    /**
     * Set by openCategory and read by save; a test that skips openCategory throws on first access
     * to these.
     */
    private lateinit var criteria: Activity
    private lateinit var category: Activity
    private lateinit var request: Intent

    /** David opens a category (0 age, 1 distance, ... 5 ethnicity and religion) from the drawer's search criteria. */
    private fun openCategory(index: Int = 0) {
        app.launch()
        app.logIn("david@example.com", "david123")
        // Runs the drawer's menu action directly instead of opening the drawer and tapping.
        app.view<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.search_settings, 0)
        criteria = app.next()
        // The criteria rows exist only after loading, so the row at index is read once the
        // progress view is gone.
        app.waitFor { app.view<View>(R.id.loading_progress).visibility == View.GONE }
        app.view<ViewGroup>(R.id.search_criteria_container).getChildAt(index).findViewById<View>(R.id.search_criteria_row).performClick()
        // The row's click asks for a result; the recorded intent is kept so save can route the
        // result back to it.
        request = shadowOf(criteria).nextStartedActivityForResult.intent
        shadowOf(criteria).nextStartedActivity // the same start, in the list of all starts
        // The driver opens the category screen from that recorded intent.
        category = app.open(request)
        app.idle()
    }

    /**
     * The view holder laid out at position i; !! fails if that row isn't laid out.
     */
    private fun row(i: Int) = category.findViewById<RecyclerView>(R.id.search_category_recycler).findViewHolderForAdapterPosition(i)!!.itemView
    private fun ageText() = row(0).findViewById<TextView>(R.id.search_criteria_age_picker).text.toString()
    private val store get() = app.backend.store
    /**
     * Member 104, read afresh on each access, so checks after save see the stored changes.
     */
    private val david get() = store.members[104L]!!
    /**
     * The age row's text form; range(28, 35) gives "28 to 35 years".
     */
    private fun range(from: Int, to: Int) = "$from to $to years"

    /** Saves the category screen and hands its result to the criteria screen, which sends it. */
    private fun save() {
        // The save button sets the category's result; the driver's current activity then switches
        // back to the criteria screen.
        category.findViewById<View>(R.id.search_category_save).performClick()
        app.activity = criteria
        // Delivers the category's result code and intent as the answer to the recorded request, as
        // a real return would.
        shadowOf(criteria).receiveResult(request, shadowOf(category).resultCode, shadowOf(category).resultIntent)
        // Sending to the server shows the progress view; waiting for it to go makes the store
        // checks follow the save.
        app.waitFor { app.view<View>(R.id.loading_progress).visibility == View.GONE }
    }

    /** Back on the suggestions, pulled down to refresh: the members they list. */
    private fun suggestionsShown(): List<String> {
        // From the criteria screen back to the suggestions.
        app.back()
        // The refresh layout's listener is private, so below it is read by reflection and called
        // as a pull-down would call it.
        val refresh = app.view<SwipeRefreshLayout>(R.id.swipeRefresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        app.waitFor { !refresh.isRefreshing }
        // Each title starts with the nickname before a comma; rows without that title view are
        // dropped by mapNotNull.
        return (0 until app.view<RecyclerView>(R.id.recyclerView).adapter!!.itemCount).mapNotNull {
            app.row(R.id.recyclerView, it).findViewById<TextView>(R.id.previous_match_title)?.text?.split(",")?.get(0)
        }
    }

    /** A tap at the right end of a seek bar. */
    private fun tapEnd(bar: View) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        // x is the bar's last pixel and y its middle; a down followed by an up makes a tap there.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, bar.width - 1f, bar.height / 2f, 0))
    }

    /** Opens the age picker and returns its dialog. */
    private fun agePicker(): AlertDialog {
        row(0).findViewById<View>(R.id.search_criteria_age_picker).performClick()
        app.idle()
        // Exactly one age picker must be showing; single() fails otherwise.
        val picker = (category as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<AgePickerDialog>().single()
        return picker.dialog as AlertDialog
    }

    /** Turns the picker's wheel a step at a time, as a finger does, until it shows [value]. */
    private fun NumberPicker.turnTo(value: Int) {
        // At most 200 steps, so a wheel that never reaches value ends the loop instead of hanging,
        // and the test's assertions then fail.
        repeat(200) {
            if (this.value == value) return
            // Scrolls a third of the wheel's height, by a negative amount while the value is below
            // the target and a positive one otherwise.
            scrollBy(0, if (this.value < value) -height / 3 else height / 3)
        }
    }

    @Test
    fun ageRangeAndAnswerAreStoredAndSuggestionsFollow() {
        openCategory()
        // The default range is ten years either side of the member's age; age 40 shows "30 to 50
        // years". !! fails if no age is known.
        val age = david.age(store.now())!!
        assertEquals(range(age - 10, age + 10), ageText())

        val dialog = agePicker()
        dialog.findViewById<NumberPicker>(R.id.from_age_picker)!!.turnTo(28)
        dialog.findViewById<NumberPicker>(R.id.to_age_picker)!!.turnTo(35)
        // The positive button accepts the range.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idle()
        assertEquals(range(28, 35), ageText())
        // Tapping the end of the importance bar sets its highest step, stored below as HIGH.
        tapEnd(row(1).findViewById(R.id.search_criteria_seek_bar))
        save()

        val search = david.search
        // The store holds the ages as numbers, hence the doubles.
        assertEquals(listOf(28.0, 35.0), listOf(search["ageFrom"].asDouble, search["ageUntil"].asDouble))
        assertEquals("HIGH", search["ageImportance"].asString)
        // With the new criteria, exactly these two members are suggested, in this order.
        assertEquals(listOf("Greta", "Ida"), suggestionsShown())
    }

    @Test
    fun ageRangeWithCrossedEndsIsRefused() {
        openCategory()
        val shown = ageText()
        val dialog = agePicker()
        // Setting the value skips the wheel's scrolling; 89 puts the lower end above the upper
        // one.
        dialog.findViewById<NumberPicker>(R.id.from_age_picker)!!.value = 89
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idle()
        val error = dialog.findViewById<TextView>(R.id.age_picker_error_msg)!!
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("The lower age must not be above the upper one.", error.text.toString())
        // A refused range keeps the dialog open and leaves the row's text as it was.
        assertEquals(true, dialog.isShowing)
        assertEquals(shown, ageText())
    }

    @Test
    fun categoryScreenLabelsItsQuestionsAndAnswers() {
        openCategory(5)
        // containsAll, so row order and other texts don't matter.
        assertTrue(app.rowTexts(R.id.search_category_recycler).containsAll(listOf("Ethnicity", "Latin American",
            "How important is ethnicity?", "Religion", "Christian", "No preference", "How important is religion?")))
        assertEquals("Save", category.findViewById<TextView>(R.id.search_category_save).text.toString())
    }

    @Test
    fun zipCodeAndDistanceAreStoredAndSuggestionsFollow() {
        openCategory(1)
        // The location row opens the country selection dialog.
        row(0).findViewById<View>(R.id.search_criteria_location).performClick()
        app.idle()
        val places = (category as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<CountrySelectionDialog>().single()
        val countries = places.requireView().findViewById<Spinner>(R.id.spinnerCountries)
        // The spinner gets its adapter only once the countries have loaded.
        app.waitFor { countries.adapter != null }
        // The country may be listed in English or German, so either name matches.
        val germany = (0 until countries.adapter.count).first { countries.adapter.getItem(it).toString() in setOf("Germany", "Deutschland") }
        countries.setSelection(germany)
        // The postcode fields appear after the country is chosen, one per digit, with ids counting
        // up from 877.
        app.waitFor { places.requireView().findViewById<View>(877) != null }
        "10115".forEachIndexed { i, digit -> places.requireView().findViewById<EditText>(877 + i).setText(digit.toString()) }
        val done = places.requireView().findViewById<View>(R.id.btnDone)
        // Done is waited on until it is enabled after the postcode has been handled.
        app.waitFor { done.isEnabled }
        done.performClick()
        app.idle()
        // The postcode resolved to a place shown on the row.
        assertTrue(row(0).findViewById<TextView>(R.id.search_criteria_location).text.contains("Berlin"))
        // Checks the fourth radio button, stored below as a distance of 200.
        row(1).findViewById<RadioGroup>(R.id.search_criteria_radio_group).let { it.check(it.getChildAt(3).id) }
        save()

        assertEquals("10115", david.search["wgs84Id"].asString)
        assertEquals("200", david.search["distanceAcceptable"].asString)
        // No member is suggested for this place and distance.
        assertEquals(listOf<String>(), suggestionsShown())
    }
}
