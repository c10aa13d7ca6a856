/*
 * Room entity that stores a next offset under an id that defaults to Long.MIN_VALUE.
 */
package com.spark.common.model.chat

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class InboxRemoteKey(
    @PrimaryKey val id: Long = Long.MIN_VALUE,
    val nextOffset: Int?
)
