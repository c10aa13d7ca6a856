/*
 * Base class for received-message holders. It wraps the shared received layout, and its bind fills
 * the date and time fields that subclasses reuse through super.bind.
 */
package net.elteria.component.android.chat.instantchat.view.viewholder

import net.elteria.component.android.chat.databinding.SparkChatMessageReceivedBinding
import net.elteria.component.android.chat.inbox.model.Message

internal abstract class MessageReceivedViewHolder(val bindingWrapper: SparkChatMessageReceivedBinding) :
    MessageViewHolder(bindingWrapper.root) {

    override fun bind(message: Message) {
        bindingWrapper.chatTimestampDate.text = message.date
        bindingWrapper.chatTimestampTime.text = message.timestamp
    }

}
