/*
 * Follows a member's photos from their profile into GalleryActivity. Paging updates the counter,
 * and the action button likes the photo shown. The menu reports and then blocks the member, and
 * each effect is checked in the test backend's store. All steps share one test, because each step
 * starts where the previous one left the gallery.
 */
package net.cyritia.de.app.view.activity.gallery

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity
import net.cyritia.de.app.mvp.profile.openMember
import net.cyritia.de.app.mvp.profile.snackbars
import net.cyritia.de.app.mvp.profile.supportRequests
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A member's photos in GalleryActivity, opened from the member's profile. */
@RunWith(RobolectricTestRunner::class)
class GalleryTest {

    @get:Rule
    val app = AppDriver()

    @Test
    fun galleryPagesLikesReportsAndBlocks() {
        app.openMember("Ben")
        val photos = app.backend.store.members.getValue(102L).photos
        // Waits until the profile's pager holds all of the member's photos, so the avatar click
        // opens a full gallery.
        app.waitFor { app.activity.findViewById<ViewPager>(R.id.pager)?.adapter?.count == photos.size }
        app.activity.findViewById<View>(R.id.ivAvatar).performClick()
        app.follow()
        assertTrue(app.activity is GalleryActivity)
        val counter = app.view<TextView>(R.id.gallery_current_photo)
        assertEquals("1 of 2", counter.text.toString())

        app.view<ViewPager>(R.id.viewPager).setCurrentItem(1, false) // where a swipe ends; a smooth scroll waits on the clock
        app.idle()
        assertEquals("2 of 2", counter.text.toString())
        app.click(R.id.gallery_action_button)
        // The button is disabled once the like is done, so the store check comes after it.
        app.waitFor { !app.view<View>(R.id.gallery_action_button).isEnabled }
        // A like is stored as the liker's id 101 paired with the photo's content id.
        assertTrue((101L to photos[1].contentId) in app.backend.store.likedPhotos)

        shadowOf(app.activity).clickMenuItem(R.id.abuse_user)
        app.waitFor { "Thank you, your report was sent." in app.snackbars() }
        assertTrue(supportRequests().any { it.description == "User Anna reports a photo of user Ben" })

        shadowOf(app.activity).clickMenuItem(R.id.block_user)
        // Blocking leaves the gallery for the navigation screen.
        app.next()
        assertTrue((101L to 102L) in app.backend.store.blocks)
        assertTrue(app.activity is NavigationActivity)
    }
}
