/*
 * Holds one outgoing inbox message with only an id, date and timestamp; its direction defaults to
 * OUTGOING.
 */
package net.elteria.component.android.chat.inbox.model

import com.spark.common.model.chat.Direction

internal data class MessageSmileSent(
    override val id: Long,
    override val date: String,
    override val timestamp: String,
    override val direction: Direction = Direction.OUTGOING
) : Message()
