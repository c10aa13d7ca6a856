/*
 * Holds a received text-like entry with a nickname and text; unlike the tags variants, the caller
 * must supply date and timestamp.
 */
package net.elteria.component.android.chat.inbox.model

import com.spark.common.model.chat.Direction

data class MessageTextLikeReceived(
    override val id: Long,
    override val date: String,
    val nickname: String,
    val text: String,
    override val timestamp: String,
    override val direction: Direction = Direction.INCOMING
) : Message()
