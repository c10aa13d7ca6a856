/*
 * Drives a photo-upload bottom sheet, turning user choices into one-shot effects for the view and
 * tracking each choice in analytics. The camera, gallery and Facebook buttons each log an event
 * and then emit an effect that asks the view to open that picker. For the camera, the view first
 * stores a target uri, and a successful shot sends that uri to the editing screen. Uploads raise
 * the loading flag, call the repository, then log the result, clear the flag and either close the
 * sheet or emit a mapped error.
 */
package net.elteria.component.android.photoupload.bottomsheet

import android.net.Uri
import androidx.core.net.toFile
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
import net.elteria.component.android.photoupload.bottomsheet.model.PhotoUploadBottomSheetEffect
import net.elteria.component.android.photoupload.bottomsheet.model.PhotoUploadBottomSheetState
import net.elteria.component.android.photoupload.bottomsheet.view.PhotoUploadBottomSheet
import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadExceptionWrapper
import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadRepository
import net.elteria.component.android.photoupload.utils.FeaturePhotoUploadAnalyticsManager
import net.elteria.component.android.photoupload.utils.TrackingSource

/**
 * The three with-flags only seed the initial state, so the options the sheet offers stay fixed for
 * this instance; trackingSource tags only the option taps.
 */
internal class PhotoUploadBottomSheetViewModel @Inject constructor(
    @PhotoUploadBottomSheet.WithTakePhoto private val withTakePhoto: Boolean,
    @PhotoUploadBottomSheet.WithChooseGallery private val withFromGallery: Boolean,
    @PhotoUploadBottomSheet.WithChooseFacebook private val withFromFacebook: Boolean,
    @PhotoUploadBottomSheet.PhotoUploadTrackingSource private val trackingSource: TrackingSource,
    private val repository: PhotoUploadRepository,
    private val photoUploadExceptionWrapper: PhotoUploadExceptionWrapper,
    private val analyticsManager: FeaturePhotoUploadAnalyticsManager,
    private val coroutineScope: CoroutineScope?,
) : ViewModel() {
    /**
     * With no replay and no extra buffer, emit waits until the current collectors take the effect,
     * and an effect emitted while nobody collects is lost, so the view must be collecting before
     * the user acts.
     */
    private val _effects = MutableSharedFlow<PhotoUploadBottomSheetEffect>()
    internal val effects: SharedFlow<PhotoUploadBottomSheetEffect> = _effects.asSharedFlow()

    private val _states: MutableStateFlow<PhotoUploadBottomSheetState> = MutableStateFlow(
        PhotoUploadBottomSheetState(
            withTakePhoto = withTakePhoto,
            withFromGallery = withFromGallery,
            withFromFacebook = withFromFacebook,
            isLoading = false,
        )
    )
    internal val state: StateFlow<PhotoUploadBottomSheetState> = _states.asStateFlow()

    // use it for camera actions
    var currentTempUri: Uri? = null

    /**
     * Call this with the camera's output target before opening the camera, since onPictureTaken
     * reads it afterwards; a successful shot leaves the value in place.
     */
    fun updateCameraTempUri(uri: Uri) {
        currentTempUri = uri
    }

    fun onTakePhoto() {
        launch(coroutineScope) {
            analyticsManager.trackTakePhoto(trackingSource)
            _effects.emit(PhotoUploadBottomSheetEffect.TakePhoto)
        }
    }

    fun onChooseFromGallery() {
        launch(coroutineScope) {
            analyticsManager.trackChooseFromGallery(trackingSource)
            _effects.emit(PhotoUploadBottomSheetEffect.ChooseFromGallery)
        }
    }

    fun onChooseFromFacebook() {
        launch(coroutineScope) {
            analyticsManager.trackChooseFromFacebook(trackingSource)
            _effects.emit(PhotoUploadBottomSheetEffect.ChooseFromFacebook)
        }
    }

    /**
     * Does nothing when no uri was stored or a failed shot cleared it.
     */
    fun onPictureTaken() {
        currentTempUri?.let(::launchEditingScreen)
    }

    fun onPictureTakingFailed() {
        currentTempUri = null
    }

    fun launchEditingScreen(uri: Uri) {
        launch(coroutineScope) {
            _effects.emit(PhotoUploadBottomSheetEffect.LaunchEditingScreen(uri))
        }
    }

    fun uploadFBPhoto(photo: FacebookPhoto) {
        launch(coroutineScope) {
            // Emitting on a StateFlow just sets its value and never suspends; copy keeps the three
            // with-flags as they were.
            _states.emit(_states.value.copy(isLoading = true))

            val result = repository.uploadPhoto(photo.photoUrl)

            // A Result holds either a value or an exception, so exactly one of the two blocks
            // below runs, and each one clears isLoading before emitting its effect.
            if (result.isSuccess) {
                analyticsManager.trackPhotoUploadedSuccess(source = TrackingSource.PROFILE) // always profile
                _states.emit(_states.value.copy(isLoading = false))
                _effects.emit(PhotoUploadBottomSheetEffect.CloseWithSuccess)
            }
            // The raw throwable goes to analytics, while the view only gets the error the wrapper
            // maps it to.
            result.exceptionOrNull()?.let {
                analyticsManager.trackPhotoUploadFailure(source = TrackingSource.PROFILE, throwable = it) // always profile
                _states.emit(_states.value.copy(isLoading = false))
                _effects.emit(
                    PhotoUploadBottomSheetEffect.HandleError(
                        photoUploadExceptionWrapper.toPhotoUploadError(it)
                    )
                )
            }
        }
    }

    /**
     * Same steps as uploadFBPhoto, but it sends the local file behind the uri instead of a remote
     * photo url.
     */
    fun uploadPhoto(uri: Uri) {
        launch(coroutineScope) {
            _states.emit(_states.value.copy(isLoading = true))

            // toFile accepts only a file-scheme uri and throws for any other scheme, such as a
            // content uri.
            val result = repository.uploadPhoto(uri.toFile())

            if (result.isSuccess) {
                analyticsManager.trackPhotoUploadedSuccess(source = TrackingSource.PROFILE) // always profile
                _states.emit(_states.value.copy(isLoading = false))
                _effects.emit(PhotoUploadBottomSheetEffect.CloseWithSuccess)
            }
            result.exceptionOrNull()?.let {
                analyticsManager.trackPhotoUploadFailure(source = TrackingSource.PROFILE, throwable = it) // always profile
                _states.emit(_states.value.copy(isLoading = false))
                _effects.emit(
                    PhotoUploadBottomSheetEffect.HandleError(
                        photoUploadExceptionWrapper.toPhotoUploadError(it)
                    )
                )
            }
        }
    }

}
