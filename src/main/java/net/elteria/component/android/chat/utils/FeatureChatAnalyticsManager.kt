/*
 * Declares analytics tracking hooks for opening the chat, clicking a conversation and opening a
 * chat profile.
 */
package net.elteria.component.android.chat.utils

interface FeatureChatAnalyticsManager {

    fun trackChatOpen()

    fun trackConversationClicked()

    fun trackChatProfileOpen()
}
