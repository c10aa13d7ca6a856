/*
 * Turns a stored chat message record into one of the inbox display models, choosing the model by
 * the record's direction and conversation type. toMessage sends outgoing and incoming records to
 * separate builders. Each builder formats a day label and a time string from sentTime, using
 * DateUtils and localized titles, then checks lock state and type in a fixed order. A record whose
 * direction or type matches no branch, or a tag like with no tag key, becomes MessageUnknown. The
 * optional profile supplies the nickname and gender; when it is null, an empty string and false
 * are used instead.
 */
package net.elteria.component.android.chat.utils

import com.spark.common.db.entity.InboxProfile
import com.spark.common.db.entity.MessageDto
import com.spark.common.model.chat.ConversationType
import com.spark.common.model.chat.Direction
import javax.inject.Inject
import net.elteria.component.android.chat.inbox.model.Message
import net.elteria.component.android.chat.inbox.model.MessageIcebreakerReceived
import net.elteria.component.android.chat.inbox.model.MessageIcebreakerSent
import net.elteria.component.android.chat.inbox.model.MessageLockedReceived
import net.elteria.component.android.chat.inbox.model.MessageLockedSent
import net.elteria.component.android.chat.inbox.model.MessagePhotoLikeReceived
import net.elteria.component.android.chat.inbox.model.MessagePhotoLikeSent
import net.elteria.component.android.chat.inbox.model.MessagePhotoRequestReceived
import net.elteria.component.android.chat.inbox.model.MessagePhotoRequestSent
import net.elteria.component.android.chat.inbox.model.MessageSmileReceived
import net.elteria.component.android.chat.inbox.model.MessageSmileSent
import net.elteria.component.android.chat.inbox.model.MessageTagsLikeReceived
import net.elteria.component.android.chat.inbox.model.MessageTagsLikeSent
import net.elteria.component.android.chat.inbox.model.MessageTextLikeReceived
import net.elteria.component.android.chat.inbox.model.MessageTextLikeSent
import net.elteria.component.android.chat.inbox.model.MessageTextReceived
import net.elteria.component.android.chat.inbox.model.MessageTextSent
import net.elteria.component.android.chat.inbox.model.MessageUnknown

/**
 * The only state is the injected localization manager and date utilities, and mapping reads
 * nothing else, so one instance can map any number of records.
 */
