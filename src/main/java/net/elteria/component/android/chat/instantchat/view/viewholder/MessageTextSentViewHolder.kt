/*
 * Binds a plain sent text message. The parent sent holder binds the wrapper, then the text is set
 * in the content view. Other message types are logged with their adapter and layout positions, and
 * the content text is left unchanged.
 */
package net.elteria.component.android.chat.instantchat.view.viewholder

import net.elteria.component.android.chat.databinding.SparkChatMessageSentBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageTextSentBinding
import net.elteria.component.android.chat.inbox.model.Message
import net.elteria.component.android.chat.inbox.model.MessageTextSent

import timber.log.Timber

internal class MessageTextSentViewHolder(
    bindingWrapper: SparkChatMessageSentBinding,
    private val bindingContent: SparkChatMessageTextSentBinding
) : MessageSentViewHolder(bindingWrapper) {

    override fun bind(message: Message) {
        super.bind(message)
        if (message is MessageTextSent) {
            bindingContent.chatMessageText.setText(message.text)
        } else {
            Timber.e("Unexpected message type: ${message.javaClass.canonicalName} instead of MessageTextSent at pos $adapterPosition, $layoutPosition")
        }
    }
}
