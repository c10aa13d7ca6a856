/*
 * Renders a sent locked message. The sent-side base class sets the timestamps, then the content
 * text comes from the same getLocked() call the received side uses.
 */
package net.elteria.component.android.chat.instantchat.view.viewholder

import net.elteria.component.android.chat.databinding.SparkChatMessageLockedSentBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageSentBinding
import net.elteria.component.android.chat.inbox.model.Message
import net.elteria.component.android.chat.inbox.model.MessageLockedSent
import net.elteria.component.android.chat.utils.InboxLocalizationManager
import timber.log.Timber

internal class MessageLockedSentViewHolder(
    bindingWrapper: SparkChatMessageSentBinding,
    private val bindingContent: SparkChatMessageLockedSentBinding,
    private val localizationManager: InboxLocalizationManager
) : MessageSentViewHolder(bindingWrapper) {

    override fun bind(message: Message) {
        super.bind(message)

        // Only the type is checked here; no field of the message feeds the content text.
        if (message is MessageLockedSent) {
            bindingContent.chatMessageText.text = localizationManager.getLocked()
        } else {
            // A wrong type is logged, not thrown, and the content text keeps its prior value.
            Timber.e("Unexpected message type: ${message::class.java.canonicalName} instead of MessageLockedSent at pos $adapterPosition, $layoutPosition")
        }
    }
}
