package net.elteria.component.android.photoupload.manager

/**
 * User-facing strings for the photo upload screens; PhotoUploadExceptionWrapper picks the error
 * strings from here.
 */
interface PhotoUploadLocalizationManager {
    val title: String
    val content: String
    val buttonTextForFromDevice: String
    val buttonTextForFromFacebook: String
    val textButtonForLater: String
    val fromFacebookBottomSheetTitle: String
    val fromGalleryBottomSheetTitle: String
    val takePhotoBottomSheetTitle: String
    val FBDisclaimer: String
    val photoUploadedSuccess : String
    val photoNotSavedError : String
    val photoExceededSizeError : String
    val photoTooSmallError : String
    val generalErrorMessage: String
}
