/*
 * Supplies the inbox component's texts by looking up translation keys through
 * Language.translateKey. The chat timestamp pattern is the only value fixed in code. Captions that
 * take a name pass it as the third argument with null as the second. The profile tag title fills
 * that second slot with a gender-specific key suffix instead.
 */
package net.cyritia.de.features.inbox

import com.spark.common.db.entity.InboxProfile
import net.cyritia.de.app.language.Language
import net.elteria.component.android.chat.utils.InboxLocalizationManager

/** Returns all inbox translations as needed by the Spark inbox component */
class InboxLocalizationManagerImpl : InboxLocalizationManager {
    override fun getEmptyViewTitle(): String =
        Language.translateKey("messages.incomplete.empty.view.title")

    override fun getEmptyViewDescription(): String =
        Language.translateKey("messages.incomplete.empty.view.description")

    override fun getEmptyViewCtaTitle(): String = Language.translateKey("kismet.empty.my.matches")

    override fun getInboxItemDateFormat(): String = Language.translateKey("date.format")

    override fun getTodayTitle(): String = Language.translateKey("date.today")

    override fun getYesterdayTitle(): String = Language.translateKey("date.yesterday")

    override fun getInfoDialogDescription(): String = Language.translateKey("inbox.info.green")

    override fun getInboxInfoDialogCta(): String = Language.translateKey("dialog.button.ok")

    override fun getOnlineTitle(): String = Language.translateKey("interactions.status.active")

    override fun getOfflineTitle(): String = Language.translateKey("interactions.status.offline")

    override fun getHintUnlock(): String = Language.translateKey("interactions.unlock.button")

    override fun getHintNewMessage(): String = Language.translateKey("conversation.new.message")

    override fun getLocked(): String = Language.translateKey("conversation.unlock.locked.title")

    override fun getMessageErrorText(): String = Language.translateKey("chat.message.failed_to_send")

    override fun getMessageRetryText(): String = Language.translateKey("chat.message.retry")

    override fun getPhotoRequestSentMessage(): String =
        Language.translateKey("interactions.message.caption.outgoing.PHOTOPOKE")

    /**
     * The sender's name goes to translateKey after a null second argument, so the caption can
     * include it. The outgoing counterpart takes no name.
     */
    override fun getPhotoRequestReceivedMessage(name: String): String =
        Language.translateKey("interactions.message.caption.PHOTOPOKE", null, name)

    override fun getIcebreakerReceivedTitle(name: String): String =
        Language.translateKey("interactions.message.caption.ICEBREAKER", null, name)

    override fun getIcebreakerSentTitle(): String =
        Language.translateKey("interactions.message.caption.outgoing.ICEBREAKER")

    override fun getTextLikeReceivedTitle(name: String): String =
        Language.translateKey("interactions.message.caption.LIKED_STATEMENT", null, name)

    override fun getTextLikeSentTitle(): String =
        Language.translateKey("interactions.message.caption.outgoing.LIKED_STATEMENT")

    override fun getPhotoLikeReceivedTitle(name: String): String =
        Language.translateKey("interactions.message.caption.LIKED_PHOTO", null, name)

    override fun getPhotoLikeSentTitle(): String =
        Language.translateKey("interactions.message.caption.outgoing.LIKED_PHOTO")

    /**
     * The key is built from the tag key and value, e.g. key "smoker" and value "no" give
     * "common.profile.tags.smoker.no". The array entry ends in "android.female" only when
     * profile.isFemale is true. A null profile or a null flag falls to "android.male". The
     * nickname is passed last and may be null.
     */
    override fun getLocalizedTagTitle(key: String, value: String, profile: InboxProfile?): String =
        Language.translateKey(
            "common.profile.tags.$key.$value",
            arrayOf(".gender.*.${if (profile?.isFemale == true) "android.female" else "android.male"}"),
            profile?.nickname
        )

    /**
     * A fixed 24-hour hours:minutes pattern that is not translated, unlike the item date format
     * read from "date.format".
     */
    override fun getChatTimestampFormat(): String = "HH:mm"
}
