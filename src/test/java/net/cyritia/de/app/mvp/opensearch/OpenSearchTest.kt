/*
 * Tests the open search tab as David and its filter page. `openSearch` logs in, opens tab 2 and
 * waits for results. `names` reads each row's nickname. The filter test runs the filter activity
 * from the intent the tab starts for a result. It then passes the filter's result back to the main
 * screen and expects a narrowed list.
 */
package net.cyritia.de.app.mvp.opensearch

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar
import com.google.android.material.tabs.TabLayout
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.deeplink.open
import net.cyritia.de.app.mvp.opensearch.view.FilterPageActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The open search tab and its filter page. */
@RunWith(RobolectricTestRunner::class)
class OpenSearchTest {

    @get:Rule
    val app = AppDriver()

    /**
     * A getter, so it always reads the list of the current `app.activity`.
     */
    private val list get() = app.view<RecyclerView>(R.id.recyclerView)
    private fun names() = (0 until list.adapter!!.itemCount).map {
        // `findViewHolderForAdapterPosition` returns null for rows not laid out, so every row must
        // be on screen, or `!!` throws.
        list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.title_open_search).text.toString().substringBefore(",")
    }

    /** David searches women with a photo, seen this week, within 500 km of Munich: latest login first. */
    private fun openSearch() {
        app.launch()
        app.logIn("david@example.com", "david123")
        app.view<TabLayout>(R.id.tab_layout_bottom).getTabAt(2)!!.view.performClick()
        app.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun openSearchListsTheMembersFound() {
        openSearch()
        // The order is expected to be latest login first.
        assertEquals(listOf("Greta", "Ida", "Hanna"), names())
    }

    @Test
    fun filterPageChangesTheSearch() {
        openSearch()
        val nav = app.activity
        shadowOf(nav).clickMenuItem(R.id.filter)
        // The filter screen is started for a result, and the intent is taken from the shadow's
        // queue.
        val request = shadowOf(nav).nextStartedActivityForResult
        val filter = app.open(request.intent)
        assertEquals(FilterPageActivity::class.java, filter.javaClass)
        // Narrows the age range to 40 to 50.
        filter.findViewById<CrystalRangeSeekbar>(R.id.age_seek_bar).setMinStartValue(40f).setMaxStartValue(50f).apply()
        filter.findViewById<TextView>(R.id.apply_filters).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)

        // The driver is pointed back at the main screen before the result arrives, since the list
        // lookups go through `app.activity`.
        app.activity = nav
        // Delivers the filter's result code to the main screen with the original request intent,
        // as the system would when the filter closes.
        shadowOf(nav).receiveResult(request.intent, shadowOf(filter).resultCode, null)
        // Only Hanna remains within the new age range.
        app.waitFor { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("Hanna"), names())
    }
}
