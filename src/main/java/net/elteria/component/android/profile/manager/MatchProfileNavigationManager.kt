/*
 * Lets the match profile screen hand navigation to the host app. It can open the chat for a
 * relation, the paywall, or the gallery of the profile's photos at a given position.
 */
package net.elteria.component.android.profile.manager

import android.content.Context
import com.spark.common.model.matchprofile.MatchProfilePhoto

interface MatchProfileNavigationManager {
    fun showChat(context: Context, relationId: String, isFromOpenSearch: Boolean)
    fun showPaywall(context: Context)
    fun showGallery(
        context: Context,
        relationId: String,
        photos: List<MatchProfilePhoto>,
        currentPhotoPosition: Int,
        nickname: String,
        isWithoutLikePhotoCta: Boolean
    )
}
