/*
 * Describes the one-off events the match profile screen can emit, as a sealed hierarchy so a
 * `when` over them can be exhaustive. Events that need context carry it as data-class fields,
 * while payload-free events are singleton objects.
 */
package net.elteria.component.android.profile.matchprofile.model

import com.spark.common.model.matchprofile.MatchProfilePhoto

sealed class MatchProfileEffect {
    data class HandleThrowable(
        val throwable: Throwable
    ) : MatchProfileEffect()

    /**
     * The photo list, the starting position and the nickname travel together; nothing here checks
     * that the position lies within the list.
     */
    data class LaunchGalleryScreen(
        val photos: List<MatchProfilePhoto>,
        val currentPhotoPosition: Int,
        val nickname: String
    ) : MatchProfileEffect()

    data class ShowReportUserConfirmationDialog(val nickname: String) : MatchProfileEffect()

    data class SendSmileSuccess(val nickname: String) : MatchProfileEffect()

    /**
     * Being objects, these effects are matched by identity and carry no fields.
     */
    object ShowFavoriteSuccessMessage : MatchProfileEffect()

    object ShowRemoveFavoriteSuccessMessage : MatchProfileEffect()

    object LaunchPaywallScreen : MatchProfileEffect()

    object LaunchChatScreen : MatchProfileEffect()

    object ShowReportUserSuccessMessage : MatchProfileEffect()

    object ShowBlockUserConfirmationDialog : MatchProfileEffect()

    object CloseWithBlockUserSuccess : MatchProfileEffect()

    object ShowRequestPhotoSuccessMessage : MatchProfileEffect()
}
