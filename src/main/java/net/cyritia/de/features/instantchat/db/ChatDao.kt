/*
 * Room access to the chatMessage table, where each conversation's rows are keyed by
 * conversationId.
 */
package net.cyritia.de.features.instantchat.db

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import net.cyritia.de.features.instantchat.model.ChatInteractionModel

@Dao
interface ChatDao {

    /**
     * Returns rows newest first, as a paging source for the chat list.
     */
    @Query("Select * from chatMessage where conversationId = :relationId ORDER BY sentTime DESC")
    fun messagesByDate(relationId: Long): DataSource.Factory<Int, ChatInteractionModel>

    @Query("Select * from chatMessage where conversationId = :relationId")
    fun getMessages(relationId: Long): List<ChatInteractionModel>

    /**
     * REPLACE overwrites a stored row with the same primary key, so re-fetched messages update the
     * row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(interaction: ChatInteractionModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(interactions: List<ChatInteractionModel>)

    /**
     * Deletes every row but keeps the table.
     */
    @Query("delete from chatMessage")
    fun dropTable()

    @Query("delete from chatMessage where conversationId = :relationId")
    fun deleteById(relationId: Long)
}
