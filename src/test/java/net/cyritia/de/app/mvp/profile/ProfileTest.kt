/*
 * Tests the profile of another member against the fake backend. The shared openMember helper logs
 * in and opens a member from the suggestions list. Each test then uses the profile's buttons or
 * menu and checks both the snackbar text on screen and the pair recorded in the store, written as
 * (acting member id, target member id). The top-level helpers do the following: walk the view tree
 * for text or snackbars, read the support desk's requests, and press the positive button of the
 * last shown dialog. openMember and snackbars extend AppDriver, so other tests can reuse them.
 */
package net.cyritia.de.app.mvp.profile

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.matches.MatchesFragment
import net.cyritia.de.app.mvp.paywall.PaywallActivity
import net.cyritia.de.backend.fail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import zendesk.support.Request
import zendesk.support.Support

/** The first shown view under [v] whose text starts with [prefix]. */
fun find(v: View, prefix: String): View? {
    // A depth-first search. The isShown check skips hidden views, so a row that is not displayed
    // cannot match with stale text.
    if (v is TextView && v.isShown && v.text.startsWith(prefix)) return v
    // Returns the first hit in child order, so a match earlier in the tree wins.
    if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), prefix)?.let { return it }
    return null
}

/** Logs in as Anna and opens [name]'s profile from the people tab's suggestions. */
fun AppDriver.openMember(name: String) {
    launch()
    logIn("anna@example.com", "anna1234")
    val list = view<RecyclerView>(R.id.recyclerView)
    // Waits for at least two suggestions before searching. The !! below relies on the adapter
    // being set by then.
    waitFor { (list.adapter?.itemCount ?: 0) > 1 }
    for (i in 0 until list.adapter!!.itemCount) {
        // Scrolling to position i and idling lays the row out. Without this,
        // findViewHolderForAdapterPosition returns null for rows off screen.
        list.scrollToPosition(i)
        idle()
        // The ", " suffix matches the name-and-age label, such as "Ben, 39", and not other texts
        // that merely begin with the name.
        var v = list.findViewHolderForAdapterPosition(i)?.itemView?.let { find(it, "$name, ") }
        // The matched TextView usually has no click listener of its own. Climbing the parents
        // reaches the view that opens the profile.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        if (v != null) {
            v.performClick()
            follow()
            return
        }
    }
    // Reached only when no row matched, and it fails the test with the name it looked for.
    error("$name is not among the suggestions")
}

