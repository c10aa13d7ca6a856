/*
 * Holds a received smile message with no content of its own, so binding shows only the inherited
 * date and time.
 */
package net.elteria.component.android.chat.instantchat.view.viewholder

import net.elteria.component.android.chat.databinding.SparkChatMessageReceivedBinding

internal class MessageSmileReceivedViewHolder(bindingWrapper: SparkChatMessageReceivedBinding) :
    MessageReceivedViewHolder(bindingWrapper)
