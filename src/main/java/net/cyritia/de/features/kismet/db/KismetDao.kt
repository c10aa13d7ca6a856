package net.cyritia.de.features.kismet.db

import androidx.lifecycle.LiveData

import net.cyritia.de.features.kismet.model.Kismet

/**
 * Storage for Kismet pages; reads come back as LiveData keyed by offset.
 */
interface KismetDao {

    fun insert(kismet: Kismet)

    fun update(kismet: Kismet)

    /**
     * Yields a single Kismet per offset, observed as LiveData.
     */
    fun getAllKismet(offset: Int): LiveData<Kismet>

    fun deleteAll()

    fun deleteBorrow(kismet: Kismet)

    fun dropTable()


}
