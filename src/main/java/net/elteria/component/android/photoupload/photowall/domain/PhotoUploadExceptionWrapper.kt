/*
 * Turns a failure from the upload flow into a PhotoUploadError carrying a message from
 * PhotoUploadLocalizationManager, so callers can show text without inspecting exception types.
 * Matching goes by exception class, and for IllegalStateException also by exact message.
 */
package net.elteria.component.android.photoupload.photowall.domain

import java.io.FileNotFoundException
import java.io.IOException

import javax.inject.Inject

import net.elteria.component.android.photoupload.manager.PhotoUploadLocalizationManager

import retrofit2.HttpException

class PhotoUploadExceptionWrapper @Inject constructor(
    private val photoUploadLocalizationManager: PhotoUploadLocalizationManager
) {

    fun toPhotoUploadError(
        throwable: Throwable? = null
    ): PhotoUploadError {
        // A null throwable, which is the default, matches no branch and yields the general
        // message.
        return when {
            throwable is IllegalStateException -> {
                // Only these two exact messages get specific texts; any other
                // IllegalStateException, including one with a null message, gets the general
                // error.
                when  {
                    (throwable.message == "ERROR_IMAGE_TOO_SMALL") -> PhotoUploadError(photoUploadLocalizationManager.getPhotoTooSmallError())
                    (throwable.message == "ERROR_IMAGE_EXCEEDED_SIZE") -> PhotoUploadError(photoUploadLocalizationManager.getPhotoExceededSizeError())
                    else -> PhotoUploadError(photoUploadLocalizationManager.getGeneralErrorMessage())
                }
            }
            (throwable is HttpException) -> PhotoUploadError(photoUploadLocalizationManager.getGeneralErrorMessage())
            (throwable is FileNotFoundException) || (throwable is IOException) -> PhotoUploadError(photoUploadLocalizationManager.getPhotoNotSavedError())

            else -> PhotoUploadError(photoUploadLocalizationManager.getGeneralErrorMessage())
        }
    }

    data class PhotoUploadError(val errorMessageForUser: String): Exception()
}
