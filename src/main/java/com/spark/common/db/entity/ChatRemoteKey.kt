/*
 * One row per id, holding the next offset to page from, which may be null.
 */
package com.spark.common.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ChatRemoteKey(
    @PrimaryKey val id: Long,
    val nextOffset: Int?,
)
