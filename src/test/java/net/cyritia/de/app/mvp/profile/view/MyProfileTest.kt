/*
 * Drives the own-profile tab. openMyProfile logs in, taps the fifth bottom tab and waits for the
 * profile list. The tests then either edit items through dialogs or go through the photo upload
 * sheet, checking the text on screen and the value in the store. On the upload path, the gallery
 * result is fed into the app, uCrop's activity is run separately with the intent the app started,
 * and its result is handed back. After that, the store holds one more photo. Native graphics mode
 * is used so that images are actually decoded and drawn for the crop and the pixel check.
 */
package net.cyritia.de.app.mvp.profile.view

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.yalantis.ucrop.UCropActivity
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.File
import javax.imageio.ImageIO
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.R
import net.elteria.component.android.photoupload.bottomsheet.view.PhotoUploadBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The own profile tab shows the profile; a free text and a property are edited.
 * A photo from the gallery, cropped with uCrop, is uploaded and shown; a cancelled pick uploads nothing.
 */
@RunWith(RobolectricTestRunner::class)
class MyProfileTest {

    @get:Rule
    val app = AppDriver()

    /**
     * A getter, so each use finds the list in the current activity.
     */
    private val list get() = app.view<RecyclerView>(R.id.rvProfileInfo)

    private fun shown() = app.rowTexts(R.id.rvProfileInfo)

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun openMyProfile() {
        app.launch()
        app.logIn("anna@example.com", "anna1234")
        // Index 4 is the fifth bottom tab.
        app.view<TabLayout>(R.id.tab_layout_bottom).getTabAt(4)!!.view.performClick()
        app.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun ownProfileShowsAndSavesEdits() {
        openMyProfile()
        assertTrue(shown().containsAll(listOf("About me", "I love long walks along the river and good coffee.",
            "Hobbies", "Hiking", "Cooking", "Job", "Architect", "Smoking", "Non-smoker")))

        // edit mode: a free text through its dialog
        shadowOf(app.activity).optionsMenu.performIdentifierAction(android.R.id.edit, 0)
        // Edit mode rebinds the rows. Scrolling to the top and idling lays out row 1, the free
        // text, before it is clicked.
        list.scrollToPosition(0)
        app.idle()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        app.idle()
        // The dialog's field takes the new text, and its positive button sends it to the server.
        dialog().findViewById<TextView>(R.id.editText)!!.text = "Rowing on Sundays and baking bread."
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val anna = app.backend.store.byEmail("anna@example.com")!!
        app.waitFor { "Rowing on Sundays and baking bread." in shown() }
        // The store keys free texts by question key.
        assertEquals("Rowing on Sundays and baking bread.", anna.freetexts["Q102AFREETEXT"])

        // a property through its choice dialog
        shown()
        // The property row is found by its tag, and in edit mode its overlay takes the click.
        list.findViewWithTag<View>("SMOKING_HABITS").findViewById<View>(R.id.overlayLinearLayout).performClick()
        app.idle()
        // Item 2 of the choice list is shown as Smoker and stored as SMOKER.
        dialog().listView.performItemClick(null, 2, 2)
        app.waitFor { "Smoker" in shown() }
        assertEquals("SMOKER", anna.props["smokingHabits"])
    }

    /** Taps a source on the upload sheet, opened from the profile's gallery unless open; returns the intent it starts. */
    private fun pick(source: Int): Intent {
        // A lambda, so the fragment list is read again after each click rather than once.
        val sheets = { (app.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PhotoUploadBottomSheet>() }
        // The sheet is opened only if none is showing, so a second pick reuses the open sheet.
        if (sheets().isEmpty()) app.click(R.id.btnUpdatePictures)
        app.idle()
        // single fails the test unless exactly one sheet is attached.
        sheets().single().requireView().findViewById<View>(source).performClick()
        app.idle()
        // The started intent is returned so the test can answer it with a result.
        return shadowOf(app.activity).nextStartedActivityForResult.intent
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun photoFromTheGalleryIsCroppedUploadedAndShown() {
        openMyProfile()
        val nav = app.activity
        val pick = pick(R.id.tv_from_gallery)
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        val image = File(nav.cacheDir, "beach.png")
        // An 800 by 600 image filled with blue is written to the cache directory, so the uploaded
        // bytes can be checked by colour.
        ImageIO.write(BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB).apply {
            createGraphics().apply { color = Color.BLUE; fillRect(0, 0, 800, 600) }
        }, "png", image)
        // The result carries a FileProvider uri for the file, using the package name as the
        // authority.
        shadowOf(nav).receiveResult(pick, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(nav, nav.packageName, image)))
        app.idle()

        // uCrop opens the picked image and crops it when its crop action is tapped
        val cropping = shadowOf(nav).nextStartedActivityForResult.intent
        // uCrop is run in its own Robolectric controller with the intent the app built, because
        // starting an activity under Robolectric does not run it.
        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropping).setup().get()
        app.waitFor { crop.findViewById<ImageView>(com.yalantis.ucrop.R.id.image_view_crop).drawable != null }
        shadowOf(crop).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop)
        app.waitFor { crop.isFinishing }
        // The crop activity's result code and intent are delivered to the app as the answer to its
        // crop request.
        shadowOf(nav).receiveResult(cropping, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)

        val anna = app.backend.store.byEmail("anna@example.com")!!
        // The member's photos go from two to three once the upload lands.
        app.waitFor { anna.photos.size == 3 }
        val uploaded = ImageIO.read(ByteArrayInputStream(anna.photos.last().bytes))
        // The centre pixel must still be the blue fill, showing the uploaded image is the picked
        // one.
        assertEquals(Color.BLUE.rgb, uploaded.getRGB(uploaded.width / 2, uploaded.height / 2))
        app.waitFor { "1/3" in shown() }
    }

    @Test
    fun cancelledPickOrPhotoUploadsNothing() {
        openMyProfile()
        val gallery = pick(R.id.tv_from_gallery)
        shadowOf(app.activity).receiveResult(gallery, Activity.RESULT_CANCELED, null)
        val camera = pick(R.id.tv_take_photo) // the sheet stays open
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        shadowOf(app.activity).receiveResult(camera, Activity.RESULT_CANCELED, null)
        app.idle()
        // Drains every intent started for result. None of them may be uCrop, since a cancelled
        // pick must not start cropping.
        val started = generateSequence { shadowOf(app.activity).nextStartedActivityForResult?.intent }.toList()
        assertTrue(started.none { it.component?.className == UCropActivity::class.java.name })
        // The photo count stays at the two the member had before.
        assertEquals(2, app.backend.store.byEmail("anna@example.com")!!.photos.size)
    }
}
