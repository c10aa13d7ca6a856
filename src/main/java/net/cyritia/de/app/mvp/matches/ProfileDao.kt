package net.cyritia.de.app.mvp.matches

import net.cyritia.de.app.mvp.profile.model.Profile

interface ProfileDao {

    fun getUsersById(id: Long): Profile

    fun insert(profile: Profile)

    fun insert(profiles: Array<Profile>)

    /**
     * Takes a UserType type code and the page offset used when saving.
     */
    fun getProfilesByType(type: Int, offset: Int): List<Profile>

    fun dropTable()

}
