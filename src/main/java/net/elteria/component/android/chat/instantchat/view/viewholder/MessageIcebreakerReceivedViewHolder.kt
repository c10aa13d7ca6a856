/*
 * Renders a received icebreaker message. The base class fills the shared received wrapper with the
 * date and time. This holder then fills a separate content binding with a localized title built
 * from the message's nickname, and with the question text.
 */
package net.elteria.component.android.chat.instantchat.view.viewholder

import net.elteria.component.android.chat.databinding.SparkChatMessageIcebreakerReceivedBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageReceivedBinding
import net.elteria.component.android.chat.inbox.model.Message
import net.elteria.component.android.chat.inbox.model.MessageIcebreakerReceived
import net.elteria.component.android.chat.utils.InboxLocalizationManager
import timber.log.Timber

internal class MessageIcebreakerReceivedViewHolder(
    bindingWrapper: SparkChatMessageReceivedBinding,
    private val bindingContent: SparkChatMessageIcebreakerReceivedBinding,
    private val localizationManager: InboxLocalizationManager
) : MessageReceivedViewHolder(bindingWrapper) {

    override fun bind(message: Message) {
        // Runs first, so the timestamp fields are set even when the type check below fails.
        super.bind(message)

        if (message is MessageIcebreakerReceived) {
            bindingContent.title.text =
                localizationManager.getIcebreakerReceivedTitle(message.nickname)
            bindingContent.question.text = message.question
        } else {
            // A mismatched type is only logged, with no exception, and the content views keep
            // whatever text they held before this bind.
            Timber.e("Unexpected message type: ${message::class.java.canonicalName} instead of MessageIcebreakerReceived at pos $adapterPosition, $layoutPosition")
        }
    }
}
