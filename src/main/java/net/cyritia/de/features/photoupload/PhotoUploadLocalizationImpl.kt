/*
 * Supplies the photo-upload feature's texts by looking up fixed translation keys through
 * Language.translateKey, so each getter returns the string for the active language. Several
 * getters share keys: the Facebook button and the Facebook bottom-sheet title use the same key.
 * The too-small and exceeded-size errors build the identical two-line message.
 */
package net.cyritia.de.features.photoupload

import javax.inject.Inject

import net.cyritia.de.app.language.Language
import net.elteria.component.android.photoupload.manager.PhotoUploadLocalizationManager

class PhotoUploadLocalizationImpl @Inject constructor() : PhotoUploadLocalizationManager {

    override fun getTitle(): String = Language.translateKey("funnel.photoupload.title.alternative")

    override fun getContent(): String = Language.translateKey("funnel.photoupload.teaser.alternative")

    override fun getButtonTextForFromDevice(): String = Language.translateKey("action.upload.device")

    override fun getButtonTextForFromFacebook(): String = Language.translateKey("action.import.facebook")

    override fun getFBDisclaimer(): String = Language.translateKey("facebook.import.hint")

    override fun getTextButtonForLater(): String = Language.translateKey("photo.upload.button.skip")

    override fun getTakePhotoBottomSheetTitle(): String = Language.translateKey("photo.upload.button.take.photo")

    override fun getFromGalleryBottomSheetTitle(): String = Language.translateKey("photo.upload.button.choose.from.library")

    override fun getFromFacebookBottomSheetTitle(): String = Language.translateKey("action.import.facebook")

    override fun getGeneralErrorMessage(): String = Language.translateKey("profile.gallery.upload.dialog.error.headline")

    override fun getPhotoNotSavedError(): String {
        return Language.translateKey("picture.upload.transfer.error")
    }

    override fun getPhotoTooSmallError(): String {
        // Joins the general error text and the requirements text with a newline.
        // getPhotoExceededSizeError returns exactly the same string, so both size errors look
        // alike to the user.
        return "${Language.translateKey("profile.gallery.upload.dialog.error.text")}\n${Language.translateKey("profile.gallery.upload.dialog.error.requirements")}"
    }

    override fun getPhotoExceededSizeError(): String {
        // Same keys and order as getPhotoTooSmallError, so changing one message without the other
        // needs a new key here.
        return "${Language.translateKey("profile.gallery.upload.dialog.error.text")}\n${Language.translateKey("profile.gallery.upload.dialog.error.requirements")}"
    }

    override fun getPhotoUploadedSuccess(): String {
        return Language.translateKey("picture.upload.transfer.success")
    }
}
