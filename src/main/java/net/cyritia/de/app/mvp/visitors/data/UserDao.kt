package net.cyritia.de.app.mvp.visitors.data

import androidx.lifecycle.LiveData

import net.cyritia.de.app.mvp.profile.model.User

/**
 * VisitorsRepository tags each stored user with a type, total and position.
 */
interface UserDao {
    fun insert(users: Array<User>)

    fun insert(users: User)

    fun dropTable()

    fun getUsersByType(type: Int, offset: Int): List<User>

    fun getUsersById(id: Long): LiveData<User>
}
