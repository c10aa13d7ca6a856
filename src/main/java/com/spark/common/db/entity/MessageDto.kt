package com.spark.common.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.spark.common.model.chat.ConversationType
import com.spark.common.model.chat.Direction
import com.spark.common.model.chat.MessageStatus

/**
 * One cached chat message. A message keeps its interactionId, so a refetched copy replaces the
 * stored one. Messages of a conversation are read in sent_time order, cursor_offset breaking ties.
 */
@Entity(tableName = "messages")
data class MessageDto(
    @PrimaryKey @ColumnInfo(name = "message_id") val interactionId: Long,
    @ColumnInfo(name = "conversation_id") val conversationId: Long,
    val text: String?,
    @ColumnInfo(name = "sent_time") val sentTime: Long,
    val isLocked: Boolean,
    val direction: Direction,
    val type: ConversationType,
    @ColumnInfo(name = "sending_status") val status: MessageStatus,
    val imageUrl: String? = null,
    val tags: List<String>? = null,
    val tagKey: String? = null,
    @ColumnInfo(name = "cursor_offset") val cursorOffset: Int = 0,
)
