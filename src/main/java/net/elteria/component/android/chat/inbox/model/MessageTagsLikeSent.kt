/*
 * Holds a sent tags-like entry with the same fields as the received variant, except that direction
 * defaults to OUTGOING.
 */
package net.elteria.component.android.chat.inbox.model

import com.spark.common.model.chat.Direction

data class MessageTagsLikeSent(
    override val id: Long,
    override val date: String = "",
    val tags: List<String>,
    val nickname: String,
    override val timestamp: String = "",
    override val direction: Direction = Direction.OUTGOING
) : Message()
