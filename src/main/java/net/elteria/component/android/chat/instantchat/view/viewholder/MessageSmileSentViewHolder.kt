/*
 * Holds a sent smile message with no content of its own, so binding sets only the inherited date
 * and time.
 */
package net.elteria.component.android.chat.instantchat.view.viewholder

import net.elteria.component.android.chat.databinding.SparkChatMessageSentBinding

internal class MessageSmileSentViewHolder(bindingWrapper: SparkChatMessageSentBinding) :
    MessageSentViewHolder(bindingWrapper)
