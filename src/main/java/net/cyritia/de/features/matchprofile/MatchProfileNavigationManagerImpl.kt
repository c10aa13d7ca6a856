/*
 * Implements MatchProfileNavigationManager by forwarding each request to a new UiNavigator built
 * from the caller's context. String relation ids are converted to Long on the way.
 */
package net.cyritia.de.features.matchprofile

import android.content.Context
import com.spark.common.model.matchprofile.MatchProfilePhoto
import javax.inject.Inject
import net.cyritia.de.app.mvp.UiNavigator
import net.elteria.component.android.profile.manager.MatchProfileNavigationManager

class MatchProfileNavigationManagerImpl @Inject constructor() : MatchProfileNavigationManager {

    override fun showChat(context: Context, relationId: String, isFromOpenSearch: Boolean) {
        // toLong throws NumberFormatException if relationId is not a whole number.
        UiNavigator(context).showChat(isFromOpenSearch, relationId.toLong())
    }

    override fun showGallery(context: Context, relationId: String, photos: List<MatchProfilePhoto>, currentPhotoPosition: Int, nickname: String, isWithoutLikePhotoCta: Boolean) {
        // UiNavigator takes nickname before position, so the argument order differs from this
        // method's own parameters.
        UiNavigator(context).showMatchProfileGallery(
            relationId.toLong(),
            photos,
            nickname,
            currentPhotoPosition,
            false,
            isWithoutLikePhotoCta,
        )
    }

    override fun showPaywall(context: Context) {
        UiNavigator(context).showPaywall(false)
    }
}
