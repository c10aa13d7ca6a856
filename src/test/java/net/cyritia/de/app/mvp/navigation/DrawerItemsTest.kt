/*
 * Tests drawer items of the main screen: notification settings, log-out and the legal pages.
 * Helpers reach into the settings fragment, and count rows in the app's Room databases through
 * reflection on `BaseApplication`. Log-out is checked on screen, in both local databases, in the
 * backend's sessions and in the stored request model, before a fresh launch.
 */
package net.cyritia.de.app.mvp.navigation

import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.preference.SwitchPreferenceCompat
import androidx.room.RoomDatabase
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.deeplink.open
import net.cyritia.de.app.mvp.login.model.RequestModelHelper
import net.cyritia.de.app.mvp.login.view.LoginActivity
import net.cyritia.de.app.mvp.notifications.NotificationSettingsActivity
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity
import net.cyritia.de.app.mvp.notifications.NotificationSettingsFragment
import net.cyritia.de.app.mvp.webpage.WebFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The drawer's settings, log-out, legal pages and help centre. */
@RunWith(RobolectricTestRunner::class)
class DrawerItemsTest {

    @get:Rule
    val app = AppDriver()

    /**
     * The settings activity is expected to host exactly one fragment, and `single` throws if that
     * is not so.
     */
    private fun settings() = (app.activity as NotificationSettingsActivity).supportFragmentManager
        .fragments.single() as NotificationSettingsFragment

    /**
     * The `smiles` switch preference, read fresh from the current fragment each time.
     */
    private fun smiles() = settings().findPreference<SwitchPreferenceCompat>("smiles")!!

    @Test
    fun notificationSettingsKeepAChange() {
        app.logInToMain("anna@example.com", "anna1234")
        app.openDrawerItem(R.id.push_notifications)
        assertEquals(NotificationSettingsActivity::class.java, app.follow().javaClass)
        assertTrue(smiles().isChecked)
        // The row at adapter position 4 is expected to be the `smiles` switch, and clicking it
        // toggles the switch off.
        settings().listView.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        assertFalse(smiles().isChecked)
        // Turning one notification off also unchecks `enable_all`.
        assertFalse(settings().findPreference<SwitchPreferenceCompat>("enable_all")!!.isChecked)

        // Reopening the screen with the same intent builds new preferences, so the unchecked state
        // must have been stored.
        app.open(app.activity.intent)
        assertFalse(smiles().isChecked)
        assertEquals("Don't notify me", smiles().summary)
    }

    /** The rows of every table of [db]. */
    private fun rows(db: RoomDatabase): Int {
        val sql = db.openHelper.readableDatabase
        val tables = sql.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN " +
            "('android_metadata', 'room_master_table', 'sqlite_sequence')").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
        // The backticks quote each table name, since the names come from the schema.
        return tables.sumOf { t -> sql.query("SELECT count(*) FROM `$t`").use { it.moveToFirst(); it.getInt(0) } }
    }

    /**
     * Reads a private database field of the running application by reflection.
     */
    private fun database(name: String) = BaseApplication::class.java.getDeclaredField(name)
        .apply { isAccessible = true }.get(BaseApplication.getInstance()) as RoomDatabase

    @Test
    fun logOutEndsTheSessionAndTheStartShowsTheLoginForm() {
        app.logInToMain("anna@example.com", "anna1234")
        // Opening tab 3 loads data into `commonDatabase`, so the log-out clearing it is actually
        // tested.
        app.view<TabLayout>(R.id.tab_layout_bottom).getTabAt(3)!!.view.performClick()
        app.waitFor { rows(database("commonDatabase")) > 0 }
        app.openDrawerItem(R.id.nav_log_out)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(LoginActivity::class.java, app.next().javaClass)
        // Gives delayed clean-up work a second of looper time to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        app.waitFor { rows(database("appDatabase")) + rows(database("commonDatabase")) == 0 }
        val store = app.backend.store
        // The store is read under its lock, which other calls here also take on it, and Anna's id
        // must no longer map from any session.
        app.waitFor { synchronized(store) { 101L !in store.sessions.values } }
        assertFalse(RequestModelHelper.fetch().isValid)

        // With no session left, a fresh launch must stop at the login form.
        app.launch()
        assertEquals(LoginActivity::class.java, app.activity.javaClass)
        assertEquals(View.VISIBLE, app.view<View>(R.id.loginRoot).visibility)
    }

    @Test
    fun legalItemsShowTheConfiguredPages() {
        app.logInToMain("anna@example.com", "anna1234")
        // Each legal item maps to the path of the page it is expected to load.
        val pages = mapOf(R.id.nav_company_info to "imprint", R.id.nav_privacy_policy to "privacy",
            R.id.nav_terms_and_conditions to "gtc")
        pages.forEach { (item, page) ->
            app.openDrawerItem(item)
            val shown = (app.activity as NavigationActivity).supportFragmentManager.findFragmentById(R.id.container)!!
            assertEquals(WebFragment::class.java, shown.javaClass)
            // `lastLoadedUrl` is what the shadowed WebView was asked to load, built from the test
            // server's base address.
            assertEquals("http://localhost/info/$page", shadowOf(shown.requireView().findViewById<WebView>(R.id.wvStatic)).lastLoadedUrl)
        }
    }
}
