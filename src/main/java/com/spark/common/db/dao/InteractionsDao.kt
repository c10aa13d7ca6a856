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
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(conversations: List<InboxModel?>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(conversation: InboxModel?)

    @Update
    suspend fun update(conversation: InboxModel?)

    @Query("DELETE FROM conversations")
    suspend fun deleteAll()

    /**
     * The subquery keeps one message per conversation. With MAX in the select list, SQLite takes
     * message_id from the row that holds the latest sent_time. The inner join to inbox drops
     * conversations that have no inbox row.
     */
    @Query(
        "SELECT msg.message_id, msg.message_text, inb.relation_id, inb.position, inb.last_login," +
                "       inb.nickname, inb.has_profile_photo, inb.has_conversation, inb.gender AS sender_gender," +
                "       inb.image_url, msg.sender_id, msg.sent_time, msg.is_read, msg.conversation_type," +
                "       msg.is_sender_female, msg.sent_time" +
                "  FROM (SELECT message_id, MAX(msg.sent_time) AS sent_time FROM messages msg" +
                "         GROUP BY conversation_id) AS max_msg" +
                " INNER JOIN messages msg ON msg.message_id = max_msg.message_id" +
                " INNER JOIN inbox AS inb ON inb.conversation_id = msg.conversation_id" +
                " ORDER BY inb.has_conversation DESC, inb.position ASC, msg.sent_time DESC"
    )
    /**
     * Profiles with has_conversation come first, then lower position, then the newest message.
     */
    fun getPagingSource(): PagingSource<Int?, InboxModel?>?

    @Query(
        "SELECT msg.message_id, msg.message_text, inb.relation_id, inb.position, inb.last_login," +
                "       inb.nickname, inb.has_profile_photo, inb.has_conversation, inb.gender AS sender_gender," +
                "       inb.image_url, msg.sender_id, msg.sent_time, msg.is_read, msg.conversation_type," +
                "       msg.is_sender_female, msg.sent_time" +
                "  FROM (SELECT MAX(message_id) AS message_id FROM messages" +
                " WHERE conversation_id = :conversationId) AS max_msg" +
                " INNER JOIN messages AS msg USING (message_id)" +
                " INNER JOIN inbox AS inb ON inb.conversation_id = msg.conversation_id"
    )
    /**
     * Picks the highest message_id rather than the latest sent_time. Returns null when the
     * conversation has no messages or no inbox row.
     */
    suspend fun getInteractionById(conversationId: Long): InboxModel?

    @Query("DELETE FROM messages WHERE conversation_id = :conversationId")
    suspend fun deleteConversation(conversationId: Long)

}
