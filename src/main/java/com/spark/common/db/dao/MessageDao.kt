/*
 * Caches chat messages per conversation in the messages table. It provides a newest-first
 * PagingSource for the chat view, an oldest-first full list, a single-message lookup, upserts and
 * several deletes. sending_status tracks delivery: messages still SENDING can be set to ERROR in
 * one statement, or cleared per conversation while the other rows stay.
 */
package com.spark.common.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.spark.common.db.entity.MessageDto

@Dao
interface MessageDao {
    /**
     * Newest first: the chat list shows position 0 at the bottom. sent_time sets the order and
     * cursor_offset only breaks ties.
     */
    @Query("SELECT * FROM messages WHERE conversation_id = :conversationId  ORDER BY sent_time DESC, cursor_offset")
    fun getPagingSource(conversationId: Long): PagingSource<Int, MessageDto>

    /**
     * Oldest first, the reverse of the paging order in time. Ties still break on ascending
     * cursor_offset.
     */
    @Query("SELECT * FROM messages WHERE conversation_id = :conversationId  ORDER BY sent_time ASC, cursor_offset")
    suspend fun getConversation(conversationId: Long): List<MessageDto?>?

    @Query("SELECT * FROM messages WHERE message_id = :interactionId")
    suspend fun getMessage(interactionId: Long): MessageDto?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(messages: List<MessageDto?>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(message: MessageDto?)

    /**
     * Matches on message_id, not on conversation_id.
     */
    @Query("DELETE FROM messages WHERE message_id = :interactionId")
    suspend fun deleteMessage(interactionId: Long)

    /**
     * Affects every conversation at once, not just one, and leaves rows with any other status
     * unchanged.
     */
    @Query("UPDATE messages SET sending_status = 'ERROR' WHERE sending_status = 'SENDING'")
    suspend fun setUnsentMessagesToError()

    /**
     * Removes every row of the conversation, whatever its sending_status.
     */
    @Query("DELETE FROM messages WHERE conversation_id = :conversationId")
    suspend fun deleteConversationCache(conversationId: Long)

    /**
     * Unlike deleteConversationCache, this keeps every row that is not SENDING.
     */
    @Query("DELETE FROM messages WHERE conversation_id = :conversationId AND sending_status = 'SENDING'")
    suspend fun deleteConversation(conversationId: Long)
}
