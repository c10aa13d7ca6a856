/*
 * Immutable chat screen snapshot: a paged message stream, the partner's profile fields, and flags
 * for send progress, the scroll button and the send button.
 */
package net.elteria.component.android.chat.instantchat.model

import androidx.paging.PagingData
import net.elteria.component.android.chat.inbox.model.Message

data class ChatState(
        val messages: PagingData<Message>,
        val nickname: String,
        val isFemale: Boolean,
        val isOnline: Boolean,
        val isPremium: Boolean,
        val imageUrl: String?,
        val showSendProgress: Boolean,
        val showScrollButton: Boolean,
        val isSendButtonEnabled: Boolean
) {}
