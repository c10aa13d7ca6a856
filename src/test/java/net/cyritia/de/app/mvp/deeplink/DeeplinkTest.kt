/*
 * Starts the app the way a tapped push does, with SplashActivity carrying a "source" and a "uri"
 * extra, and checks which screens DeeplinkActivity starts for each path. followLink returns the
 * intents that were started, and screens() reduces each of them to its class's simple name and its
 * "menu_item" extra so they can be compared. One test covers a session that is open, another the
 * case with no session, where the link leads through LoginActivity first.
 */
package net.cyritia.de.app.mvp.deeplink

import android.content.Intent
import com.google.android.material.navigation.NavigationView
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.deeplink.view.DeeplinkActivity
import net.cyritia.de.app.mvp.login.view.LoginActivity
import net.cyritia.de.app.mvp.login.view.SplashActivity
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity
import net.cyritia.de.app.mvp.profile.view.ProfileActivity
import net.elteria.component.android.chat.instantchat.view.ChatActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A link from a push opens the screen its path names, after a log-in if there is no session. */
@RunWith(RobolectricTestRunner::class)
class DeeplinkTest {

    @get:Rule
    val app = AppDriver()

    /** The app's start as a tap on a push with [path] does it: SplashActivity opens DeeplinkActivity. */
    private fun followLink(path: String, query: String = "?userId=102"): List<Intent> {
        app.open(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .putExtra("source", "Appboy").putExtra("uri", "app://$path$query"))
        // The splash has to start exactly one screen, DeeplinkActivity (single() throws
        // otherwise); the intents that DeeplinkActivity then starts are returned.
        assertEquals(DeeplinkActivity::class.java, app.open(app.started().single()).javaClass)
        return app.started()
    }

    /**
     * Intents without a "menu_item" extra map to null.
     */
    private fun List<Intent>.screens() = map { it.component!!.className.substringAfterLast('.') to it.extras?.get("menu_item") }

    @Test
    fun eachPathOpensItsScreen() {
        app.launch()
        app.logIn("anna@example.com", "anna1234")
        val nav = "NavigationActivity"
        // Both "//page/verified" and the unknown "//launch/elsewhere" are expected to fall back to
        // the MATCHES screen.
        val expected = mapOf(
            "//launch/list/suggestions" to listOf(nav to "MATCHES"),
            "//launch/list/visitors" to listOf(nav to "PROFILE_VISITORS"),
            "//launch/profile/own" to listOf(nav to "MY_PROFILE"),
            "//page/verified" to listOf(nav to "MATCHES"),
            "//launch/profile/user" to listOf(nav to null, "ProfileActivity" to null),
            "//launch/interactions" to listOf(nav to "INBOX", "ChatActivity" to null),
            "//launch/elsewhere" to listOf(nav to "MATCHES"))
        expected.forEach { (path, screens) ->
            val intents = followLink(path)
            // The path is the failure message, so a mismatch names the link that failed.
            assertEquals(path, screens, intents.screens().map { it.first to it.second?.toString() })
            // The second screen, a profile or a chat, has to carry the userId 102 from the query,
            // under the key that its own screen reads.
            intents.getOrNull(1)?.let {
                assertEquals("102", it.getStringExtra(ProfileActivity.USER_ID_KEY) ?: it.getStringExtra(ChatActivity.ARGUMENTS_USER_ID_KEY))
            }
        }
        // Opening the visitors screen checks that its drawer marks the visitors item too.
        app.open(followLink("//launch/list/visitors").single())
        assertEquals(R.id.nav_profile_visitors, app.view<NavigationView>(R.id.nav_view).checkedItem!!.itemId)
    }

    @Test
    fun withoutSessionTheLinkWaitsForTheLogIn() {
        // With no launch and no log-in there is no session, so the link leads to LoginActivity
        // alone.
        val login = followLink("//launch/profile/user").single()
        assertEquals(LoginActivity::class.java, app.open(login).javaClass)
        app.type(R.id.edtEmail, "anna@example.com")
        app.type(R.id.edtPassword, "anna1234")
        app.click(R.id.btnLogin)
        val screens = app.started()
        // After the log-in, the main screen and the linked profile start together, in this order.
        assertEquals(listOf(NavigationActivity::class.java.name, ProfileActivity::class.java.name), screens.map { it.component!!.className })
        assertEquals("102", screens[1].getStringExtra(ProfileActivity.USER_ID_KEY))
    }

    @Test
    fun aLinkWithoutAMemberOpensItsScreen() {
        app.launch()
        app.logIn("anna@example.com", "anna1234")
        // With an empty query there is no member id, and only the main screen opens.
        assertEquals(listOf("NavigationActivity" to "PROFILE_VISITORS"),
            followLink("//launch/list/visitors", query = "").screens().map { it.first to it.second?.toString() })
    }
}
