/*
 * End-to-end Robolectric tests of the new member profile. They run the whole app through AppDriver
 * against the test backend and read its store to see each action arrive. openNewProfile turns the
 * remote switch on, opens the member by name, and waits until the list shows the name. Each test
 * then clicks through its actions and polls with waitFor, because the calls finish asynchronously.
 * The main flow keeps the profile activity so it can return to it after the gallery.
 */
package net.elteria.component.android.profile.matchprofile.view

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.profile.confirm
import net.cyritia.de.app.mvp.profile.find
import net.cyritia.de.app.mvp.profile.openMember
import net.cyritia.de.app.mvp.profile.supportRequests
import net.cyritia.de.app.view.activity.gallery.GalleryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The new member profile (MatchProfileActivity), chosen by the remote switch "Match_profile_new". */
@RunWith(RobolectricTestRunner::class)
class MatchProfileTest {

    @get:Rule
    val app = AppDriver()

    private val store get() = app.backend.store

    /** Sets the remote switch (AppDriver sets it back after each test). */
    private fun newProfile(on: Boolean) {
        val switch = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("Match_profile_new" to on))
        // setDefaultsAsync returns a Task. Polling every 20 ms keeps the test from opening the
        // member before the new default is in place.
        while (!switch.isComplete) Thread.sleep(20)
    }

    private fun openNewProfile(name: String) {
        newProfile(true)
        app.openMember(name)
        assertTrue(app.activity is MatchProfileActivity)
        // The top row's text starts with the name and a comma, so this waits for the fetched
        // profile.
        app.waitFor { find(app.view(R.id.match_profile_recycler_view), "$name, ") != null }
    }

    /**
     * Runs the toolbar menu item as if it were chosen, without opening the menu.
     */
    private fun menu(id: Int) = app.view<Toolbar>(R.id.match_profile_toolbar).menu.performIdentifierAction(id, 0)

    @Test
    fun newProfileSmilesFavouritesLikesOpensTheGalleryReportsAndBlocks() {
        openNewProfile("Chris")
        // the member's texts, hobbies and answers, under the keys the screen orders and labels them by
        assertTrue(app.rowTexts(R.id.match_profile_recycler_view).containsAll(listOf("from Hamburg", "About me",
            "I build furniture and sail on weekends.", "Hobbies", "Sports", "Education", "Apprenticeship", "Religion", "No religion")))
        app.row(R.id.match_profile_recycler_view, 0)
        val profile = app.activity
        app.click(R.id.left_fab_button)
        app.waitFor { !app.view<View>(R.id.left_fab_button).isEnabled }
        // Each store entry pairs the acting member's id with the viewed member's id.
        assertTrue((101L to 103L) in store.smiles)
        app.click(R.id.star)
        app.waitFor { (101L to 103L) in store.favourites }
        val like = app.view<CompoundButton>(R.id.like_button)
        like.isPressed = true // a tap presses the button: the row likes only then
        like.performClick()
        app.waitFor { Triple(101L, 103L, "Q102AFREETEXT") in store.likedTexts }

        // ViewPager2 keeps its pages in a RecyclerView that is its first child.
        val photos = app.view<ViewPager2>(R.id.photos_viewPager).getChildAt(0) as RecyclerView
        photos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.next()
        assertTrue(app.activity is GalleryActivity)
        assertEquals("1 of 1", app.view<TextView>(R.id.gallery_current_photo).text.toString())
        app.click(R.id.gallery_action_button)
        app.waitFor { (101L to store.members.getValue(103L).photos[0].contentId) in store.likedPhotos }

        // The gallery is the current activity now. Pointing the driver back at the kept profile
        // lets the menu calls reach its toolbar.
        app.activity = profile
        menu(R.id.report_user)
        app.idle()
        confirm()
        app.waitFor { supportRequests().any { it.description == "User Anna reports user Chris" } }
        menu(R.id.block_user)
        app.idle()
        confirm()
        // Blocking is expected to close the profile screen; the block itself is checked in the
        // store afterwards.
        app.waitFor { profile.isFinishing }
        assertTrue((101L to 103L) in store.blocks)
    }

    @Test
    fun newProfileRequestsAPhoto() {
        openNewProfile("Emil")
        app.click(R.id.requestPhoto)
        // Once the request is sent, the button is expected to become INVISIBLE, not GONE.
        app.waitFor { app.view<View>(R.id.requestPhoto).visibility == View.INVISIBLE }
        assertTrue((101L to 105L) in store.pokes)
    }
}
