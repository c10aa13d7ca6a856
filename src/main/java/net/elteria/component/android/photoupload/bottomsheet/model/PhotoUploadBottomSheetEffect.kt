/*
 * Lists the one-off actions the bottom sheet's view model can ask the fragment to perform: open a
 * picker, open the crop screen for a URI, or close with an error or with success.
 */
package net.elteria.component.android.photoupload.bottomsheet.model

import android.net.Uri
import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadExceptionWrapper

sealed class PhotoUploadBottomSheetEffect {
    data class LaunchEditingScreen(val uri: Uri) : PhotoUploadBottomSheetEffect()
    data class HandleError(val error: PhotoUploadExceptionWrapper.PhotoUploadError) : PhotoUploadBottomSheetEffect()

    object TakePhoto : PhotoUploadBottomSheetEffect()
    object ChooseFromGallery : PhotoUploadBottomSheetEffect()
    object ChooseFromFacebook : PhotoUploadBottomSheetEffect()
    object CloseWithSuccess : PhotoUploadBottomSheetEffect()
}
