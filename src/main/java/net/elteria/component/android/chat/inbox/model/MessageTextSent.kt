/*
 * Holds one sent text message with its delivery status, as a Message subtype for the inbox.
 */
package net.elteria.component.android.chat.inbox.model

import com.spark.common.model.chat.Direction
import com.spark.common.model.chat.MessageStatus

/**
 * Direction defaults to OUTGOING, so callers can leave it out.
 */
data class MessageTextSent(
    override val id: Long,
    override val date: String,
    val text: String,
    val status: MessageStatus,
    override val timestamp: String,
    override val direction: Direction = Direction.OUTGOING
) : Message()
