/*
 * Renders a sent photo request. The sent-side base class sets the timestamps, then the content
 * text is filled with a localized message that takes no input from the message.
 */
package net.elteria.component.android.chat.instantchat.view.viewholder

import net.elteria.component.android.chat.databinding.SparkChatMessagePhotoRequestSentBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageSentBinding
import net.elteria.component.android.chat.inbox.model.Message
import net.elteria.component.android.chat.inbox.model.MessagePhotoRequestSent
import net.elteria.component.android.chat.utils.InboxLocalizationManager
import timber.log.Timber

internal class MessagePhotoRequestSentViewHolder(
    bindingWrapper: SparkChatMessageSentBinding,
    private val bindingContent: SparkChatMessagePhotoRequestSentBinding,
    private val localizationManager: InboxLocalizationManager
) : MessageSentViewHolder(bindingWrapper) {

    override fun bind(message: Message) {
        // This call stays first: the base class fills the wrapper's date and time, and this
        // subclass only adds the content.
        super.bind(message)

        if (message is MessagePhotoRequestSent) {
            bindingContent.chatMessageText.text = localizationManager.getPhotoRequestSentMessage()
        } else {
            // A mismatched type is logged with both positions, not thrown.
            Timber.e("Unexpected message type: ${message::class.java.canonicalName} instead of MessagePhotoRequestSent at pos $adapterPosition, $layoutPosition")
        }
    }
}
