/*
 * Base RecyclerView holder for chat message rows; subclasses fill their views from a Message in
 * bind.
 */
package net.elteria.component.android.chat.instantchat.view.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import net.elteria.component.android.chat.inbox.model.Message

internal abstract class MessageViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    abstract fun bind(message: Message)
}
