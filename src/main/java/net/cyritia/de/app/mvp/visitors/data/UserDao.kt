/*
 * Room access to the users table: replacing inserts, a full clear, 20-row pages of one user type
 * ordered by position, and a LiveData lookup by id.
 */
package net.cyritia.de.app.mvp.visitors.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import net.cyritia.de.app.mvp.profile.model.User

@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg users: User)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(users: User)

    @Query("DELETE FROM users")
    fun dropTable()

    /**
     * The page size is fixed at 20, and offset counts skipped rows, so offset 20 returns the 21st
     * to 40th rows by position.
     */
    @Query("SELECT * from users WHERE userType = :type ORDER BY position ASC LIMIT 20 OFFSET :offset")
    fun getUsersByType(type: Int, offset: Int): List<User>

    @Query("SELECT * from users WHERE user_id == :id LIMIT 1")
    fun getUsersById(id: Long): LiveData<User>
}
