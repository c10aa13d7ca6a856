/*
 * Supplies display data for chat entries: it picks the image URL for an interaction from its
 * direction and the user's premium flag, and turns a send timestamp into a clock-time string or a
 * day label. The image lookup reads the current user from UserModelHelper on every call, and the
 * day labels come from Language translation keys, falling back to a localized date.
 */
package net.cyritia.de.features.instantchat

import android.content.Context
import android.text.format.DateUtils

import java.util.Calendar

import javax.inject.Inject

import net.cyritia.de.app.extensions.toCalendar
import net.cyritia.de.app.extensions.toLocalDate
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.util.DefaultTimeFormatter
import net.cyritia.de.app.util.TimeUtils
import net.cyritia.de.features.imaging.ImageHelper
import net.cyritia.de.features.instantchat.model.ChatInteractionModel
import net.cyritia.de.features.instantchat.model.Status

import org.joda.time.LocalDate

class ChatInteractionModelHelper @Inject constructor(
    private val imageHelper: ImageHelper,
    private val userModelHelper: UserModelHelper
) {

    /**
     * incoming messages use the gallery photo; any other message loads the photo through
     * the relation, blurred for outgoing messages when the user isn't premium
     */
    fun getImageUrlFor(relationId: Long, chatInteractionModel: ChatInteractionModel) = run {
        // Only incoming messages get a null relation id, and that null is what selects the plain
        // gallery photo below.
        val photoRelationId = if (Status.INCOMING == chatInteractionModel.status) null else relationId
        val isBlurred = Status.OUTGOING == chatInteractionModel.status && !userModelHelper.get().isPremium
        // Fetched on every call, though its result is used only for incoming messages.
        val galleryPhoto = imageHelper.getGalleryPhoto(
            11,
            chatInteractionModel.contentId
        )
        galleryPhoto.takeIf { photoRelationId == null } ?: imageHelper.getRelationGalleryPhoto(
            11,
            chatInteractionModel.contentId,
            photoRelationId,
            isBlurred
        )
    }

    fun formatTimeText(sentTime: Long): String {
        // A new formatter is created on each call, and the timestamp is turned into a Calendar
        // first.
        return DefaultTimeFormatter().getFormattedTimeText(sentTime.toCalendar())

    }

    /**
     * A day difference of 0 gives the translated today label and a difference of 1 gives
     * yesterday; any other difference falls back to the platform's localized date.
     */
    fun formatTimeLineText(context: Context, sentTime: Long) =
        if (TimeUtils.getDiffDays(LocalDate.now(), sentTime.toLocalDate()) == 0) {
            Language.translateKey("date.today")
        } else if (TimeUtils.getDiffDays(LocalDate.now(), sentTime.toLocalDate()) == 1) {
            Language.translateKey("date.yesterday")
        } else {
            if (Calendar.getInstance()[Calendar.WEEK_OF_YEAR] ==
                sentTime.toCalendar()[Calendar.WEEK_OF_YEAR]
            ) {
                DateUtils.formatDateTime(context, sentTime, DateUtils.FORMAT_SHOW_DATE)
            } else {
                DateUtils.formatDateTime(
                    context,
                    sentTime,
                    DateUtils.FORMAT_SHOW_DATE
                )
            }
        }
}
