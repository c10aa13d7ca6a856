/*
 * Binds a received tag-like chat message in two layers. The base class fills the shared received
 * wrapper first. This class then fills the inner content binding with a localized title built from
 * the sender's nickname and the message's tag list.
 */
package net.elteria.component.android.chat.instantchat.view

import android.annotation.SuppressLint
import net.elteria.component.android.chat.databinding.SparkChatMessageLikeTagsReceivedBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageReceivedBinding
import net.elteria.component.android.chat.inbox.model.Message
import net.elteria.component.android.chat.inbox.model.MessageTagsLikeReceived
import net.elteria.component.android.chat.instantchat.view.viewholder.MessageReceivedViewHolder
import net.elteria.component.android.chat.utils.InboxLocalizationManager
import timber.log.Timber

internal class MessageTagsLikeReceivedViewHolder(
        bindingWrapper: SparkChatMessageReceivedBinding,
        private val bindingContent: SparkChatMessageLikeTagsReceivedBinding,
        private val localizationManager: InboxLocalizationManager
) : MessageReceivedViewHolder(bindingWrapper) {

    @SuppressLint("SetTextI18n")
    override fun bind(message: Message) {
        // Runs before the type check, so the wrapper is bound even when the message has the wrong
        // subtype.
        super.bind(message)
        // Any other Message subtype is only logged with its adapter and layout positions, and the
        // content views are left untouched.
        when (message) {
            is MessageTagsLikeReceived -> {
                bindingContent.title.text = localizationManager.getPhotoLikeReceivedTitle(message.nickname)
                with(bindingContent.tagGroup) {
                    setTags(message.tags)
                }
            }
            else -> Timber.e("Unexpected message type: " +
                    message.javaClass.canonicalName + " instead of MessageTagsLikeReceived at pos $bindingAdapterPosition, $layoutPosition")
        }
    }
}
