/*
 * Unit tests for PhotowallViewModel, wired to a fake upload repository, a remote config that
 * answers a fixed skip flag, and recorders for localized texts and tracking, all on one unconfined
 * scope. Each test first collects the view model's effects into a list, then calls an action such
 * as uploadFBPhoto or onSkipClicked. It then checks the collected effects, the loading and skip
 * flags in state, and the strings recorded in tracked. Work launched on the unconfined scope runs
 * in the calling thread until it suspends, so the assertions can follow the calls directly without
 * waiting.
 */
package net.elteria.component.android.photoupload.photowall.view

import com.imagepicker.facebook.model.FacebookPhoto
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import net.elteria.component.android.photoupload.manager.PhotowallRemoteConfigManager
import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadExceptionWrapper
import net.elteria.component.android.photoupload.FakePhotoUploadRepository
import net.elteria.component.android.photoupload.photowall.model.PhotowallEffect
import net.elteria.component.android.recorder
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class PhotowallViewModelTest {

    /**
     * Unconfined starts launched coroutines at once in the caller's thread. The view model is
     * given this scope too, which is why results can be read right after each call.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val tracked = mutableListOf<String>()
    private val photo = FacebookPhoto(URL("https://photos.example.com/1.jpg"))

    /**
     * Every view model a test builds shares this repository. JUnit makes a new test-class instance
     * for each test method, so a result set in one test does not reach another.
     */
    private val repository = FakePhotoUploadRepository()

    /**
     * skipShown defaults to true, so isSkipAllowed starts true. The anonymous remote config
     * answers with whatever value was passed here.
     */
    private fun viewModel(skipShown: Boolean = true) = PhotowallViewModel(
        object : PhotowallRemoteConfigManager {
            override fun isSkipButtonShown() = skipShown
        },
        repository,
        // each localized text is the name of its getter
        PhotoUploadExceptionWrapper(recorder { it }),
        recorder(tracked),
        scope
    )

    /**
     * Collection starts before any action, so no effect is missed. On the unconfined scope the
     * collector is already subscribed when this returns, and the returned list fills as effects
     * are emitted.
     */
    private fun PhotowallViewModel.collectEffects() =
        mutableListOf<PhotowallEffect>().also { scope.launch { effects.toList(it) } }

    /**
     * Cancelling the scope stops the collectors that collectEffects started, so none outlive the
     * test.
     */
    @After
    fun tearDown() = scope.cancel()

    @Test
    fun anUploadedPhotoShowsSuccessThenLeavesForTheProfile() {
        val vm = viewModel()
        val effects = vm.collectEffects()
        assertTrue(vm.state.value.isSkipAllowed)

        // With the fake's default result, the test expects success, then finishing the wall, then
        // the profile screen, in that order, plus exactly one success tracking entry.
        vm.uploadFBPhoto(photo)
        assertEquals(
            listOf(PhotowallEffect.ShowSuccess, PhotowallEffect.FinishPhotowall, PhotowallEffect.LaunchProfileScreen),
            effects
        )
        assertFalse(vm.state.value.isLoading)
        assertEquals(listOf("trackPhotoUploadedSuccess(REGISTRATION)"), tracked)

        // A second, separate view model covers the false case. Its effects are not collected, and
        // the skip click below goes to the first view model.
        assertFalse(viewModel(skipShown = false).state.value.isSkipAllowed)
        vm.onSkipClicked()
        assertEquals(PhotowallEffect.OnSkipClicked, effects.last())
        assertEquals("trackPhotowallSkip", tracked.last())
    }

    @Test
    fun failedUploadsShowTheirMessage() {
        val vm = viewModel()
        val effects = vm.collectEffects()
        // Sets the fake's next answer, uploads, checks that loading is off again, and returns the
        // user message of the last effect. The cast fails the test with a ClassCastException if
        // that effect is not HandleError.
        fun messageFor(outcome: Result<Boolean>): String {
            repository.result = outcome
            vm.uploadFBPhoto(photo)
            assertFalse(vm.state.value.isLoading)
            return (effects.last() as PhotowallEffect.HandleError).error.errorMessageForUser
        }

        // A call that succeeds but answers false is treated as a failure and gets the general
        // message.
        assertEquals("getGeneralErrorMessage", messageFor(Result.success(false)))
        // The exception's message picks the text: these two codes get their own getters, while any
        // other message, as in the next check, falls back to the general one.
        assertEquals("getPhotoTooSmallError", messageFor(Result.failure(IllegalStateException("ERROR_IMAGE_TOO_SMALL"))))
        assertEquals("getPhotoExceededSizeError", messageFor(Result.failure(IllegalStateException("ERROR_IMAGE_EXCEEDED_SIZE"))))
        assertEquals("getGeneralErrorMessage", messageFor(Result.failure(IllegalStateException("other"))))
        // An HTTP 500 with an empty body also maps to the general message.
        val serverError = HttpException(Response.error<Any>(500, "".toResponseBody()))
        assertEquals("getGeneralErrorMessage", messageFor(Result.failure(serverError)))
        // The failure tracking entry names the exception, starting with its class name right after
        // REGISTRATION.
        assertTrue(tracked.last().startsWith("trackPhotoUploadFailure(REGISTRATION, retrofit2.HttpException"))
    }
}
