/*
 * Renders a sent icebreaker message. The sent-side base class sets the date and time, then the
 * content binding gets a localized title and the question text.
 */
package net.elteria.component.android.chat.instantchat.view.viewholder

import net.elteria.component.android.chat.databinding.SparkChatMessageIcebreakerSentBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageSentBinding
import net.elteria.component.android.chat.inbox.model.Message
import net.elteria.component.android.chat.inbox.model.MessageIcebreakerSent
import net.elteria.component.android.chat.utils.InboxLocalizationManager
import timber.log.Timber

internal class MessageIcebreakerSentViewHolder(
    bindingWrapper: SparkChatMessageSentBinding,
    private val bindingContent: SparkChatMessageIcebreakerSentBinding,
    private val localizationManager: InboxLocalizationManager
) : MessageSentViewHolder(bindingWrapper) {

    override fun bind(message: Message) {
        super.bind(message)

        // Unlike the received side, the title here takes no nickname argument.
        if (message is MessageIcebreakerSent) {
            bindingContent.title.text =
                localizationManager.getIcebreakerSentTitle()
            bindingContent.question.text = message.question
        } else {
            // Logging is the only reaction to a wrong type: nothing is thrown, and the content
            // views are left unchanged.
            Timber.e("Unexpected message type: ${message::class.java.canonicalName} instead of MessageIcebreakerSent at pos $adapterPosition, $layoutPosition")
        }
    }
}
