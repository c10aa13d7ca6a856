/*
 * Logs David, a premium member, into the main screen and drives the kismet tab. It covers the card
 * stack and its counter, opening a card's profile with or without photos, smile and discard
 * reaching the fake backend store, and messaging from a card, which sends a free member to the
 * paywall instead. The card helpers read adapter position 0 as the top card. settle advances the
 * main looper two seconds before polling, so delayed work after each tap has run.
 */
package net.cyritia.de.features.kismet

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.R
import net.cyritia.de.app.texts
import net.cyritia.de.app.mvp.navigation.logInToMain
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity
import net.cyritia.de.app.mvp.paywall.PaywallActivity
import net.cyritia.de.features.kismet.ui.KismetMessageFragment
import net.cyritia.de.features.kismet.ui.KismetProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The kismet cards, a card's profile and the actions on a card. */
@RunWith(RobolectricTestRunner::class)
class KismetTest {

    @get:Rule
    val app = AppDriver()

    /**
     * These are member ids in the fake backend store; smiles and discards are stored as (sender,
     * target) pairs of these ids.
     */
    private val david = 104L
    private val greta = 107L
    private val cards get() = app.view<RecyclerView>(R.id.recyclerView)
    private fun card(): View = cards.findViewHolderForAdapterPosition(0)!!.itemView
    /**
     * The label reads "name, age", so callers cut at the comma.
     */
    private fun topName() = card().findViewById<TextView>(R.id.nickname_age).text.toString()
    /**
     * This is the fragment now in the container, which changes from the card list to a profile
     * when a card is tapped.
     */
    private fun shown() = (app.activity as NavigationActivity).supportFragmentManager.findFragmentById(R.id.container)!!
    private fun fragments() = (app.activity as NavigationActivity).supportFragmentManager.fragments

    /** Lets animations and delayed posts run, then the calls answer. */
    private fun settle(done: () -> Boolean) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        app.waitFor(done = done)
    }

    /** The kismet tab, its info dialog closed: David (premium) sees the four women outside any conversation. */
    private fun openKismet(email: String = "david@example.com", password: String = "david123") {
        app.logInToMain(email, password)
        // Index 1 of the bottom tabs is the kismet tab.
        app.view<TabLayout>(R.id.tab_layout_bottom).getTabAt(1)!!.view.performClick()
        app.waitFor { (cards.adapter?.itemCount ?: 0) > 0 }
        // The safe call covers the case where no dialog has shown.
        ShadowDialog.getLatestDialog()?.dismiss()
    }

    @Test
    fun kismetTabShowsTheCards() {
        openKismet()
        assertEquals(4, cards.adapter!!.itemCount)
        assertEquals("Greta", topName().substringBefore(","))
        // The counter shows the top card's position over the total, "1/4".
        assertEquals("1/4", app.view<TextView>(R.id.toolbar_text_right).text.toString())
    }

    @Test
    fun cardOpensTheMembersProfile() {
        openKismet()
        card().performClick()
        settle { shown() is KismetProfileFragment && "Drawing, climbing, and too many plants." in texts(shown().requireView()) }
        assertTrue("Leipzig" in texts(shown().requireView()))
    }

    @Test
    fun aCardWithoutPhotosOpensTheProfileToo() {
        // This runs before login, so the cards are built from a Greta without photos.
        app.backend.store.members.getValue(greta).let { it.photos.clear(); it.profilePhotoId = null }
        openKismet()
        card().performClick()
        settle { shown() is KismetProfileFragment && shown().isResumed }
        // The profile must end fully opaque even without photos.
        assertEquals(1f, shown().requireView().alpha)
    }

    @Test
    fun smileAndDiscardReachTheServerAndMoveOn() {
        openKismet()
        card().findViewById<View>(R.id.smile).performClick()
        // The smiled card leaves the stack, so the count drops from four to three.
        settle { cards.adapter!!.itemCount == 3 }
        assertTrue((david to greta) in app.backend.store.smiles)
        assertEquals("3", app.view<TextView>(R.id.toolbar_text_right).text.toString().substringAfter("/"))

        val next = topName()
        card().findViewById<View>(R.id.discard).performClick()
        // Discarding asks for confirmation first, and the positive button gives it.
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
        settle { cards.adapter!!.itemCount == 2 }
        // There is exactly one discard by David, so the earlier smile was not stored as one.
        assertEquals(1, app.backend.store.discards.count { it.first == david })
        assertTrue(next != topName())
    }

    @Test
    fun messageFromACardIsSentOnlyWithText() {
        openKismet()
        val store = app.backend.store
        card().findViewById<View>(R.id.discoverMessage).performClick()
        settle { fragments().any { it is KismetMessageFragment } }
        app.click(R.id.btnSend)
        // This only lets the looper run, so an empty send has had time to act before the checks.
        settle { true }
        assertTrue(store.conversation(david, greta).isEmpty())
        assertEquals(4, cards.adapter!!.itemCount)

        app.type(R.id.edtTextMessage, "Hello Greta")
        app.click(R.id.btnSend)
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Hello Greta", store.conversation(david, greta).single().text)
        // Dismissing the dialog after sending lets the stack drop Greta's card, and the card is
        // recorded as a discard too.
        ShadowDialog.getLatestDialog().dismiss()
        settle { cards.adapter!!.itemCount == 3 }
        assertTrue((david to greta) in store.discards)
    }

    @Test
    fun aFreeMembersMessageFromACardLeadsToThePaywall() {
        openKismet("ben@example.com", "ben12345")
        card().findViewById<View>(R.id.discoverMessage).performClick()
        // A free member's tap starts the paywall instead of opening the message fragment.
        settle { shadowOf(app.activity).peekNextStartedActivity() != null }
        assertEquals(PaywallActivity::class.java.name, shadowOf(app.activity).nextStartedActivity.component!!.className)
        assertTrue(fragments().none { it is KismetMessageFragment })
    }
}
