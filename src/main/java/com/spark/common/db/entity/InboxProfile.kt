/*
 * Holds a cached user profile in the inbox table, keyed by relation_id, with derived flags for
 * online status and gender.
 */
package com.spark.common.db.entity

import android.text.format.DateUtils
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.spark.common.model.Gender

@Entity(tableName = "inbox")
data class InboxProfile(
    @ColumnInfo(name = "relation_id")
    @PrimaryKey val userId: String,
    val nickname: String?,
    val city: String?,
    val visited: Boolean?,
    val hasProfilePhoto: Boolean?,
    val hasConversation: Boolean?,
    val lastLogin: Long?,
    val gender: Gender,
    val imageUrl: String? = null,
) {
    val isOnline: Boolean get() {
        // Null and 0 both read as offline. Otherwise the login must fall on today's local date, so
        // a login late yesterday still counts as offline.
        return lastLogin != null && lastLogin != 0L && DateUtils.isToday(lastLogin)
    }

    val isFemale: Boolean get() {
        return gender === Gender.FEMALE
    }
}
