/*
 * Renders a received locked message. The base class sets the timestamps, then the content text is
 * set to the localized locked string, so no field of the message besides its type affects the
 * content.
 */
package net.elteria.component.android.chat.instantchat.view.viewholder

import net.elteria.component.android.chat.databinding.SparkChatMessageLockedReceivedBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageReceivedBinding
import net.elteria.component.android.chat.inbox.model.Message
import net.elteria.component.android.chat.inbox.model.MessageLockedReceived
import net.elteria.component.android.chat.utils.InboxLocalizationManager
import timber.log.Timber

internal class MessageLockedReceivedViewHolder(
    bindingWrapper: SparkChatMessageReceivedBinding,
    private val bindingContent: SparkChatMessageLockedReceivedBinding,
    private val localizationManager: InboxLocalizationManager
) : MessageReceivedViewHolder(bindingWrapper) {

    override fun bind(message: Message) {
        super.bind(message)

        // The text comes from getLocked(), which takes no argument from the message.
        if (message is MessageLockedReceived) {
            bindingContent.chatMessageText.text = localizationManager.getLocked()
        } else {
            // Logs both the adapter and the layout position, which can differ while the list is
            // being updated.
            Timber.e("Unexpected message type: ${message::class.java.canonicalName} instead of MessageLockedReceived at pos $adapterPosition, $layoutPosition")
        }
    }
}
