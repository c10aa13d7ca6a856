/*
 * Keeps the paging cursor for the inbox list in the InboxRemoteKey table, one row per id. Insert
 * replaces any existing row with the same id.
 */
package com.spark.common.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.spark.common.model.chat.InboxRemoteKey

@Dao
interface InboxRemoteKeyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(keys: InboxRemoteKey?)

    @Query("SELECT * FROM InboxRemoteKey WHERE id = :id")
    suspend fun remoteKeyById(id: Long): InboxRemoteKey?

    @Query("DELETE FROM InboxRemoteKey WHERE id = :id")
    suspend fun delete(id: Long)

    companion object {
        // A fixed id under which the inbox key row can be stored and looked up.
        const val KEY = Long.MIN_VALUE
    }
}
