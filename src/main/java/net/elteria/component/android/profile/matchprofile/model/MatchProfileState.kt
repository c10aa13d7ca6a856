/*
 * Immutable state of the match profile screen, holding the info rows, photos, visibility flags,
 * the two floating button states and a loading flag.
 */
package net.elteria.component.android.profile.matchprofile.model

import com.spark.common.model.matchprofile.MatchProfilePhoto
import net.elteria.component.android.profile.model.UserInfo

data class MatchProfileState(
    val userInfoItems: List<UserInfo>,
    val photos: List<MatchProfilePhoto>,
    val showPhotoPokeLayout: Boolean,
    val showPhotoPokeCTA: Boolean,
    val showOptionsMenu: Boolean,
    val isSearchingForFemale: Boolean,
    val leftFABState: MatchProfileFABState,
    val rightFABState: MatchProfileFABState,
    val isLoading: Boolean
) {
    /**
     * True only while loading with no info rows yet; a reload over three existing rows gives
     * false, so the rows stay on screen.
     */
    val showFullScreenLoading: Boolean
        get() = isLoading && userInfoItems.isEmpty()
}
