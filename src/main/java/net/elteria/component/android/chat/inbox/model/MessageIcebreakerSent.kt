package net.elteria.component.android.chat.inbox.model

import com.spark.common.model.chat.Direction

/**
 * An icebreaker question the user sent.
 */
data class MessageIcebreakerSent(
    override val id: Long,
    override val date: String,
    val question: String,
    override val timestamp: String,
    override val direction: Direction = Direction.OUTGOING
) : Message()
