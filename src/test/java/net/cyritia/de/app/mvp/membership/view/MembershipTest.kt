/*
 * Opens the account screen from the drawer as Hanna and checks that the membership screen lists
 * what the backend holds for her. Expected dates come from her server record and are formatted
 * with the app's own `DateUtils`, so the test does not depend on the date format.
 */
package net.cyritia.de.app.mvp.membership.view

import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.navigation.withText
import net.cyritia.de.app.util.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The membership details, from the account screen. */
@RunWith(RobolectricTestRunner::class)
class MembershipTest {

    @get:Rule
    val app = AppDriver()

    @Test
    fun theAccountsMembershipRowShowsTheServersMembership() {
        // Hanna's record is read before launch to build the expected dates from her registration
        // and period start.
        val hanna = app.backend.store.byEmail("hanna@example.com")!!
        app.launch()
        app.logIn("hanna@example.com", "hanna123")
        app.view<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_account_settings, 0)
        app.waitFor { app.withText("Membership") != null }
        (app.withText("Membership")!!.parent as View).performClick()
        assertEquals(MembershipActivity::class.java, app.next().javaClass)

        val list = app.view<ListView>(R.id.lvMemberShip)
        app.waitFor { list.childCount > 0 }
        // Only laid-out children are read, so each row gives a title and value pair in screen
        // order.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
            .map { r -> r.findViewById<TextView>(R.id.tvMembershipTitle).text.toString() to r.findViewById<TextView>(R.id.tvMembershipValue).text.toString() }
        assertEquals(listOf("Member since" to DateUtils.formatDate(hanna.registered), "Membership type" to "Premium",
            "Premium since" to DateUtils.formatDate(hanna.periodStart), "Duration" to "6 months"), rows)
    }
}
