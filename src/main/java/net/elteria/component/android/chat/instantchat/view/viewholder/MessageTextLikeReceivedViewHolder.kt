/*
 * Renders a received text-like message. The base class sets the timestamps, then the content
 * binding gets a localized title built from the message's nickname and a body holding the
 * message's text.
 */
package net.elteria.component.android.chat.instantchat.view.viewholder

import net.elteria.component.android.chat.databinding.SparkChatMessageReceivedBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageTextLikeReceivedBinding
import net.elteria.component.android.chat.inbox.model.Message
import net.elteria.component.android.chat.inbox.model.MessageTextLikeReceived
import net.elteria.component.android.chat.utils.InboxLocalizationManager
import timber.log.Timber

internal class MessageTextLikeReceivedViewHolder(
    bindingWrapper: SparkChatMessageReceivedBinding,
    private val bindingContent: SparkChatMessageTextLikeReceivedBinding,
    private val localizationManager: InboxLocalizationManager
) : MessageReceivedViewHolder(bindingWrapper) {

    override fun bind(message: Message) {
        // Called before the type check, so the timestamps appear even for a mismatched message.
        super.bind(message)

        if (message is MessageTextLikeReceived) {
            bindingContent.title.text = localizationManager.getTextLikeReceivedTitle(message.nickname)
            bindingContent.body.text = message.text
        } else {
            // On a mismatch, only an error is logged, and the title and body keep the values from
            // the row's previous bind.
            Timber.e("Unexpected message type: ${message::class.java.canonicalName} instead of MessageTextLikeReceived at pos $adapterPosition, $layoutPosition")
        }
    }
}
