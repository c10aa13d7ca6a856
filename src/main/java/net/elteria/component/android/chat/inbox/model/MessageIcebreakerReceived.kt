package net.elteria.component.android.chat.inbox.model

import com.spark.common.model.chat.Direction

/**
 * An icebreaker question the partner sent; the title names the partner.
 */
data class MessageIcebreakerReceived(
    override val id: Long,
    override val date: String,
    val nickname: String,
    val question: String,
    override val timestamp: String,
    override val direction: Direction = Direction.INCOMING
) : Message()
