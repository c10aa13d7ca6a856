/*
 * Renders a sent photo-like message. The sent-side base class sets the timestamps, then a
 * localized title with no nickname is set, and Picasso loads the photo at the message URL into the
 * image view.
 */
package net.elteria.component.android.chat.instantchat.view.viewholder

import com.squareup.picasso.Picasso
import net.elteria.component.android.chat.R
import net.elteria.component.android.chat.databinding.SparkChatMessagePhotoLikeSentBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageSentBinding
import net.elteria.component.android.chat.inbox.model.Message
import net.elteria.component.android.chat.inbox.model.MessagePhotoLikeSent
import net.elteria.component.android.chat.utils.InboxLocalizationManager
import timber.log.Timber

internal class MessagePhotoLikeSentViewHolder(
    bindingWrapper: SparkChatMessageSentBinding,
    private val bindingContent: SparkChatMessagePhotoLikeSentBinding,
    private val localizationManager: InboxLocalizationManager
) : MessageSentViewHolder(bindingWrapper) {

    override fun bind(message: Message) {
        super.bind(message)

        if (message is MessagePhotoLikeSent) {
            bindingContent.title.text =
                localizationManager.getPhotoLikeSentTitle()

            // The placeholder follows the opponent's gender flag, as it does on the received side.
            val placeholder =
                if (message.isOpponentFemale) R.drawable.ic_silo_female else R.drawable.ic_silo_male

            // Calling into() on a recycled image view makes Picasso cancel any earlier request for
            // that view, so an older photo does not land on the new row.
            Picasso.get()
                .load(message.url)
                .placeholder(placeholder)
                .centerCrop()
                .fit()
                .into(bindingContent.image)
        } else {
            Timber.e("Unexpected message type: ${message::class.java.canonicalName} instead of MessagePhotoLikeSent at pos $adapterPosition, $layoutPosition")
        }
    }
}
