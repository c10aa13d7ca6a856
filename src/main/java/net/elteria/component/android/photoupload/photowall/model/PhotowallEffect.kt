/*
 * Closed set of effect values: one data class wrapping an upload error and six singleton objects
 * that carry no data; being sealed, a when over it can be exhaustive.
 */
package net.elteria.component.android.photoupload.photowall.model

import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadExceptionWrapper

sealed class PhotowallEffect {

    /**
     * Two HandleError values are equal when their wrapped errors are equal.
     */
    data class HandleError(val error: PhotoUploadExceptionWrapper.PhotoUploadError) : PhotowallEffect()

    object ShowSuccess : PhotowallEffect()

    object LaunchProfileScreen : PhotowallEffect()

    object FinishPhotowall : PhotowallEffect()

    object OnFromDeviceButtonClicked : PhotowallEffect()

    object OnFromFacebookButtonClicked : PhotowallEffect()

    object OnSkipClicked : PhotowallEffect()
}
