/*
 * Supplies persistence objects, letting callers pass ready-made SharedPreferencesUtil and
 * AppDatabase instances that replace the default ones when non-null.
 */
package net.cyritia.de.app.dagger.module

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.spark.common.db.CommonDatabase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.database.AppDatabase
import net.cyritia.de.app.preferences.SharedPreferencesUtil

@Module
class StorageModule(
    val application: BaseApplication,
    val sharedPreferencesUtil: SharedPreferencesUtil?,
    val appDatabase: AppDatabase?
) {

    /**
     * Unscoped: with a null override every request builds a new SharedPreferencesUtil, while a
     * supplied one is returned each time.
     */
    @Provides fun provideSharedPreferencesUtil(context: Context) =
            sharedPreferencesUtil ?: SharedPreferencesUtil(context)

    /**
     * Built from application.baseContext rather than the injected Context, and as a singleton the
     * chosen database is returned for every request.
     */
    @Provides @Singleton fun provideAppDatabase() =
            appDatabase ?: AppDatabase.getInstance(application.baseContext)

    @Provides @Singleton
    fun provideCommonDatabase(context: Context) = CommonDatabase.buildDatabase(context)

    @Provides @Singleton fun provideSharedPreferences(context: Context): SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)
}
