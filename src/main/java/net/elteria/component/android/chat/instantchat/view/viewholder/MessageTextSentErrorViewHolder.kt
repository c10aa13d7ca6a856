/*
 * Binds a sent text message that failed, showing localized error and retry labels around the
 * message text. Unlike the other text holders, it extends MessageViewHolder directly and binds its
 * own wrapper. Tapping retry passes the message id to retryCallback, which the creator supplies.
 */
package net.elteria.component.android.chat.instantchat.view.viewholder

import net.elteria.component.android.chat.databinding.SparkChatMessageSentErrorBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageTextSentBinding
import net.elteria.component.android.chat.inbox.model.Message
import net.elteria.component.android.chat.inbox.model.MessageTextSent
import net.elteria.component.android.chat.utils.InboxLocalizationManager

import timber.log.Timber

internal class MessageTextSentErrorViewHolder(
    private val bindingWrapper: SparkChatMessageSentErrorBinding,
    private val bindingContent: SparkChatMessageTextSentBinding,
    private val localizationManager: InboxLocalizationManager,
    private val retryCallback: (messageId: Long) -> Unit
) : MessageViewHolder(bindingWrapper.root) {

    override fun bind(message: Message) {
        if (message is MessageTextSent) {
            bindingWrapper.chatError.setText(localizationManager.getMessageErrorText())
            bindingWrapper.chatRetry.setText(localizationManager.getMessageRetryText())
            // Set on every bind, replacing the previous listener, so a recycled row retries the
            // message it now shows and not an earlier one.
            bindingWrapper.chatRetry.setOnClickListener {
                retryCallback.invoke(message.id)
            }
            bindingContent.chatMessageText.setText(message.text)
        } else {
            Timber.e("Unexpected message type: ${message.javaClass.canonicalName} instead of MessageTextSent at pos $adapterPosition, $layoutPosition")
        }
    }
}