class MessageMapper @Inject constructor(
    private val manager: InboxLocalizationManager,
    private val dateUtils: DateUtils,
) {
    /**
     * Any direction other than OUTGOING or INCOMING goes straight to MessageUnknown, which carries
     * only an id and a time string.
     */
    fun toMessage(messageDto: MessageDto, inboxProfile: InboxProfile?): Message {
        return when (messageDto.direction) {
            Direction.OUTGOING -> messageDto.toSentMessage(inboxProfile)
            Direction.INCOMING -> messageDto.toReceivedMessage(inboxProfile)
            else -> messageDto.getMessageUnknown()
        }
    }

    private fun MessageDto.toSentMessage(inboxProfile: InboxProfile?): Message {
        val messageId = interactionId
        // The day label and time string are computed before a branch is chosen, so they are
        // formatted even when the result falls back to MessageUnknown, which formats its own
        // timestamp again.
        val messageDate =
            dateUtils.formatMessageDate(sentTime, manager.getTodayTitle(), manager.getYesterdayTitle())
        val messageTimePrint = dateUtils.formatMessageTimestamp(
            sentTime,
            manager.getChatTimestampFormat(),
        )
        return when {
            // The lock check runs before any type branch. A locked text message, free-text like or
            // tag like becomes a placeholder that carries no content, while a locked record of any
            // other type falls through to its normal branch below.
            isLocked && type.isLockedSentMessageType() -> {
                MessageLockedSent(
                    id = messageId,
                    date = messageDate,
                    isRead = false,
                    timestamp = messageTimePrint,
                )
            }
            // A null text becomes an empty string, and only sent text messages carry the delivery
            // status.
            type == ConversationType.MESSAGE -> {
                MessageTextSent(
                    id = messageId,
                    date = messageDate,
                    text = text ?: "",
                    status = status,
                    timestamp = messageTimePrint,
                )
            }
            // Grouped and single free-text likes produce the same model.
            type == ConversationType.LIKED_FREETEXT || type == ConversationType.LIKED_FREETEXT_GROUP -> {
                MessageTextLikeSent(
                    id = messageId,
                    date = messageDate,
                    nickname = inboxProfile?.nickname ?: "",
                    text = text ?: "",
                    timestamp = messageTimePrint,
                )
            }
            type == ConversationType.LIKED_PHOTO -> {
                val showUserName = inboxProfile?.nickname ?: ""
                // Comparing with true treats a null profile and a null flag alike as not female.
                val isShowUserGenderFemale = inboxProfile?.isFemale == true
                MessagePhotoLikeSent(
                    id = messageId,
                    date = messageDate,
                    isOpponentFemale = isShowUserGenderFemale,
                    nickname = showUserName,
                    url = imageUrl ?: "",
                    timestamp = messageTimePrint,
                )
            }
            type == ConversationType.LIKED_TAGS -> {
                // The local copy lets the compiler treat the key as non-null inside the lambda.
                // For example, key "k" with tags [a, b] yields two localized titles, null tags
                // yield an empty list, and a null key yields MessageUnknown.
                val tagKey = tagKey
                if (tagKey != null) {
                    val showUserName = inboxProfile?.nickname ?: ""
                    val tagTitles = tags?.map { tag ->
                        manager.getLocalizedTagTitle(key = tagKey, value = tag, profile = inboxProfile)
                    } ?: listOf()
                    MessageTagsLikeSent(
                        id = messageId,
                        date = messageDate,
                        nickname = showUserName,
                        tags = tagTitles,
                        timestamp = messageTimePrint,
                    )
                } else {
                    // A tag like without a key cannot be localized, so it is shown as an unknown
                    // message.
                    getMessageUnknown()
                }
            }
            type == ConversationType.SMILE -> {
                MessageSmileSent(
                    id = messageId,
                    date = messageDate,
                    timestamp = messageTimePrint,
                )
            }
            // On the sent side, a photo request carries no nickname; the received side adds one.
            type == ConversationType.PHOTOPOKE -> {
                MessagePhotoRequestSent(
                    id = messageId,
                    date = messageDate,
                    timestamp = messageTimePrint,
                )
            }
            // For an icebreaker, the question text is read from the record's text field.
            type == ConversationType.ICEBREAKER -> {
                MessageIcebreakerSent(
                    id = messageId,
                    date = messageDate,
                    question = text ?: "",
                    timestamp = messageTimePrint,
                )
            }
            else -> getMessageUnknown()
        }
    }

    /**
     * Mirrors toSentMessage, but the received models add nicknames and a lock flag on photo likes.
     */
    private fun MessageDto.toReceivedMessage(inboxProfile: InboxProfile?): Message {
        val messageId = interactionId
        val messageDate =
            dateUtils.formatMessageDate(sentTime, manager.getTodayTitle(), manager.getYesterdayTitle())
        val messageTimePrint = dateUtils.formatMessageTimestamp(
            sentTime,
            manager.getChatTimestampFormat(),
        )
        return when {
            // Unlike the sent side, the received check also turns a locked photo like into the
            // locked placeholder.
            isLocked && type.isLockedReceivedMessageType() -> {
                MessageLockedReceived(
                    id = messageId,
                    date = messageDate,
                    isRead = false,
                    timestamp = messageTimePrint,
                )
            }
            type == ConversationType.MESSAGE -> {
                MessageTextReceived(
                    id = messageId,
                    date = messageDate,
                    text = text ?: "",
                    timestamp = messageTimePrint,
                )
            }
            type == ConversationType.LIKED_FREETEXT || type == ConversationType.LIKED_FREETEXT_GROUP -> {
                MessageTextLikeReceived(
                    id = messageId,
                    date = messageDate,
                    nickname = inboxProfile?.nickname ?: "",
                    text = text ?: "",
                    timestamp = messageTimePrint,
                )
            }
            type == ConversationType.LIKED_PHOTO -> {
                val isLockedPhoto = isLocked
                val showUserName = inboxProfile?.nickname ?: ""
                val isShowUserGenderFemale = inboxProfile?.isFemale == true
                MessagePhotoLikeReceived(
                    id = messageId,
                    date = messageDate,
                    isOpponentFemale = isShowUserGenderFemale,
                    nickname = showUserName,
                    url = imageUrl ?: "",
                    isLocked = isLockedPhoto,
                    timestamp = messageTimePrint,
                )
            }
            type == ConversationType.LIKED_TAGS -> {
                val tagKey = tagKey
                if (tagKey != null) {
                    val showUserName = inboxProfile?.nickname ?: ""
                    // Each tag is localized separately against the same key and profile, so the
                    // output list keeps the input order and length.
                    val tagTitles = tags?.map { tag ->
                        manager.getLocalizedTagTitle(key = tagKey, value = tag, profile = inboxProfile)
                    } ?: listOf()
                    MessageTagsLikeReceived(
                        id = messageId,
                        date = messageDate,
                        nickname = showUserName,
                        tags = tagTitles,
                        timestamp = messageTimePrint,
                    )
                } else {
                    getMessageUnknown()
                }
            }
            type == ConversationType.SMILE -> {
                MessageSmileReceived(
                    id = messageId,
                    date = messageDate,
                    timestamp = messageTimePrint,
                )
            }
            // The received photo request and icebreaker carry the sender's nickname, or an empty
            // string when there is no profile.
            type == ConversationType.PHOTOPOKE -> {
                MessagePhotoRequestReceived(
                    id = messageId,
                    date = messageDate,
                    nickname = inboxProfile?.nickname ?: "",
                    timestamp = messageTimePrint,
                )
            }
            type == ConversationType.ICEBREAKER -> {
                MessageIcebreakerReceived(
                    id = messageId,
                    date = messageDate,
                    nickname = inboxProfile?.nickname ?: "",
                    question = text ?: "",
                    timestamp = messageTimePrint,
                )
            }
            else -> getMessageUnknown()
        }
    }

    /**
     * The fallback keeps only the id and the formatted time, with no day label and no content.
     */
    private fun MessageDto.getMessageUnknown(): MessageUnknown {
        return MessageUnknown(
            id = this.interactionId,
            timestamp = dateUtils.formatMessageTimestamp(sentTime, manager.getChatTimestampFormat()),
        )
    }

    /**
     * These types are the ones turned into a locked placeholder for outgoing records; every other
     * type ignores the lock flag.
     */
    private fun ConversationType.isLockedSentMessageType(): Boolean {
        return when (this) {
            ConversationType.MESSAGE,
            ConversationType.LIKED_FREETEXT,
            ConversationType.LIKED_FREETEXT_GROUP,
            ConversationType.LIKED_TAGS,
            -> true
            else -> false
        }
    }

    /**
     * This is the incoming set, which is the outgoing set plus LIKED_PHOTO.
     */
    private fun ConversationType.isLockedReceivedMessageType(): Boolean {
        return when (this) {
            ConversationType.MESSAGE,
            ConversationType.LIKED_FREETEXT,
            ConversationType.LIKED_FREETEXT_GROUP,
            ConversationType.LIKED_TAGS,
            ConversationType.LIKED_PHOTO,
            -> true
            else -> false
        }
    }
}
