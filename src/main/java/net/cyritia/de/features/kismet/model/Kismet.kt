package net.cyritia.de.features.kismet.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import net.cyritia.de.app.mvp.profile.model.Profile

@Entity(tableName = "kismet_entries")
data class Kismet(
        @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "offsetId")
        var offset: Int? = 0,
        @ColumnInfo(name = "relation")
        val profile: List<Profile>?,
        var count: Int?) {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var indexInResponse: Int = -1
}
