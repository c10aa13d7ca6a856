/*
 * Derives the title and image of an inbox row from an InboxModel and the current user's state, and
 * gives the gender used for the sender. Titles depend on premium status, conversation type,
 * direction and message text, and are resolved through translation keys. The image and gender read
 * the user model from UserModelHelper.
 */
package net.cyritia.de.features.inbox

import com.spark.common.db.entity.InboxModel
import com.spark.common.model.Gender
import com.spark.common.model.chat.ConversationType
import com.spark.common.model.chat.Direction
import javax.inject.Inject
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.networking.model.UserModel
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.util.UpsellHooks
import net.cyritia.de.features.imaging.ImageHelper

class InboxModelHelper @Inject constructor(
    private val imageHelper: ImageHelper,
    private val userModelHelper: UserModelHelper
) {

    fun getTitleFor(inboxModel: InboxModel): String {
        // The cases are checked in order. For a non-premium user, a MESSAGE conversation shows a
        // caption instead of its text. ICEBREAKER always gets its caption. Otherwise real message
        // text wins, and only null or empty text falls back to a caption built from the type. A
        // direction other than INCOMING or OUTGOING gives an empty title.
        if (!userModelHelper.isPremium && inboxModel.conversationType == ConversationType.MESSAGE) {
            return when (inboxModel.direction) {
                Direction.INCOMING -> "${inboxModel.nickname} ${Language.translateKey("inbox.message.caption.MESSAGE")}"
                Direction.OUTGOING -> Language.translateKey("inbox.message.caption.outgoing.MESSAGE")
                else -> ""
            }
        } else if (inboxModel.conversationType == ConversationType.ICEBREAKER) {
            return when (inboxModel.direction) {
                Direction.INCOMING -> Language.translateKey("interactions.message.caption.ICEBREAKER", null, inboxModel.nickname)
                Direction.OUTGOING -> Language.translateKey("interactions.message.caption.outgoing.ICEBREAKER")
                else -> ""
            }
        } else if (!inboxModel.messageText.isNullOrEmpty()) {
            return inboxModel.messageText ?: ""
        } else {
            // Without a conversation type no key can be built, so the literal "error" is returned.
            val key = inboxModel.conversationType ?: return "error"

            val caption =
                if (inboxModel.direction == Direction.INCOMING) {
                    "inbox.message.caption."
                } else {
                    "inbox.message.caption.outgoing."
                }

            // For example, a non-incoming conversation of type X gives
            // "inbox.message.caption.outgoing.X". Every direction other than INCOMING uses the
            // outgoing prefix.
            return Language.translateKey("$caption$key", null, inboxModel.nickname)
        }
    }

    /**
     * The blur flag comes from UpsellHooks.should, given the blurred-profile-picture permission
     * and the user's membership type.
     */
    fun getImageUrlFor(inboxModel: InboxModel) =
        imageHelper.getRelationProfilePhoto(
            12,
            inboxModel.relationId.toLong(),
            UpsellHooks.should(
                listOf(UserModel.UserPermissions.DISPLAY_BLURRED_PROFILE_PICTURES),
                userModelHelper.get().membershipType
            )
        )

    /**
     * Only a search gender of exactly "f" gives FEMALE. Every other value gives MALE.
     */
    fun getSenderGender(): Gender =
        if (userModelHelper.get().searchGender == "f") Gender.FEMALE else Gender.MALE
}
