/*
 * Tests the suggestions list that Anna sees after logging in. `openSuggestions` launches, logs in
 * and waits until the list has rows. `name` reads the nickname of one row. The tests cover paging,
 * the empty result, sending a smile, and which profile screen a tap opens as the remote config
 * decides.
 */
package net.cyritia.de.app.mvp.matches

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewSwitcher
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.profile.view.ProfileActivity
import net.cyritia.de.app.mvp.searchsettings.view.SearchCriteriaActivity
import net.cyritia.de.backend.Member
import net.elteria.component.android.profile.matchprofile.view.MatchProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MatchesTest {

    @get:Rule
    val app = AppDriver()

    /**
     * Looked up anew on each call, since the current activity can change between steps.
     */
    private fun list() = app.view<RecyclerView>(R.id.recyclerView)

    /** The nickname on the suggestion at [position] ("nickname, age"). */
    private fun name(position: Int) =
        app.row(R.id.recyclerView, position).findViewById<TextView>(R.id.previous_match_title).text.split(",")[0]

    private fun openSuggestions(email: String, password: String) {
        app.launch()
        app.logIn(email, password)
        // The safe calls make the wait return false while the list is not yet inflated, instead of
        // throwing.
        app.waitFor { (app.activity.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun suggestionsListedAndPagedOnScroll() {
        // Adds 25 men searching women, born in 1989, so that they match Anna and more than one
        // page of suggestions exists.
        repeat(25) { i ->
            app.backend.store.members[500L + i] = Member(500L + i, "m$i@example.com", "pw").apply {
                // `nickname` is M0 to M24, so the last of them is expected to be "M24".
                nickname = "M$i"; gender = "m"; searchGender = "f"; birthday = LocalDate.of(1989, 1, 1)
            }
        }
        openSuggestions("anna@example.com", "anna1234")
        // the first page: a header, 20 suggestions (latest login first) and the wildcards row
        assertEquals(22, list().adapter!!.itemCount)
        assertEquals("Ben", name(1))
        // Bringing the last row, at 21, into view lets the list ask for the next page.
        app.row(R.id.recyclerView, 21)
        app.waitFor { list().adapter!!.itemCount > 22 }
        assertEquals("M24", name(list().adapter!!.itemCount - 1))
    }

    @Test
    fun emptyAnswerLinksToSearchCriteria() {
        // An `ageFrom` of 90 leaves no member in Anna's search, so the server answers with no
        // suggestions.
        app.backend.store.members.getValue(101).search.addProperty("ageFrom", 90.0)
        app.launch()
        app.logIn("anna@example.com", "anna1234")
        // The switcher swaps the list for the empty view when there are no results.
        app.waitFor { app.activity.findViewById<ViewSwitcher>(R.id.switcher)?.currentView?.id == R.id.empty_list_view }
        app.click(R.id.btnAction)
        assertEquals(SearchCriteriaActivity::class.java, app.next().javaClass)
    }

    @Test
    fun smileReachesServerAndShows() {
        openSuggestions("anna@example.com", "anna1234")
        assertEquals("Ben", name(1))
        // The smile is sent by tapping the smiles area of Ben's row, at position 1.
        app.row(R.id.recyclerView, 1).findViewById<View>(R.id.smiles_layout).performClick()
        app.waitFor {
            val smile = app.row(R.id.recyclerView, 1).findViewById<ImageView>(R.id.previous_match_first_smile)
            // The row's icon turns into the green smile only after the server accepts, so its
            // resource id is the signal.
            shadowOf(smile.drawable).createdFromResId == R.drawable.ic_smile_green
        }
        // The backend stores smiles as (sender, receiver) pairs, here Anna (101) to Ben (102).
        assertTrue((101L to 102L) in app.backend.store.smiles)
    }

    @Test
    fun memberOpensAsRemoteConfigSays() {
        openSuggestions("anna@example.com", "anna1234")
        // `nextStartedActivity` removes the intent it returns, so each tap reads only the start
        // that tap caused.
        fun tap(): Intent {
            app.row(R.id.recyclerView, 1).performClick()
            return shadowOf(app.activity).nextStartedActivity
        }
        val classic = tap()
        assertEquals(ProfileActivity::class.java.name, classic.component!!.className)
        assertEquals("102", classic.getStringExtra(ProfileActivity.USER_ID_KEY))
        // The defaults are set asynchronously, so the test waits until the flag reads true before
        // tapping again.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("Match_profile_new" to true))
        app.waitFor { FirebaseRemoteConfig.getInstance().getBoolean("Match_profile_new") }
        assertEquals(MatchProfileActivity::class.java.name, tap().component!!.className)
    }
}
