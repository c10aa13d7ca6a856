/*
 * Renders a received photo-like message. After the base class sets the timestamps, the holder
 * writes a localized title using the message's nickname. It then loads the photo at the message
 * URL into the image view through Picasso, with a gendered placeholder drawable shown while the
 * image loads.
 */
package net.elteria.component.android.chat.instantchat.view.viewholder

import com.squareup.picasso.Picasso
import net.elteria.component.android.chat.R
import net.elteria.component.android.chat.databinding.SparkChatMessagePhotoLikeReceivedBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageReceivedBinding
import net.elteria.component.android.chat.inbox.model.Message
import net.elteria.component.android.chat.inbox.model.MessagePhotoLikeReceived
import net.elteria.component.android.chat.utils.InboxLocalizationManager
import timber.log.Timber

internal class MessagePhotoLikeReceivedViewHolder(
    bindingWrapper: SparkChatMessageReceivedBinding,
    private val bindingContent: SparkChatMessagePhotoLikeReceivedBinding,
    private val localizationManager: InboxLocalizationManager
) : MessageReceivedViewHolder(bindingWrapper) {

    override fun bind(message: Message) {
        super.bind(message)

        if (message is MessagePhotoLikeReceived) {
            bindingContent.title.text =
                localizationManager.getPhotoLikeReceivedTitle(message.nickname)

            // When isOpponentFemale is true, ic_silo_female is chosen; when it is false,
            // ic_silo_male is chosen.
            val placeholder =
                if (message.isOpponentFemale) R.drawable.ic_silo_female else R.drawable.ic_silo_male

            // fit() defers the load until the image view has been measured and resizes to that
            // size, and centerCrop() then crops to fill it. Picasso needs fit or resize before
            // centerCrop can apply.
            Picasso.get()
                .load(message.url)
                .placeholder(placeholder)
                .centerCrop()
                .fit()
                .into(bindingContent.image)
        } else {
            Timber.e("Unexpected message type: ${message::class.java.canonicalName} instead of MessagePhotoLikeReceived at pos $adapterPosition, $layoutPosition")
        }
    }
}
