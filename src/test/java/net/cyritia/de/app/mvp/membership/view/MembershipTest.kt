package net.cyritia.de.app.mvp.membership.view

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.R
import net.cyritia.de.app.util.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 47: the membership details, from the account screen. */
@RunWith(RobolectricTestRunner::class)
class MembershipTest {

    @get:Rule
    val app = AppDriver()

    private fun withText(text: String, v: View = app.activity.window.decorView): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { withText(text, v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theAccountsMembershipRowShowsTheServersMembership() {
        val hanna = app.backend.store.byEmail("hanna@example.com")!!
        app.launch()
        app.logIn("hanna@example.com", "hanna123")
        app.view<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_account_settings, 0)
        app.waitFor { withText("Membership") != null }
        (withText("Membership")!!.parent as View).performClick()
        assertEquals(MembershipActivity::class.java, app.next().javaClass)

        val list = app.view<ListView>(R.id.lvMemberShip)
        app.waitFor { list.childCount > 0 }
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
            .map { r -> r.findViewById<TextView>(R.id.tvMembershipTitle).text.toString() to r.findViewById<TextView>(R.id.tvMembershipValue).text.toString() }
        assertEquals(listOf("Member since" to DateUtils.formatDate(hanna.registered), "Membership type" to "Premium",
            "Premium since" to DateUtils.formatDate(hanna.periodStart), "Duration" to "6 months"), rows)
    }
}
