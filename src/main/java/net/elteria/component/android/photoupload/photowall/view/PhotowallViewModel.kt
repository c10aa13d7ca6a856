/*
 * Drives the photo wall screen: the view calls methods for user actions, and the view model
 * answers by updating a StateFlow of screen state and emitting one-off effects on a SharedFlow.
 * Uploads, from a Facebook photo URL or a local Uri path, set the loading flag, call the
 * repository and pass its Result to onResultHandling, which clears loading and turns the outcome
 * into success or error effects. Button handlers record analytics where needed and then emit a
 * matching effect so the view can navigate. All work runs through launch with the injected,
 * nullable scope.
 */
package net.elteria.component.android.photoupload.photowall.view

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.imagepicker.facebook.model.FacebookPhoto
import com.spark.arch.coroutines.launch
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import net.elteria.component.android.photoupload.manager.PhotowallRemoteConfigManager
import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadExceptionWrapper
import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadRepository
import net.elteria.component.android.photoupload.photowall.model.PhotowallEffect
import net.elteria.component.android.photoupload.photowall.model.PhotowallState
import net.elteria.component.android.photoupload.utils.FeaturePhotoUploadAnalyticsManager
import net.elteria.component.android.photoupload.utils.TrackingSource

class PhotowallViewModel @Inject constructor(
    private val photowallRemoteConfigManager: PhotowallRemoteConfigManager,
    private val photoUploadRepository: PhotoUploadRepository,
    private val photoUploadExceptionWrapper: PhotoUploadExceptionWrapper,
    private val analyticsManager: FeaturePhotoUploadAnalyticsManager,
    private val coroutineScope: CoroutineScope?
) : ViewModel() {
    /**
     * Created with no replay or buffer, so emit suspends until collectors take each effect, and
     * any effect emitted while nobody collects is lost rather than queued.
     */
    private val _effects: MutableSharedFlow<PhotowallEffect> = MutableSharedFlow()
    internal val effects: SharedFlow<PhotowallEffect> = _effects.asSharedFlow()

    /**
     * Starts from the remote-config skip-button flag, with false as the second value; later
     * updates go only through copy(isLoading = ...).
     */
    private val _states: MutableStateFlow<PhotowallState> =
        MutableStateFlow(PhotowallState(photowallRemoteConfigManager.isSkipButtonShown(), false))
    internal val state: StateFlow<PhotowallState> = _states.asStateFlow()

    fun uploadFBPhoto(facebookPhoto: FacebookPhoto) {
        launch(coroutineScope) {
            // Loading is set before the repository call, and onResultHandling clears it on every
            // outcome, whether success, false or failure.
            _states.emit(_states.value.copy(isLoading = true))
            photoUploadRepository
                .uploadPhoto(facebookPhoto.photoUrl)
                .onResultHandling()
        }
    }

    fun uploadPhotoFromUri(uri: Uri) {
        launch(coroutineScope) {
            // The Uri's path component itself is the value handed to the repository.
            val fileToUpload = uri.path
            // A Uri without a path goes straight to the error effect; loading was never set here,
            // so there is nothing to reset.
            if (fileToUpload == null) {
                _effects.emit(PhotowallEffect.HandleError(photoUploadExceptionWrapper.toPhotoUploadError()))
                return@launch
            }
            _states.emit(_states.value.copy(isLoading = true))
            photoUploadRepository
                .uploadPhoto(fileToUpload)
                .onResultHandling()
        }
    }

    // Stops loading and emits the effects for the upload outcome; a false success value counts as an error.
    private suspend fun Result<Boolean>.onResultHandling() {
        onSuccess {
            _states.emit(_states.value.copy(isLoading = false))
            if (it) {
                analyticsManager.trackPhotoUploadedSuccess(TrackingSource.REGISTRATION)
                // On a true result these three effects go out in this order, so a collector sees
                // the confirmation before the screen finishes and the profile screen opens.
                _effects.emit(PhotowallEffect.ShowSuccess)
                _effects.emit(PhotowallEffect.FinishPhotowall)
                _effects.emit(PhotowallEffect.LaunchProfileScreen)
            } else {
                // A false result carries no exception, so the error is built without one.
                _effects.emit(PhotowallEffect.HandleError(photoUploadExceptionWrapper.toPhotoUploadError()))
            }
        }.onFailure { e ->
            analyticsManager.trackPhotoUploadFailure(TrackingSource.REGISTRATION, e)
            _states.emit(_states.value.copy(isLoading = false))
            // Unlike the false case, the thrown exception is passed to the wrapper, after it has
            // been tracked and loading has been cleared.
            _effects.emit(PhotowallEffect.HandleError(photoUploadExceptionWrapper.toPhotoUploadError(e)))
        }
    }

    fun onFromDeviceClicked() {
        launch(coroutineScope) {
            _effects.emit(PhotowallEffect.OnFromDeviceButtonClicked)
        }
    }

    fun onFromFBClicked() {
        launch(coroutineScope) {
            analyticsManager.trackChooseFromFacebook(TrackingSource.REGISTRATION)
            _effects.emit(PhotowallEffect.OnFromFacebookButtonClicked)
        }
    }

    fun onSkipClicked() {
        launch(coroutineScope) {
            // Skip is tracked without a TrackingSource, unlike the Facebook and upload events.
            analyticsManager.trackPhotowallSkip()
            _effects.emit(PhotowallEffect.OnSkipClicked)
        }
    }

    fun onBottomSheetClosedWithSuccess() {
        launch(coroutineScope) {
            // Emits only the navigation effect; no success message or finish effect is sent here,
            // unlike after a successful upload.
            _effects.emit(PhotowallEffect.LaunchProfileScreen)
        }
    }
}
