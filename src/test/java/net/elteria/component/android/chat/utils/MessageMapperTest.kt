/*
 * Checks MessageMapper.toMessage against a table of DTOs, one per type, direction and lock state,
 * each paired with the model it should map to. The localization manager is a proxy, so every
 * localized string is predictable. Each DTO is stamped with the current time, so its date title is
 * the today title and its time text is "t".
 */
package net.elteria.component.android.chat.utils

import com.spark.common.db.entity.InboxProfile
import com.spark.common.db.entity.MessageDto
import com.spark.common.model.Gender
import com.spark.common.model.chat.ConversationType
import com.spark.common.model.chat.ConversationType.ICEBREAKER
import com.spark.common.model.chat.ConversationType.LIKED_FREETEXT
import com.spark.common.model.chat.ConversationType.LIKED_FREETEXT_GROUP
import com.spark.common.model.chat.ConversationType.LIKED_PHOTO
import com.spark.common.model.chat.ConversationType.LIKED_TAGS
import com.spark.common.model.chat.ConversationType.MESSAGE
import com.spark.common.model.chat.ConversationType.PHOTOPOKE
import com.spark.common.model.chat.ConversationType.SMILE
import com.spark.common.model.chat.ConversationType.WINK
import com.spark.common.model.chat.Direction
import com.spark.common.model.chat.Direction.INCOMING
import com.spark.common.model.chat.Direction.OUTGOING
import com.spark.common.model.chat.MessageStatus
import java.lang.reflect.Proxy
import net.elteria.component.android.chat.inbox.model.*
import org.junit.Assert.assertEquals
import org.junit.Test

class MessageMapperTest {

    /** Answers every string with its method name; tag titles as key.value; the time pattern prints "t". */
    private val manager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(InboxLocalizationManager::class.java)) { _, method, args ->
        when (method.name) {
            "getChatTimestampFormat" -> "'t'"
            "getLocalizedTagTitle" -> "${args[0]}.${args[1]}"
            else -> method.name
        }
    } as InboxLocalizationManager
    /**
     * The real DateUtils is used, so the date and time come from each DTO's timestamp.
     */
    private val mapper = MessageMapper(manager, DateUtils())
    /**
     * Ann is female. Likes mapped with her profile carry her name and a true flag, which turns
     * false when no profile is given.
     */
    private val ann = InboxProfile("5", "Ann", null, null, true, true, 0L, Gender.FEMALE)
    /**
     * This is the today title as the proxy answers it: its method name.
     */
    private val today = "getTodayTitle"

    /**
     * Every DTO shares id 1, conversation 7, text "hello", a photo URL and the tags golf and
     * chess. tagKey defaults to hobby so tag likes can be localized.
     */
    private fun dto(type: ConversationType, direction: Direction, locked: Boolean = false, tagKey: String? = "hobby") =
        MessageDto(1, 7, "hello", System.currentTimeMillis(), locked, direction, type, MessageStatus.SENT,
            imageUrl = "http://photo", tags = listOf("golf", "chess"), tagKey = tagKey)

    @Test
    fun eachTypeAndDirectionMapsToItsMessage() {
        // Outgoing freetext likes, plain or group, map to the same model. Tag likes join tagKey
        // with each tag, giving "hobby.golf" and "hobby.chess". A WINK, a tag like without tagKey,
        // or an EMPTY direction maps to MessageUnknown with only the id and time.
        val cases = listOf(
            dto(MESSAGE, OUTGOING) to MessageTextSent(1, today, "hello", MessageStatus.SENT, "t"),
            dto(LIKED_FREETEXT, OUTGOING) to MessageTextLikeSent(1, today, "Ann", "hello", "t"),
            dto(LIKED_FREETEXT_GROUP, OUTGOING) to MessageTextLikeSent(1, today, "Ann", "hello", "t"),
            dto(LIKED_PHOTO, OUTGOING) to MessagePhotoLikeSent(1, today, true, "Ann", "http://photo", "t"),
            dto(LIKED_TAGS, OUTGOING) to MessageTagsLikeSent(1, today, listOf("hobby.golf", "hobby.chess"), "Ann", "t"),
            dto(SMILE, OUTGOING) to MessageSmileSent(1, today, "t"),
            dto(PHOTOPOKE, OUTGOING) to MessagePhotoRequestSent(1, today, "t"),
            dto(ICEBREAKER, OUTGOING) to MessageIcebreakerSent(1, today, "hello", "t"),
            dto(MESSAGE, INCOMING) to MessageTextReceived(1, today, "hello", "t"),
            dto(LIKED_FREETEXT, INCOMING) to MessageTextLikeReceived(1, today, "Ann", "hello", "t"),
            dto(LIKED_PHOTO, INCOMING) to MessagePhotoLikeReceived(1, today, true, "Ann", "http://photo", false, "t"),
            dto(LIKED_TAGS, INCOMING) to MessageTagsLikeReceived(1, today, listOf("hobby.golf", "hobby.chess"), "Ann", "t"),
            dto(SMILE, INCOMING) to MessageSmileReceived(1, today, "t"),
            dto(PHOTOPOKE, INCOMING) to MessagePhotoRequestReceived(1, today, "Ann", "t"),
            dto(ICEBREAKER, INCOMING) to MessageIcebreakerReceived(1, today, "Ann", "hello", "t"),
            // what can't be shown becomes MessageUnknown
            dto(WINK, INCOMING) to MessageUnknown(1, "t"),
            dto(LIKED_TAGS, OUTGOING, tagKey = null) to MessageUnknown(1, "t"),
            dto(MESSAGE, Direction.EMPTY) to MessageUnknown(1, "t"),
        )
        // The assertion message names the type and direction, so a failing case can be found.
        cases.forEach { (dto, expected) -> assertEquals("${dto.type} ${dto.direction}", expected, mapper.toMessage(dto, ann)) }
    }

    @Test
    fun lockedMessagesHideOnlyTheLockableTypes() {
        // A lock hides sent messages and tag likes, received group freetext likes and received
        // photo likes behind a locked model. A sent photo like, a smile and an icebreaker map as
        // if unlocked.
        val cases = listOf(
            dto(MESSAGE, OUTGOING, locked = true) to MessageLockedSent(1, today, false, "t"),
            dto(LIKED_TAGS, OUTGOING, locked = true) to MessageLockedSent(1, today, false, "t"),
            dto(LIKED_FREETEXT_GROUP, INCOMING, locked = true) to MessageLockedReceived(1, today, false, "t"),
            // a received photo like is locked too, a sent one is not
            dto(LIKED_PHOTO, INCOMING, locked = true) to MessageLockedReceived(1, today, false, "t"),
            dto(LIKED_PHOTO, OUTGOING, locked = true) to MessagePhotoLikeSent(1, today, true, "Ann", "http://photo", "t"),
            dto(SMILE, INCOMING, locked = true) to MessageSmileReceived(1, today, "t"),
            dto(ICEBREAKER, OUTGOING, locked = true) to MessageIcebreakerSent(1, today, "hello", "t"),
        )
        cases.forEach { (dto, expected) -> assertEquals("${dto.type} ${dto.direction}", expected, mapper.toMessage(dto, ann)) }
        // without a stored profile names are empty and the placeholder is male
        assertEquals(MessagePhotoLikeReceived(1, today, false, "", "http://photo", false, "t"), mapper.toMessage(dto(LIKED_PHOTO, INCOMING), null))
    }
}
