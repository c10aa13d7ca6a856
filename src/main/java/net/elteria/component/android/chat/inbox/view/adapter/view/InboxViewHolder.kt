/*
 * Inflates one inbox row with data binding and fills it from an InboxModel: nickname, HTML
 * subtitle, online dot, profile image with a gender-based placeholder, lock icon,
 * conversation-type icon, read-dependent styling and a formatted date. Holders are recycled
 * between rows, so onBind sets each view's visibility or content on every call and resets state
 * left by the previous row.
 */
package net.elteria.component.android.chat.inbox.view.adapter.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.spark.common.db.entity.InboxModel
import com.spark.common.model.Gender
import com.spark.common.model.chat.ConversationType
import com.spark.common.utils.fromHtmlString
import com.spark.liita.common.uicomponents.loadImage
import com.spark.liita.common.uicomponents.setTextAppearanceResId
import com.spark.liita.common.uicomponents.setTint
import net.elteria.component.android.chat.R
import net.elteria.component.android.chat.databinding.SparkChatItemInboxBinding
import net.elteria.component.android.chat.utils.DateUtils

class InboxViewHolder(val binding: SparkChatItemInboxBinding) : RecyclerView.ViewHolder(binding.root) {


    fun onBind(
        item: InboxModel,
        hasLockIcon: Boolean,
        sentTimeDateFormat: String,
        todayTimeFormat: String,
        dateUtils: DateUtils
    ) = with(binding) {

        // Only FEMALE gets the female placeholder; every other value falls back to the male one.
        val placeholder = when (item.senderGender) {
            Gender.FEMALE -> R.drawable.ic_silo_female
            else -> R.drawable.ic_silo_male
        }

        tvTitle.text = item.nickname
        tvSubtitle.text = item.title?.fromHtmlString()

        ivOnlineState.isVisible = item.isOnline

        ivProfileImage.loadImage(item.imageUrl, placeholderResId = placeholder)

        ivLock.isVisible = hasLockIcon


        // A type with no icon hides the image and leaves the let block, so a recycled row does not
        // keep the previous row's icon.
        item.conversationType.getMessageDrawable().let { drawable ->
            drawable ?: run { ivSubtitle.isVisible = false; return@let }
            ivSubtitle.isVisible = true
            ivSubtitle.setImageResource(drawable)
        }

        // isRead chooses the icon tint and the Read or Unread text appearances for the title,
        // subtitle and date. All four are set on every bind so that a recycled row drops the other
        // state.
        item.isRead.let { state ->
            ivSubtitle.setTint(
                if (state) R.color.spark_chat_inbox_secondary_text else R.color.spark_chat_inbox_primary_text
            )

            tvTitle.setTextAppearanceResId(
                if (state) R.style.SparkChatInboxTitleTextAppearance_Read
                else R.style.SparkChatInboxTitleTextAppearance_Unread
            )

            tvSubtitle.setTextAppearanceResId(
                if (state) R.style.SparkChatInboxSubtitleTextAppearance_Read
                else R.style.SparkChatInboxSubtitleTextAppearance_Unread
            )

            tvDate.setTextAppearanceResId(
                if (state) R.style.SparkChatInboxDateTextAppearance_Read
                else R.style.SparkChatInboxDateTextAppearance_Unread
            )
        }

        item.sentTime?.let { time ->
            tvDate.isVisible = true
            tvDate.text = dateUtils.formatInboxDate(time, sentTimeDateFormat, todayTimeFormat)
            // Returning from the with block skips the hide below, so only a null sentTime hides
            // the date.
            return@with
        }

        tvDate.isVisible = false
    }

    /**
     * Both LIKED types share one icon, while null and any unlisted type give null, which means no
     * icon.
     */
    private fun ConversationType?.getMessageDrawable() = when (this) {
        null -> null
        ConversationType.LIKED_PHOTO, ConversationType.LIKED_FREETEXT -> R.drawable.spark_chat_ic_liked
        ConversationType.SMILE -> R.drawable.spark_chat_ic_smile
        ConversationType.PHOTOPOKE -> R.drawable.spark_chat_ic_photo_poke
        ConversationType.ICEBREAKER -> R.drawable.spark_chat_ic_bulb
        else -> null
    }


    companion object {
        fun create(parent: ViewGroup): InboxViewHolder {
            val view = DataBindingUtil.inflate<SparkChatItemInboxBinding>(
                LayoutInflater.from(parent.context),
                R.layout.spark_chat_item_inbox,
                parent,
                false
            )
            return InboxViewHolder(view)
        }
    }
}
