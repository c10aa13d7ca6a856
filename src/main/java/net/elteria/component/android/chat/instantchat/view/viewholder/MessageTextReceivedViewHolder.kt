/*
 * Binds a received text message row. The parent received holder binds the wrapper first, then the
 * message text goes into the content view. A message of any other type only produces an error log
 * with its positions, and the content text stays as it was.
 */
package net.elteria.component.android.chat.instantchat.view.viewholder

import net.elteria.component.android.chat.databinding.SparkChatMessageReceivedBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageTextReceivedBinding
import net.elteria.component.android.chat.inbox.model.Message
import net.elteria.component.android.chat.inbox.model.MessageTextReceived

import timber.log.Timber

internal class MessageTextReceivedViewHolder(
    bindingWrapper: SparkChatMessageReceivedBinding,
    private val bindingContent: SparkChatMessageTextReceivedBinding
) : MessageReceivedViewHolder(bindingWrapper) {

    override fun bind(message: Message) {
        super.bind(message)
        if (message is MessageTextReceived) {
            bindingContent.chatMessageText.setText(message.text)
        } else {
            Timber.e("Unexpected message type: ${message.javaClass.canonicalName} instead of MessageTextReceived at pos $adapterPosition, $layoutPosition")
        }
    }
}
