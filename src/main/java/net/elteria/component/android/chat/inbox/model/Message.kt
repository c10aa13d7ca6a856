package net.elteria.component.android.chat.inbox.model

import com.spark.common.model.chat.Direction

/**
 * One row of a conversation as the chat list shows it. Each kind of message and direction is its
 * own subclass; date is the day header and timestamp the time printed under the bubble.
 */
abstract class Message {
    abstract val id: Long
    abstract val timestamp: String
    open val date: String = ""
    open val direction: Direction = Direction.EMPTY
    open val isLocked: Boolean = false
}
