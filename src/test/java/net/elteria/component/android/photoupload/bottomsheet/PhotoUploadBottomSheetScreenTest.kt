/*
 * Shows PhotoUploadBottomSheet in a Robolectric AppCompatActivity, then checks its visible options
 * and the activities it starts for camera, editor and gallery. InjectingTestApplication's inject
 * hook fills the sheet's fields. It sets recorders for localization and navigation, and a
 * ViewModelFactory that builds the view model from the sheet's own visibility flags and tracking
 * source, the fake repository and a null scope argument. The hook is set before the sheet is
 * created and shown.
 */
package net.elteria.component.android.photoupload.bottomsheet

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.spark.common.di.ViewModelFactory
import java.io.File
import javax.inject.Provider
import net.elteria.component.android.InjectingTestApplication
import net.elteria.component.android.R
import net.elteria.component.android.photoupload.bottomsheet.view.PhotoUploadBottomSheet
import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadExceptionWrapper
import net.elteria.component.android.photoupload.FakePhotoUploadRepository
import net.elteria.component.android.photoupload.utils.TrackingSource
import net.elteria.component.android.recorder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingTestApplication::class)
class PhotoUploadBottomSheetScreenTest {

    private val repository = FakePhotoUploadRepository()

    @Test
    fun theSheetOffersItsSourcesAndTakesThePictureThroughTheFileProvider() {
        val app = RuntimeEnvironment.getApplication() as InjectingTestApplication
        app.inject = { sheet ->
            sheet as PhotoUploadBottomSheet
            sheet.localizationManager = recorder { it }
            sheet.navigationManager = recorder()
            sheet.viewModelFactory = ViewModelFactory(mapOf(PhotoUploadBottomSheetViewModel::class.java to Provider<ViewModel> {
                PhotoUploadBottomSheetViewModel(
                    sheet.isTakePhotoVisible(), sheet.isChooseFromGalleryVisible(), sheet.isChooseFromFacebookVisible(),
                    sheet.getTrackingSource(), repository, PhotoUploadExceptionWrapper(recorder { it }), recorder(), null
                )
            }))
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // withFacebook = false is why the Facebook row is expected to be gone while the gallery
        // row stays visible.
        val sheet = PhotoUploadBottomSheet.newInstance(withFacebook = false, source = TrackingSource.PROFILE)
        sheet.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        val view = sheet.requireView()
        assertEquals("getTakePhotoBottomSheetTitle", view.findViewById<TextView>(R.id.tv_take_photo).text)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tv_from_gallery).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.tv_from_facebook).visibility)

        view.findViewById<View>(R.id.tv_take_photo).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivityForResult takes the next recorded launch off the shadow's queue, so
        // each later read sees only launches made after it.
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Only the folder part of the camera output uri is compared; the file name itself is not
        // checked.
        assertEquals("content://net.cyritia.de.app/cache/", output.toString().substringBeforeLast('/') + "/")
        // the editor's copy takes the type the provider reports for the camera's file
        sheet.showEditingScreen(output)
        val crop = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("com.yalantis.ucrop.UCropActivity", crop.component!!.className)
        // The editor is asked to write its result as a PNG in the activity's cache directory.
        assertEquals(Uri.fromFile(File(activity.cacheDir, "TEMP_FILE_TITLE.png")), crop.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri"))

        view.findViewById<View>(R.id.tv_from_gallery).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Picking from the gallery launches a GET_CONTENT chooser.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }
}
