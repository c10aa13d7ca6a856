/*
 * Declares the analytics events of the photo upload flow. Every event except the photowall skip
 * takes the TrackingSource it came from, and a failed upload also passes along its Throwable.
 */
package net.elteria.component.android.photoupload.utils

interface FeaturePhotoUploadAnalyticsManager {

    fun trackPhotowallSkip()

    fun trackTakePhoto(source: TrackingSource)

    fun trackChooseFromGallery(source: TrackingSource)

    fun trackChooseFromFacebook(source: TrackingSource)

    fun trackPhotoUploadedSuccess(source: TrackingSource)

    fun trackPhotoUploadFailure(source: TrackingSource, throwable: Throwable)
}
