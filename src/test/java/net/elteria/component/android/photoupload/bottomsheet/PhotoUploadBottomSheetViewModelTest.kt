/*
 * Tests PhotoUploadBottomSheetViewModel directly, with the fake repository and a tracking recorder
 * writing into tracked. It runs on a scope using Dispatchers.Unconfined. That dispatcher runs
 * coroutines in place, so the collector launched on effects receives each effect before the
 * triggering call returns, and effects.last() can be asserted right away. The scope is cancelled
 * after each test, which stops that collector.
 */
package net.elteria.component.android.photoupload.bottomsheet

import android.app.Application
import android.net.Uri
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import net.elteria.component.android.photoupload.bottomsheet.model.PhotoUploadBottomSheetEffect
import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadExceptionWrapper
import net.elteria.component.android.photoupload.FakePhotoUploadRepository
import net.elteria.component.android.photoupload.utils.TrackingSource
import net.elteria.component.android.recorder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhotoUploadBottomSheetViewModelTest {

    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val tracked = mutableListOf<String>()

    private val repository = FakePhotoUploadRepository()

    private val vm = PhotoUploadBottomSheetViewModel(
        true, true, false, TrackingSource.REGISTRATION,
        repository, PhotoUploadExceptionWrapper(recorder { it }), recorder(tracked), scope
    )
    /**
     * Collection starts while the test instance is built, so no effect emitted by a test is
     * missed.
     */
    private val effects = mutableListOf<PhotoUploadBottomSheetEffect>().also { scope.launch { vm.effects.toList(it) } }

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun aTakenPictureGoesToTheEditorAndACroppedFileIsUploaded() {
        val state = vm.state.value
        assertTrue(state.isTakePhotoShown && state.isFromGalleryShown)
        assertFalse(state.isFromFacebookShown)

        vm.onTakePhoto()
        assertEquals(PhotoUploadBottomSheetEffect.TakePhoto, effects.last())
        assertEquals("trackTakePhoto(REGISTRATION)", tracked.last())

        val shot = Uri.parse("content://net.cyritia.de.app/cache/shot.png")
        vm.updateCameraTempUri(shot)
        vm.onPictureTaken()
        assertEquals(PhotoUploadBottomSheetEffect.LaunchEditingScreen(shot), effects.last())
        // a failed capture forgets the uri
        vm.onPictureTakingFailed()
        vm.onPictureTaken()
        // Two effects: TakePhoto and LaunchEditingScreen; the repeated onPictureTaken added none
        // because the uri was cleared.
        assertEquals(2, effects.size)

        // The file uri reaches the repository as a File, which the fake records in uploaded.
        vm.uploadPhoto(Uri.fromFile(File("/cache/TEMP_FILE_TITLE.png")))
        assertEquals(listOf(File("/cache/TEMP_FILE_TITLE.png")), repository.uploaded)
        assertEquals(PhotoUploadBottomSheetEffect.CloseWithSuccess, effects.last())
        assertFalse(vm.state.value.isLoading)
        // After a successful upload loading ends and the source options stay shown.
        assertTrue(vm.state.value.isTakePhotoShown)
    }

    @Test
    fun aFailedUploadClosesWithItsMessage() {
        repository.result = Result.failure(IOException("disk full"))
        vm.uploadPhoto(Uri.fromFile(File("/cache/TEMP_FILE_TITLE.png")))

        assertEquals(
            PhotoUploadBottomSheetEffect.HandleError(PhotoUploadExceptionWrapper.PhotoUploadError("getPhotoNotSavedError")),
            effects.last()
        )
        assertFalse(vm.state.value.isLoading)
        // The tracked text carries the exception's toString, class name and message.
        assertEquals("trackPhotoUploadFailure(PROFILE, java.io.IOException: disk full)", tracked.last())
    }
}
