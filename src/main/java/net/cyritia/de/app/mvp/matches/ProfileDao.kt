/*
 * Room DAO over the profile table that holds every cached list. It offers single and batch inserts
 * that overwrite conflicting rows, a lookup by user id, and a full delete. Its paged read returns
 * at most 20 rows of one userType, in position order.
 */
package net.cyritia.de.app.mvp.matches

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import net.cyritia.de.app.mvp.profile.model.Profile

@Dao
interface ProfileDao {

    @Query("SELECT * from profile WHERE user_id == :id LIMIT 1")
    fun getUsersById(id: Long): Profile

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(profile: Profile)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(profiles: Array<Profile>)

    @Query("SELECT * from profile WHERE userType = :type ORDER BY position ASC LIMIT 20 OFFSET :offset")
    fun getProfilesByType(type: Int, offset: Int): List<Profile>

    @Query("DELETE FROM profile")
    fun dropTable()

}
