/*
 * Supplies the user-facing strings for the photo upload screen, its bottom sheet options and its
 * result messages; PhotoUploadExceptionWrapper reads the four error getters to fill
 * PhotoUploadError.
 */
package net.elteria.component.android.photoupload.manager

interface PhotoUploadLocalizationManager {
    fun getTitle(): String
    fun getContent(): String
    fun getButtonTextForFromDevice(): String
    fun getButtonTextForFromFacebook(): String
    fun getTextButtonForLater(): String
    fun getFromFacebookBottomSheetTitle(): String
    fun getFromGalleryBottomSheetTitle(): String
    fun getTakePhotoBottomSheetTitle(): String
    fun getFBDisclaimer(): String
    fun getPhotoUploadedSuccess(): String
    fun getPhotoNotSavedError(): String
    fun getPhotoExceededSizeError(): String
    fun getPhotoTooSmallError(): String
    fun getGeneralErrorMessage(): String
}
