/*
 * Checks two hidden entries: the login toolbar's debug action opens the debug settings screen, and
 * eleven taps on the drawer's logo after logging in show a dialog with the account's nickname and
 * email.
 */
package net.cyritia.de.app.mvp.settings.view

import androidx.appcompat.widget.Toolbar
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.R
import net.cyritia.de.app.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The debug settings from the login toolbar, and the build information behind the drawer's logo. */
@RunWith(RobolectricTestRunner::class)
class DebugToolsTest {

    @get:Rule
    val app = AppDriver()

    @Test
    fun loginToolbarOpensTheDebugSettings() {
        app.launch()
        app.view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_debug_settings, 0)
        assertEquals(DebugSettingsActivity::class.java, app.follow().javaClass)
    }

    @Test
    fun elevenTapsOnTheDrawerLogoShowTheBuildInformation() {
        app.launch()
        app.logIn("anna@example.com", "anna1234")
        // Every tap goes through the driver on the same logo view.
        repeat(11) { app.click(R.id.logoHeader) }
        val info = ShadowDialog.getLatestDialog().window!!.decorView
        // The dialog's details arrive later, so the nickname is waited for before the email is
        // checked.
        app.waitFor { "Nickname: Anna" in texts(info).joinToString() }
        assertTrue("Email: anna@example.com" in texts(info).joinToString())
    }
}
