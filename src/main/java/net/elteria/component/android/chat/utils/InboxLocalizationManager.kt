/*
 * Supplies the user-visible strings for the inbox and chat screens, such as titles, hints, error
 * and retry labels, and empty-state texts. View holders read their labels from here; the sent
 * text-like holder takes its title this way. Methods that take a name return text built around
 * that name, and the format getters return format strings.
 */
package net.elteria.component.android.chat.utils

import com.spark.common.db.entity.InboxProfile

interface InboxLocalizationManager {

    fun getPhotoRequestReceivedMessage(
        name: String
    ): String

    fun getTextLikeReceivedTitle(
        name: String
    ): String

    fun getPhotoLikeReceivedTitle(
        name: String
    ): String

    fun getIcebreakerReceivedTitle(
        name: String
    ): String

    fun getChatTimestampFormat(): String

    fun getInboxItemDateFormat(): String

    fun getHintNewMessage(): String

    fun getHintUnlock(): String

    fun getPhotoRequestSentMessage(): String

    fun getTextLikeSentTitle(): String

    fun getPhotoLikeSentTitle(): String

    fun getIcebreakerSentTitle(): String

    fun getMessageErrorText(): String

    fun getMessageRetryText(): String

    fun getOnlineTitle(): String

    fun getOfflineTitle(): String

    fun getYesterdayTitle(): String

    fun getTodayTitle(): String

    fun getEmptyViewTitle(): String

    fun getEmptyViewDescription(): String

    fun getEmptyViewCtaTitle(): String

    fun getLocked(): String

    fun getInboxInfoDialogCta(): String

    fun getInfoDialogDescription(): String

    /**
     * Builds a tag label from a key and value; profile is nullable, so implementations must handle
     * a missing profile.
     */
    fun getLocalizedTagTitle(
        key: String,
        value: String,
        profile: InboxProfile?
    ): String
}
