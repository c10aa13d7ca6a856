/*
 * Sent-side counterpart of the received base class. It wraps the shared sent layout, and its bind
 * sets the date and time fields that subclasses call first.
 */
package net.elteria.component.android.chat.instantchat.view.viewholder

import net.elteria.component.android.chat.databinding.SparkChatMessageSentBinding
import net.elteria.component.android.chat.inbox.model.Message

internal abstract class MessageSentViewHolder(val bindingWrapper: SparkChatMessageSentBinding) :
    MessageViewHolder(bindingWrapper.root) {

    override fun bind(message: Message) {
        bindingWrapper.chatTimestampDate.text = message.date
        bindingWrapper.chatTimestampTime.text = message.timestamp
    }

}
