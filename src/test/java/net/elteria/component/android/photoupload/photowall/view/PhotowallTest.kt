/*
 * Drives the whole app through AppDriver against its backend, on the way to the photo wall and the
 * photo upload. The first test logs in a seeded member stripped of photos. It goes from the photo
 * wall through the bottom sheet's gallery pick and uCrop, answering each started activity by hand
 * through Robolectric's shadow, until the own profile opens. The second test drops some visits
 * from the store and stores a recent last-login time. It then expects the visitors screen's action
 * button to start PhotowallActivity. AppDriver's activity field holds the current screen, and each
 * step reads it after the previous action.
 */
package net.elteria.component.android.photoupload.photowall.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.yalantis.ucrop.UCrop
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.preferences.SharedPreferencesUtil
import net.cyritia.de.backend.Member
import org.threeten.bp.LocalDateTime
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.deeplink.started
import net.cyritia.de.app.mvp.navigation.model.DrawerMenuItem
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity
import net.cyritia.de.app.mvp.visitors.view.VisitorsFragment
import net.elteria.component.android.photoupload.bottomsheet.view.PhotoUploadBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The photo wall, opened by the main screen after a login and by the visitors' empty view, leads to the upload. */
@RunWith(RobolectricTestRunner::class)
class PhotowallTest {

    @get:Rule
    val app = AppDriver()

    /** Anna, without photos, logs in. */
    private fun logInWithoutPhotos(): Member {
        val anna = app.backend.store.byEmail("anna@example.com")!!
        // Clearing both the photo list and the profile photo id means the member owns no photo at
        // login.
        anna.photos.clear()
        anna.profilePhotoId = null
        app.launch()
        app.logIn(anna.email, "anna1234")
        return anna
    }

    @Test
    fun photowallAfterLoginUploadsAndOpensTheOwnProfile() {
        val anna = logInWithoutPhotos()
        // The photo wall may already be current after login; otherwise app.next() is expected to
        // advance to it.
        if (app.activity !is PhotowallActivity) app.next()
        val wall = app.activity as PhotowallActivity

        app.click(R.id.fromDevice)
        app.idle()
        val sheet = wall.supportFragmentManager.fragments.filterIsInstance<PhotoUploadBottomSheet>().single()
        sheet.requireView().findViewById<View>(R.id.tv_from_gallery).performClick()
        app.idle()
        // the picked image, and uCrop's answer: the cropped copy it was asked to write
        val image = File(wall.cacheDir, "portrait.png")
        // A real 300 by 300 PNG is written so the picked file decodes as an image.
        ImageIO.write(BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB), "png", image)
        // Answers the gallery launch with a FileProvider uri for that image, which in turn leads
        // to the crop launch read below.
        shadowOf(wall).receiveResult(shadowOf(wall).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(wall, wall.packageName, image)))
        app.idle()
        val crop = shadowOf(wall).nextStartedActivityForResult.intent
        val output = crop.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        // Stands in for the cropper by writing the image to the output path it was given, then
        // returning RESULT_OK with that uri.
        image.copyTo(File(output.path!!), overwrite = true)
        shadowOf(wall).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))

        // uploaded, the own profile opens
        val started = mutableListOf<Intent>()
        app.waitFor {
            // generateSequence drains started intents until nextStartedActivity returns null, and
            // started keeps them across polls, since each one can be taken only once.
            started += generateSequence { shadowOf(wall).nextStartedActivity }
            started.any { it.component?.className == NavigationActivity::class.java.name }
        }
        val profile = started.last { it.component?.className == NavigationActivity::class.java.name }
        // One photo on the member shows the upload reached the backend before the profile opened.
        assertEquals(1, anna.photos.size)
        assertEquals(DrawerMenuItem.MY_PROFILE, profile.getSerializableExtra("menu_item"))
    }

    @Test
    fun visitorsWithoutAProfilePhotoLeadToThePhotowall() {
        app.backend.store.visits.keys.removeIf { it.second == 101L }
        // opened the app lately: the photo wall waits
        SharedPreferencesUtil(BaseApplication.getInstance()).putString(UserModelHelper.LAST_LOGIN_TIMESTAMP, LocalDateTime.now().toString())
        logInWithoutPhotos()
        val nav = app.activity as FragmentActivity
        // The visitors fragment may sit directly in the activity or one level down in a child
        // fragment manager, so both levels are searched.
        val visitors = { nav.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<VisitorsFragment>().firstOrNull() }
        app.waitFor { visitors()?.view?.findViewById<View>(R.id.btnAction)?.isShown == true }
        visitors()!!.requireView().findViewById<View>(R.id.btnAction).performClick()
        // The button is expected to start exactly one activity, the photo wall.
        assertEquals(PhotowallActivity::class.java.name, app.started().single().component!!.className)
    }
}
