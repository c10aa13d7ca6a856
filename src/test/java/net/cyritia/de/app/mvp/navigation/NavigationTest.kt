/*
 * Tests the main screen after Anna logs in. It covers the drawer header, the dashboard badges, the
 * chat socket, the drawer items against `DrawerMenuItem`, and which fragment each tab and a drawer
 * item show. A second test gives Anna only app domain 3 and checks the reduced tabs and the cached
 * language file. The getters resolve views from the current activity on each use.
 */
package net.cyritia.de.app.mvp.navigation

import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import java.io.File
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.navigation.model.DrawerMenuItem
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity
import net.cyritia.de.app.mvp.opensearch.view.OpenSearchFragment
import net.cyritia.de.app.mvp.people.PeopleFragment
import net.cyritia.de.app.mvp.profile.view.MyProfileFragment
import net.cyritia.de.backend.Interaction
import net.cyritia.de.features.kismet.ui.KismetOverviewFragment
import net.elteria.component.android.chat.inbox.view.InboxFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen, its tabs and drawer, the dashboard, the own profile and the chat socket. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    @get:Rule
    val app = AppDriver()

    private val tabs get() = app.view<TabLayout>(R.id.tab_layout_bottom)
    private val drawer get() = app.view<NavigationView>(R.id.nav_view)
    /**
     * Each tab's custom view carries a badge text view, read here as text.
     */
    private fun badge(tab: Int) = tabs.getTabAt(tab)!!.customView!!.findViewById<TextView>(R.id.tvBadge).text.toString()
    private fun shown() = (app.activity as NavigationActivity).supportFragmentManager.findFragmentById(R.id.container)!!

    @Test
    fun mainScreenLoadsItsDataAndSwitchesSections() {
        app.launch()
        app.logIn("anna@example.com", "anna1234")
        val header = drawer.getHeaderView(0)
        // The header title starts with "Anna, " once the profile has loaded, so the wait ensures
        // the subtitle is also set.
        app.waitFor { header.findViewById<TextView>(R.id.navigation_title).text.startsWith("Anna, ") }
        assertEquals("Berlin", header.findViewById<TextView>(R.id.navigation_subtitle).text.toString())
        // dashboard: new suggestions, kismet cards and unread messages as badges
        assertEquals(listOf("3", "1", "3"), listOf(badge(0), badge(1), badge(3)))

        // the chat socket: a message to Anna counts up the inbox badge
        val store = app.backend.store
        // The message is added only after the socket for member 101 is up, so it must reach the
        // app through the socket.
        app.waitForChatSocket(101)
        // Writes to the store happen under its lock.
        synchronized(store) {
            store.addInteraction(Interaction(store.nextId(), 102, 101, store.now(), "MESSAGE", "Hello Anna"))
        }
        // The inbox badge goes from 3 to 4, which only the pushed message can cause.
        app.waitFor { badge(3) == "4" }

        // The drawer has one entry per `DrawerMenuItem`, each with that item's text.
        assertEquals(DrawerMenuItem.values().size, drawer.menu.size())
        DrawerMenuItem.values().forEach { assertEquals(it.text, drawer.menu.findItem(it.id).title.toString()) }
        assertEquals("Suggestions", drawer.menu.findItem(R.id.nav_matches).title.toString())

        val sections = listOf(PeopleFragment::class, KismetOverviewFragment::class, OpenSearchFragment::class,
            InboxFragment::class, MyProfileFragment::class)
        // Tab index i must show the i-th fragment class of `sections`.
        sections.forEachIndexed { i, section ->
            tabs.getTabAt(i)!!.view.performClick()
            app.idle()
            assertEquals(section, shown()::class)
        }
        drawer.menu.performIdentifierAction(R.id.nav_kismet, 0)
        app.idle()
        assertEquals(KismetOverviewFragment::class, shown()::class)
        // Picking the item from the drawer also selects tab 1.
        assertEquals(1, tabs.selectedTabPosition)
    }

    @Test
    fun setupWithoutMatchSearchingHasNoOpenSearch() {
        // With only domain 3, the test expects no open search.
        app.backend.store.byEmail("anna@example.com")!!.appDomains = listOf(3)
        app.launch()
        app.logIn("anna@example.com", "anna1234")
        // Without open search there are four tabs, and the inbox moves to index 2.
        assertEquals(4, tabs.tabCount)
        assertEquals("tag_inbox_tab", tabs.getTabAt(2)!!.tag)
        assertNull(drawer.menu.findItem(R.id.nav_search_criteria))
        // the setup's locale (en_IE) was downloaded whole, English, and stored with the answer's date
        assertEquals("My account", drawer.menu.findItem(R.id.nav_account_settings).title.toString())
        // The first line of the cached language file ends with " GMT", the form of the date stored
        // from the answer.
        assertTrue(File(app.activity.cacheDir, "lang/en_IE.json").readLines()[0].endsWith(" GMT"))
    }
}
