package net.cyritia.de.app.mvp.visitors

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity
import net.cyritia.de.app.mvp.paywall.PaywallActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VisitorsTest {

    @get:Rule
    val app = AppDriver()

    @Test
    fun visitorsTabListsWhoVisited() {
        app.launch()
        app.logIn("anna@example.com", "anna1234")
        app.view<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        val list = app.view<RecyclerView>(R.id.visitors_recycler_view)
        app.waitFor { list.isShown && list.adapter!!.itemCount > 0 }
        val names = (0 until list.adapter!!.itemCount).mapNotNull {
            app.row(R.id.visitors_recycler_view, it).findViewById<TextView>(R.id.visitors_nickname_and_age)?.text?.split(",")?.get(0)
        }
        // the latest visit first
        assertEquals(listOf("Chris", "David", "Felix"), names)
    }

    @Test
    fun lockedVisitorsLeadToPaywall() {
        app.launch()
        app.logIn("ben@example.com", "ben12345")
        // a free member is shown the paywall and the photo wall first
        while (app.activity !is NavigationActivity) app.back()
        // a free member's suggestions show the visitors row; it leads to the visitors tab
        app.waitFor { (app.activity.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 }
        app.row(R.id.recyclerView, 0).performClick()
        val panel = app.view<View>(R.id.lt_alternative)
        app.waitFor { panel.isShown }
        panel.findViewById<View>(R.id.btnAction).performClick()
        app.waitFor { shadowOf(app.activity).peekNextStartedActivity() != null }
        assertEquals(PaywallActivity::class.java.name, shadowOf(app.activity).nextStartedActivity.component!!.className)
    }
}