/** The texts of the snackbars on screen. */
fun AppDriver.snackbars(): List<String> {
    val out = mutableListOf<String>()
    fun walk(v: View) {
        // Snackbars are found by the Material library's text id anywhere under the decor view, so
        // several snackbars showing at once are all returned.
        if (v.id == com.google.android.material.R.id.snackbar_text) out += (v as TextView).text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(activity.window.decorView)
    return out
}

/** The requests the support desk (Zendesk stand-in) holds. */
fun supportRequests(): List<Request> {
    var requests: List<Request> = emptyList()
    // The result holds only what the callback delivered before getAllRequests returned. An error
    // leaves the list empty.
    Support.INSTANCE.provider().requestProvider().getAllRequests(object : com.zendesk.service.ZendeskCallback<List<Request>>() {
        override fun onSuccess(r: List<Request>) { requests = r }
        override fun onError(e: com.zendesk.service.ErrorResponse) {}
    })
    return requests
}

/** Taps the positive button of the dialog on screen. */
fun confirm() = (ShadowDialog.getShownDialogs().last() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

/** Another member's profile (ProfileActivity) and the actions on it. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @get:Rule
    val app = AppDriver()

    // A getter, so each use reads the store of the current backend.
    private val store get() = app.backend.store

    private fun toolbarText(id: Int) = app.view<View>(R.id.toolbar).findViewById<TextView>(id).text.toString()

    private fun openProfile(name: String) {
        app.openMember(name)
        // openMember only followed the navigation. The profile counts as loaded once the smile or
        // message button shows and the title has text.
        app.waitFor {
            (app.view<View>(R.id.smile).isShown || app.view<View>(R.id.sendMsg).isShown) && toolbarText(R.id.profile_title).isNotEmpty()
        }
    }

    @Test
    fun profileShowsTheMembersData() {
        openProfile("Ben")
        assertEquals("Ben, 39", toolbarText(R.id.profile_title))
        assertEquals("Potsdam", toolbarText(R.id.profile_city))
        assertTrue(app.rowTexts(R.id.rvProfileInfo).containsAll(listOf("About me", "Teacher by day, amateur cook by night.",
            "Hobbies", "Cooking", "Music")))
        // Opening a profile records a visit from the viewer to the viewed member.
        assertTrue((101L to 102L) in store.visits)
    }

    @Test
    fun smileFavouriteAndBlockReachTheServer() {
        openProfile("Chris")
        app.click(R.id.smile)
        // A successful smile shows a snackbar. The store then holds the pair, and the smile button
        // is hidden.
        app.waitFor { "You smiled at Chris" in app.snackbars() }
        assertTrue((101L to 103L) in store.smiles)
        assertEquals(View.GONE, app.view<View>(R.id.smile).visibility)

        val star = app.view<ImageView>(R.id.favorite_icon)
        star.performClick()
        // The star's state is read from the drawable resource it was created from: filled after
        // adding, border after removing.
        app.waitFor { shadowOf(star.drawable).createdFromResId == R.drawable.ic_star_white_24dp }
        assertTrue((101L to 103L) in store.favourites)
        star.performClick()
        app.waitFor { shadowOf(star.drawable).createdFromResId == R.drawable.ic_star_border_white_24dp }
        assertTrue((101L to 103L) !in store.favourites)

        // Blocking goes through the options menu and a confirmation dialog. The screen then
        // finishes, and its result code tells the suggestions list to drop this member.
        shadowOf(app.activity).clickMenuItem(R.id.block_user)
        confirm()
        app.waitFor { app.activity.isFinishing }
        assertTrue((101L to 103L) in store.blocks)
        // the suggestions list drops a member with this result
        assertEquals(MatchesFragment.DELETE_MATCHED_PROFILE, shadowOf(app.activity).resultCode)
    }

    @Test
    fun smileAndFavouriteFailOnceTheMemberBlocksYou() {
        openProfile("Chris")
        // The reverse pair means the viewed member has blocked the viewer. Smile and favourite are
        // then both refused and surface as error snackbars.
        store.blocks += 103L to 101L
        app.click(R.id.smile)
        app.waitFor { "Your smile could not be sent." in app.snackbars() }
        app.view<ImageView>(R.id.favorite_icon).performClick()
        app.waitFor { "Chris could not be added to your favourites." in app.snackbars() }
        assertTrue((101L to 103L) !in store.smiles && (101L to 103L) !in store.favourites)
    }

    @Test
    fun aSmileAnsweredWithPremiumRequiredOpensThePaywall() {
        openProfile("Chris")
        // Overriding the smile route to fail with status 560 and a premium.required membership
        // field makes the app open the paywall instead of showing a snackbar.
        app.backend.route("GET secure/message/smile") { fail(560, "membership" to "premium.required") }
        app.click(R.id.smile)
        app.waitFor { shadowOf(app.activity).peekNextStartedActivity() != null }
        assertEquals(PaywallActivity::class.java.name, shadowOf(app.activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun reportGoesToTheSupportDesk() {
        openProfile("Chris")
        // Reporting also needs confirmation. The report arrives as a support request whose
        // description names both members.
        shadowOf(app.activity).clickMenuItem(R.id.abuse_user)
        confirm()
        app.waitFor { "Thank you, your report was sent." in app.snackbars() }
        assertTrue(supportRequests().any { it.description == "User Anna reports user Chris" })
    }

    @Test
    fun photoRequestReachesAMemberWithoutPhotos() {
        // A member without photos offers a photo request, which the store records as a poke pair.
        openProfile("Emil")
        app.click(R.id.btnRequestPicture)
        app.waitFor { "Your photo request was sent." in app.snackbars() }
        assertTrue((101L to 105L) in store.pokes)
        val rv = app.view<RecyclerView>(R.id.rvProfileInfo)
        // Scrolling to the top brings the button's row back into view, where the app shows it
        // disabled after the request.
        rv.scrollToPosition(0)
        app.waitFor { app.activity.findViewById<View>(R.id.btnRequestPicture)?.isEnabled == false }
    }

    @Test
    fun profileTextIsLiked() {
        openProfile("Ben")
        app.click(R.id.like_button)
        app.waitFor { "You liked a text of Ben." in app.snackbars() }
        // A like is stored as viewer id, owner id and the free text's question key.
        assertTrue(Triple(101L, 102L, "Q102AFREETEXT") in store.likedTexts)
        // Removing the listener keeps the same text from being liked twice.
        assertFalse(app.view<View>(R.id.like_button).hasOnClickListeners())
    }
}
