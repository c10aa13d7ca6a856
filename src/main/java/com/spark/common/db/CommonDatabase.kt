/*
 * Defines the app's single Room database over five entity tables and exposes one DAO per area:
 * inbox rows, cached profiles, chat messages and the two paging remote-key tables. Callers build
 * it once through buildDatabase, and then reach every table through the abstract DAO getters,
 * which Room implements. Columns holding string lists pass through the Gson converter registered
 * on the class.
 */
package com.spark.common.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.spark.common.db.converter.StringListTypeConverter
import com.spark.common.db.dao.ChatRemoteKeyDao
import com.spark.common.db.dao.InboxRemoteKeyDao
import com.spark.common.db.dao.InteractionsDao
import com.spark.common.db.dao.MessageDao
import com.spark.common.db.dao.ProfileDao
import com.spark.common.db.entity.ChatRemoteKey
import com.spark.common.db.entity.InboxModel
import com.spark.common.db.entity.InboxProfile
import com.spark.common.db.entity.MessageDto
import com.spark.common.model.chat.InboxRemoteKey

private const val DATABASE_NAME = "spark.db"
/**
 * Room compares the stored schema against this number, so any change to an entity's columns needs
 * it raised.
 */
private const val DATABASE_VERSION = 1

@Database(
    entities = [
        InboxModel::class, InboxProfile::class, MessageDto::class,
        ChatRemoteKey::class, InboxRemoteKey::class
    ],
    version = DATABASE_VERSION,
    exportSchema = false
)
@TypeConverters(StringListTypeConverter::class)
abstract class CommonDatabase : RoomDatabase() {

    abstract fun profileDao(): ProfileDao

    abstract fun inboxModelDao(): InteractionsDao

    abstract fun messageDao(): MessageDao

    abstract fun inboxRemoteKeyDao(): InboxRemoteKeyDao

    abstract fun chatRemoteKeyDao(): ChatRemoteKeyDao

    companion object {
        fun buildDatabase(context: Context): CommonDatabase {
            // There are no migrations, so fallbackToDestructiveMigration drops and recreates all
            // tables when the version changes, and every stored row is lost rather than carried
            // over.
            return Room.databaseBuilder(
                context,
                CommonDatabase::class.java,
                DATABASE_NAME
            )
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
