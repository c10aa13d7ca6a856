/*
 * Holds one incoming inbox message that carries a photo URL, a nickname, the opponent's gender
 * flag and a lock state.
 */
package net.elteria.component.android.chat.inbox.model

import com.spark.common.model.chat.Direction

/**
 * Direction defaults to INCOMING, so callers pass only the content fields.
 */
internal data class MessagePhotoLikeReceived(
    override val id: Long,
    override val date: String,
    val isOpponentFemale: Boolean,
    val nickname: String,
    val url: String,
    override val isLocked: Boolean,
    override val timestamp: String,
    override val direction: Direction = Direction.INCOMING
) : Message()
