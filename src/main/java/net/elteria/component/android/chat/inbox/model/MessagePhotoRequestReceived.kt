/*
 * Holds one incoming inbox message whose only content beyond the id, date and timestamp is a
 * nickname.
 */
package net.elteria.component.android.chat.inbox.model

import com.spark.common.model.chat.Direction

internal data class MessagePhotoRequestReceived(
    override val id: Long,
    override val date: String,
    val nickname: String,
    override val timestamp: String,
    override val direction: Direction = Direction.INCOMING
) : Message()
