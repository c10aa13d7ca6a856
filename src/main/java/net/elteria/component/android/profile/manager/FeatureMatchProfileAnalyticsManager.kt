/*
 * Declares the analytics events of the match profile screen. Several actions report success and
 * error separately, and block and report also track an opening event and the request being sent.
 */
package net.elteria.component.android.profile.manager

interface FeatureMatchProfileAnalyticsManager {

    fun trackMatchProfileScreenOpen()

    fun trackMatchProfileMenuOpened()

    fun trackSendSmile()

    fun trackSendSmileSuccess()

    fun trackSendSmileError()

    fun trackSendMessage()

    fun trackRequestPhotoSuccess()

    fun trackRequestPhotoError()

    fun trackLikeFreeText()

    fun trackLikeProfile()

    fun trackOpenGallery()

    fun trackFavoriteSuccess()

    fun trackFavoriteError()

    fun trackRemoveFavoriteSuccess()

    fun trackRemoveFavoriteError()

    fun trackBlockUser()

    fun trackBlockUserSent()

    fun trackBlockUserSuccess()

    fun trackBlockUserError()

    fun trackReportUser()

    fun trackReportUserSent()

    fun trackReportUserSuccess()

    fun trackReportUserError()
}
