/*
 * Saves, reads and removes the paging cursor for a chat, one row per id. Insert replaces any row
 * that has the same id.
 */
package com.spark.common.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.spark.common.db.entity.ChatRemoteKey

@Dao
interface ChatRemoteKeyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(keys: ChatRemoteKey?)

    /**
     * Returns null when no key is stored for the id.
     */
    @Query("SELECT * FROM ChatRemoteKey WHERE id = :id")
    suspend fun get(id: Long): ChatRemoteKey?

    @Query("DELETE FROM ChatRemoteKey WHERE id = :id")
    suspend fun delete(id: Long)

}
