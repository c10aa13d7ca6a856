/*
 * Reads and writes inbox rows in chat_interactions. It offers bulk and single upserts, updates,
 * deletes by conversation or of all rows, a lookup by conversation and a PagingSource for the
 * list. relation_id is the primary key, so an insert replaces any stored row for the same
 * relation.
 */
package com.spark.common.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.spark.common.db.entity.InboxModel

@Dao
interface InteractionsDao {
    /**
     * REPLACE deletes the conflicting row and inserts the new one, so no field of the old row
     * survives.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(conversations: List<InboxModel?>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(conversation: InboxModel?)

    /**
     * Matches on relation_id, and changes nothing if no row has that key.
     */
    @Update
    suspend fun update(conversation: InboxModel?)

    @Query("DELETE FROM chat_interactions")
    suspend fun deleteAll()

    /**
     * Newest message first; rows with a null sent_time come last.
     */
    @Query("SELECT * FROM chat_interactions ORDER BY sent_time DESC")
    fun getPagingSource(): PagingSource<Int, InboxModel>

    /**
     * Returns null when the conversation has no row.
     */
    @Query("SELECT * FROM chat_interactions WHERE conversation_id = :conversationId")
    suspend fun getInteractionById(conversationId: Long): InboxModel?

    @Query("DELETE FROM chat_interactions WHERE conversation_id = :conversationId")
    suspend fun deleteConversation(conversationId: Long)

}
