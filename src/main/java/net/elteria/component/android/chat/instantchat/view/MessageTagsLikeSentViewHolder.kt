/*
 * Binds a sent tag-like chat message in two layers. The base class fills the shared sent wrapper
 * first. This class then sets a fixed localized title, which needs no nickname, and the message's
 * tag list on the inner content binding.
 */
package net.elteria.component.android.chat.instantchat.view

import android.annotation.SuppressLint
import net.elteria.component.android.chat.databinding.SparkChatMessageLikeTagsSentBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageSentBinding
import net.elteria.component.android.chat.inbox.model.Message
import net.elteria.component.android.chat.inbox.model.MessageTagsLikeSent
import net.elteria.component.android.chat.instantchat.view.viewholder.MessageSentViewHolder
import net.elteria.component.android.chat.utils.InboxLocalizationManager
import timber.log.Timber

internal class MessageTagsLikeSentViewHolder(
        bindingWrapper: SparkChatMessageSentBinding,
        private val bindingContent: SparkChatMessageLikeTagsSentBinding,
        private val localizationManager: InboxLocalizationManager
): MessageSentViewHolder(bindingWrapper) {

    @SuppressLint("SetTextI18n")
    override fun bind(message: Message) {
        // Runs before the type check, so the wrapper is bound even for an unexpected subtype.
        super.bind(message)
        // For a non-MessageTagsLikeSent message, only an error with both positions is logged, and
        // the title and tags keep their previous contents.
        when (message) {
            is MessageTagsLikeSent -> {
                bindingContent.title.text = localizationManager.getPhotoLikeSentTitle()
                with(bindingContent.tagGroup) {
                    setTags(message.tags)
                }
            }
            else -> Timber.e("Unexpected message type: " +
                    message.javaClass.canonicalName + " instead of MessageTagsLikeSent at pos $bindingAdapterPosition, $layoutPosition")
        }
    }
}
