/*
 * Holds which upload options the caller enabled plus a loading flag; each option is shown only
 * when it is enabled and no upload is running.
 */
package net.elteria.component.android.photoupload.bottomsheet.model

data class PhotoUploadBottomSheetState(
    val withTakePhoto: Boolean,
    val withFromGallery: Boolean,
    val withFromFacebook: Boolean,
    val isLoading: Boolean
) {
    val isTakePhotoShown = withTakePhoto && !isLoading
    val isFromGalleryShown = withFromGallery && !isLoading
    val isFromFacebookShown = withFromFacebook && !isLoading
}
