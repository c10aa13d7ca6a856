/*
 * Holds one outgoing inbox message with a photo URL, a nickname and the opponent's gender flag;
 * unlike the received form, it has no lock flag.
 */
package net.elteria.component.android.chat.inbox.model

import com.spark.common.model.chat.Direction

internal data class MessagePhotoLikeSent(
    override val id: Long,
    override val date: String,
    val isOpponentFemale: Boolean,
    val nickname: String,
    val url: String,
    override val timestamp: String,
    override val direction: Direction = Direction.OUTGOING
) : Message()
