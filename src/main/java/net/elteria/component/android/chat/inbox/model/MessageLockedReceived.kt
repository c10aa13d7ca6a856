package net.elteria.component.android.chat.inbox.model

import com.spark.common.model.chat.Direction

/**
 * A received message whose content stays hidden until the user is premium.
 */
data class MessageLockedReceived(
    override val id: Long,
    override val date: String,
    val isRead: Boolean,
    override val timestamp: String,
    override val isLocked: Boolean = true,
    override val direction: Direction = Direction.INCOMING
) : Message()
