/*
 * Declares the Room database with tables for chat interactions, kismet, profile and user entities,
 * and gives out one shared instance per process through its companion. getInstance builds the
 * database on the first call and caches it; the abstract DAO properties are filled in by the
 * subclass Room generates.
 */
package net.cyritia.de.app.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import net.cyritia.de.app.mvp.matches.ProfileDao
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.app.mvp.visitors.data.UserDao
import net.cyritia.de.features.instantchat.db.ChatDao
import net.cyritia.de.features.instantchat.model.ChatInteractionModel
import net.cyritia.de.features.kismet.db.KismetDao
import net.cyritia.de.features.kismet.model.Kismet

@Database(
    entities = [ChatInteractionModel::class, Kismet::class, Profile::class, User::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    companion object {
        @Volatile
        var APPDATABASE: AppDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the database is built, and
         * the second check inside synchronized stops two threads from each building one. Only the
         * application context is kept.
         */
        fun getInstance(context: Context): AppDatabase =
            APPDATABASE ?: synchronized(this) {
                APPDATABASE ?: buildDatabase(context.applicationContext).also { APPDATABASE = it }
            }

        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(context, AppDatabase::class.java, "elite.db")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build()
    }

    abstract val chatDao : ChatDao
    abstract val kismetDao : KismetDao
    abstract val profileDao : ProfileDao
    abstract val userDao : UserDao
}
