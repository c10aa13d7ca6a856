/*
 * Holds a sent text-like entry with the same fields as the received variant, with direction
 * defaulting to OUTGOING unless the caller passes another.
 */
package net.elteria.component.android.chat.inbox.model

import com.spark.common.model.chat.Direction

data class MessageTextLikeSent(
    override val id: Long,
    override val date: String,
    val nickname: String,
    val text: String,
    override val timestamp: String,
    override val direction: Direction = Direction.OUTGOING
) : Message()
