/*
 * Looks up, inserts and updates cached user profiles in the inbox table by relation_id. A lookup
 * is either one-off or a Flow that emits again when the table changes.
 */
package com.spark.common.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.spark.common.db.entity.InboxProfile
import kotlinx.coroutines.flow.Flow

@Dao
interface ProfileDao {
    @Query("SELECT * FROM inbox WHERE relation_id = :id")
    fun findUserByIdFlow(id: String?): Flow<InboxProfile?>

    @Query("SELECT * FROM inbox WHERE relation_id = :id")
    suspend fun findUserById(id: String?): InboxProfile?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(profile: InboxProfile?)

    /**
     * Insert uses IGNORE and keeps any existing row, so changes to a stored profile have to go
     * through update.
     */
    @Update
    suspend fun update(profile: InboxProfile?)
}
