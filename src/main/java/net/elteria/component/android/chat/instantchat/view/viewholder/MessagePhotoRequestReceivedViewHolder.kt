/*
 * Renders a received photo request. The base class sets the timestamps on the shared received
 * wrapper, then the content text is set to a localized message built from the message's nickname.
 */
package net.elteria.component.android.chat.instantchat.view.viewholder

import net.elteria.component.android.chat.databinding.SparkChatMessagePhotoRequestReceivedBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageReceivedBinding
import net.elteria.component.android.chat.inbox.model.Message
import net.elteria.component.android.chat.inbox.model.MessagePhotoRequestReceived
import net.elteria.component.android.chat.utils.InboxLocalizationManager
import timber.log.Timber

internal class MessagePhotoRequestReceivedViewHolder(
    bindingWrapper: SparkChatMessageReceivedBinding,
    private val bindingContent: SparkChatMessagePhotoRequestReceivedBinding,
    private val localizationManager: InboxLocalizationManager
) : MessageReceivedViewHolder(bindingWrapper) {

    override fun bind(message: Message) {
        super.bind(message)

        if (message is MessagePhotoRequestReceived) {
            // Only the nickname is read from the message; the wording comes from the localization
            // manager.
            bindingContent.chatMessageText.text =
                localizationManager.getPhotoRequestReceivedMessage(message.nickname)
        } else {
            // On a wrong type, only an error is logged, and the content text stays as the previous
            // bind set it.
            Timber.e("Unexpected message type: ${message::class.java.canonicalName} instead of MessagePhotoRequestReceived at pos $adapterPosition, $layoutPosition")
        }
    }
}
