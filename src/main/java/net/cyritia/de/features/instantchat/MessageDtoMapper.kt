/*
 * Converts a chat interaction into the shared MessageDto shape, translating the feature's own
 * Status and Type enums into the library's Direction and ConversationType.
 */
package net.cyritia.de.features.instantchat

import com.spark.common.UserWrapper
import com.spark.common.db.entity.MessageDto
import com.spark.common.model.chat.ConversationType
import com.spark.common.model.chat.Direction
import com.spark.common.model.chat.MessageStatus

import net.cyritia.de.features.instantchat.model.ChatInteractionModel
import net.cyritia.de.features.instantchat.model.Status
import net.cyritia.de.features.instantchat.model.Type

class MessageDtoMapper {

    /**
     * Requires interactionId and conversationId to be set, because a null in either throws here.
     * The fifth argument is the negation of the app user's premium flag, and the status is always
     * SENT whatever the interaction holds. The tag value is passed before the tag key.
     */
    fun toMessageDto(interaction: ChatInteractionModel, userWrapper: UserWrapper): MessageDto {
        return MessageDto(
            interaction.interactionId!!,
            interaction.conversationId!!,
            interaction.textByType,
            interaction.sentTime,
            !userWrapper.appUser.isPremium,
            statusToDirection(interaction.status),
            typeToConversationType(interaction.type),
            MessageStatus.SENT,
            interaction.imageUrl,
            interaction.tags?.value,
            interaction.tags?.key
        )
    }

    /**
     * This when has no else branch, so adding a Status value breaks compilation until the new
     * value is mapped here.
     */
    private fun statusToDirection(status: Status): Direction {
        return when (status) {
            Status.INCOMING -> Direction.INCOMING
            Status.OUTGOING -> Direction.OUTGOING
            Status.EMPTY -> Direction.EMPTY
        }
    }

    private fun typeToConversationType(type: Type): ConversationType {
        return when (type) {
            Type.MESSAGE -> ConversationType.MESSAGE
            Type.SMILE -> ConversationType.SMILE
            Type.LIKED_PHOTO -> ConversationType.LIKED_PHOTO
            Type.LIKED_FREETEXT -> ConversationType.LIKED_FREETEXT
            Type.LIKED_FREETEXT_GROUP -> ConversationType.LIKED_FREETEXT_GROUP
            Type.LIKED_TAGS -> ConversationType.LIKED_TAGS
            Type.PHOTOPOKE -> ConversationType.PHOTOPOKE
            Type.ICEBREAKER -> ConversationType.ICEBREAKER
        }
    }
}
