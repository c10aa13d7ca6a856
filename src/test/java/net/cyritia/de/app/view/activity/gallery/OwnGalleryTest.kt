/*
 * Tests the own gallery, opened from the own profile tab. It sets the shown photo as the profile
 * photo, keeps that state across a saved and restored instance, and deletes a photo after a
 * confirmation. The intent and the saved state both pass through a Parcel, as the system passes
 * them, so the gallery must work from parcelled copies and not from the objects the profile holds.
 */
package net.cyritia.de.app.view.activity.gallery

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.deeplink.open
import net.cyritia.de.app.mvp.deeplink.started
import net.cyritia.de.app.view.CheckableFloatingActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The own photos' gallery, opened from the own profile, sets the profile photo and deletes one. */
@RunWith(RobolectricTestRunner::class)
class OwnGalleryTest {

    @get:Rule
    val app = AppDriver()

    @Test
    fun ownGallerySetsTheProfilePhotoAndDeletesOne() {
        app.launch()
        app.logIn("anna@example.com", "anna1234")
        // Bottom tab 4 is the own profile.
        app.view<TabLayout>(R.id.tab_layout_bottom).getTabAt(4)!!.view.performClick()
        // A lambda, because the holder is null until the list is laid out and must be read again
        // after waiting.
        val photo = { app.view<RecyclerView>(R.id.rvProfileInfo).findViewHolderForAdapterPosition(0) }
        app.waitFor { photo() != null }
        // the profile's second photo opens the gallery on it
        photo()!!.itemView.findViewById<ViewPager>(R.id.pager).getChildAt(1).findViewById<View>(R.id.ivAvatar).performClick()
        // the system hands the gallery a copy of the profile, parcelled
        val parcel = Parcel.obtain().apply { app.started().single().writeToParcel(this, 0); setDataPosition(0) }
        // The gallery opens from the copy read back out of the parcel, not from the started intent
        // itself.
        val gallery = app.open(Intent.CREATOR.createFromParcel(parcel)) as GalleryActivity
        val anna = app.backend.store.byEmail("anna@example.com")!!
        // The destructuring needs at least two photos; the second one is the photo shown.
        val (first, hike) = anna.photos.map { it.contentId }

        // The gallery opens on the clicked second photo.
        assertEquals("2 of 2", app.view<TextView>(R.id.gallery_current_photo).text.toString())
        app.click(R.id.gallery_set_profile)
        // The view model's flag turns true once the change is done, and only then is the store
        // checked.
        app.waitFor { gallery.galleryViewModel.isCurrentProfile.get() }
        assertEquals(hike, anna.profilePhotoId)
        // rebuilt by the system from its parcelled state, the gallery's button stays checked
        val state = Bundle()
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(gallery, state)
        // The bundle is written and read back through a parcel, so only what survives parcelling
        // is restored.
        val saved = Parcel.obtain().apply { writeBundle(state); setDataPosition(0) }.readBundle(javaClass.classLoader)
        // A new instance built from the same intent and the saved state.
        val restored = Robolectric.buildActivity(GalleryActivity::class.java, gallery.intent).setup(saved).get()
        assertTrue(restored.findViewById<CheckableFloatingActionButton>(R.id.gallery_set_profile).isChecked)

        app.click(R.id.gallery_action_button)
        app.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming removes the photo; the test waits on the stored photo list.
        app.waitFor { anna.photos.size == 1 }
        assertEquals(listOf(first), anna.photos.map { it.contentId })
        // The remaining photo becomes the profile photo.
        assertEquals(first, anna.profilePhotoId)
        // Deleting a photo leaves the gallery open.
        assertTrue(!gallery.isFinishing)
    }
}
