/*
 * Declares suspending network calls to page through inbox conversations by offset and count, page
 * a conversation's messages, load a profile and send a message.
 */
package net.elteria.component.android.chat.inbox.domain

import com.spark.common.db.entity.InboxProfile
import com.spark.common.db.entity.MessageSource
import net.elteria.component.android.chat.inbox.model.InboxListModel

interface InboxApiService {
    /**
     * When forceReload is true, the mediator and repository use this only for the page at offset
     * 0.
     */
    suspend fun fetchInteractions(offset: Int, count: Int, forceReload: Boolean): InboxListModel
    suspend fun fetchMessages(conversationId: Long, offset: Int, count: Int, forceReload: Boolean): MessageSource
    suspend fun fetchUser(relationId: String): InboxProfile
    suspend fun sendMessage(conversationId: Long, message: String): MessageSource
}
