/*
 * String event names for opening a conversation, a chat and a chat profile.
 */
package net.elteria.component.android.chat.utils

object TrackingEvents {
    const val CONVERSATION_OPEN = "conversation_open"
    const val CHAT_OPEN = "chat_open"
    const val CHAT_PROFILE_OPEN = "chat_profile_open"
}
