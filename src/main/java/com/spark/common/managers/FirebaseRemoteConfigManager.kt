package com.spark.common.managers

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.Executor
import timber.log.Timber

/**
 * Reads the app's feature switches from Firebase Remote Config. fetchAndActivate runs once at
 * start; until it completes, the values are Remote Config's defaults (false, "").
 */
class FirebaseRemoteConfigManager(private val executor: Executor) {

    private val remoteConfig: FirebaseRemoteConfig
        get() = FirebaseRemoteConfig.getInstance()

    fun fetchAndActivate() {
        remoteConfig.fetchAndActivate().addOnCompleteListener(executor) { task ->
            if (!task.isSuccessful) {
                Timber.w(task.exception, "remote config not fetched")
            }
        }
    }

    fun getBoolean(key: String): Boolean = remoteConfig.getBoolean(key)

    fun getString(key: String): String = remoteConfig.getString(key)
}
