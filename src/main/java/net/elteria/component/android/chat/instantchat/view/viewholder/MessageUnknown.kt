package net.elteria.component.android.chat.instantchat.view.viewholder

import android.view.View

import net.elteria.component.android.chat.inbox.model.Message

/**
 * Default view holder for unknown message types; binds nothing.
 */
internal class MessageUnknown(
    val view: View
) : MessageViewHolder(view) {

    /**
     * No view is touched here, so there is no per-message state to reset.
     */
    override fun bind(message: Message) {}
}
