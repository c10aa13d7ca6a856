/*
 * Room access to kismet_entries: insert and update both replace on conflict, rows are read back by
 * offset as LiveData, and deleteAll or delete remove them.
 */
package net.cyritia.de.features.kismet.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import net.cyritia.de.features.kismet.model.Kismet

@Dao
interface KismetDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(kismet: Kismet)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(kismet: Kismet)

    /**
     * offsetId is the primary key, so this emits one row, or null when none is stored.
     */
    @Query("SELECT * from kismet_entries WHERE offsetId = :offset ORDER BY indexInResponse ASC")
    fun getAllKismet(offset: Int): LiveData<Kismet>

    @Query("DELETE FROM kismet_entries")
    fun deleteAll()

    @Delete
    fun delete(kismet: Kismet)

    @Query("DELETE FROM kismet_entries")
    fun dropTable()


}
