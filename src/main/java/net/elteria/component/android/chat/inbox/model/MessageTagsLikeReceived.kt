/*
 * Holds a received tags-like entry as a Message subtype that carries a tag list and nickname, with
 * direction defaulting to INCOMING and date and timestamp optional.
 */
package net.elteria.component.android.chat.inbox.model

import com.spark.common.model.chat.Direction

data class MessageTagsLikeReceived(
    override val id: Long,
    override val date: String = "",
    val tags: List<String>,
    val nickname: String,
    override val timestamp: String = "",
    override val direction: Direction = Direction.INCOMING
) : Message()
