/*
 * Holds one outgoing inbox message with no content beyond the id, date and timestamp that Message
 * declares.
 */
package net.elteria.component.android.chat.inbox.model

import com.spark.common.model.chat.Direction

internal data class MessagePhotoRequestSent(
    override val id: Long,
    override val date: String,
    override val timestamp: String,
    override val direction: Direction = Direction.OUTGOING
) : Message()
