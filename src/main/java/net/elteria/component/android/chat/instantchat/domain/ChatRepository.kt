/*
 * Declares the chat data operations: paged messages for a conversation, sending and retrying
 * messages, marking unsent messages as errors, setting and clearing which profile is active, and
 * reading the current user and inbox profiles, either once through suspend calls or continuously
 * as flows.
 */
package net.elteria.component.android.chat.instantchat.domain

import androidx.paging.PagingData
import com.spark.common.db.entity.InboxModel
import com.spark.common.db.entity.InboxProfile
import com.spark.common.model.AppUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import net.elteria.component.android.chat.inbox.model.Message

interface ChatRepository {
    fun fetchMessages(conversationId: Long, relationId: String): Flow<PagingData<Message>>

    suspend fun getInboxModelById(conversationId: Long): InboxModel?

    suspend fun setUnsentMessagesToError()

    suspend fun setCurrentProfileActive(relationId: String)

    suspend fun removeCurrentProfileActive(relationId: String)

    suspend fun retrySendMessage(interactionId: Long)

    suspend fun sendMessage(conversationId: Long, message: String)

    fun getAppUserFlow(): StateFlow<AppUser>

    suspend fun getUserById(relationId: String): InboxProfile?

    fun getRelationFlow(relationId: String): Flow<InboxProfile?>
}
