/*
 * Holds a plain received text entry with no nickname, with direction defaulting to INCOMING;
 * data-class equality compares all five constructor fields.
 */
package net.elteria.component.android.chat.inbox.model

import com.spark.common.model.chat.Direction

data class MessageTextReceived(
    override val id: Long,
    override val date: String,
    val text: String,
    override val timestamp: String,
    override val direction: Direction = Direction.INCOMING
) : Message()
