/*
 * Binds a sent text-like message row. The parent sent holder binds the wrapper first, then the
 * content gets a localized title and the message text. Any other Message subtype is only logged
 * with its adapter and layout positions, and the content views are left unchanged.
 */
package net.elteria.component.android.chat.instantchat.view.viewholder

import net.elteria.component.android.chat.databinding.SparkChatMessageSentBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageTextLikeSentBinding
import net.elteria.component.android.chat.inbox.model.Message
import net.elteria.component.android.chat.inbox.model.MessageTextLikeSent
import net.elteria.component.android.chat.utils.InboxLocalizationManager

import timber.log.Timber

internal class MessageTextLikeSentViewHolder(
    bindingWrapper: SparkChatMessageSentBinding,
    private val bindingContent: SparkChatMessageTextLikeSentBinding,
    private val localizationManager: InboxLocalizationManager
) : MessageSentViewHolder(bindingWrapper) {

    override fun bind(message: Message) {
        // Runs before the type check, so the wrapper is bound even when the message has an
        // unexpected type.
        super.bind(message)
        if (message is MessageTextLikeSent) {
            bindingContent.title.setText(localizationManager.getTextLikeSentTitle())
            bindingContent.body.setText(message.text)
        } else {
            Timber.e("Unexpected message type: ${message.javaClass.canonicalName} instead of MessageTextLikeSent at pos $adapterPosition, $layoutPosition")
        }
    }
}
