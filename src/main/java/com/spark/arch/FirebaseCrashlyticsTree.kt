/*
 * Forwards Timber logs at INFO priority or higher to Crashlytics as one log line, and records any
 * attached throwable as an exception.
 */
package com.spark.arch

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

internal class FirebaseCrashlyticsTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        if (priority < android.util.Log.INFO) {
            return
        }
        FirebaseCrashlytics.getInstance().run {
            log("$priority, $tag, $message")
            throwable?.let { recordException(it) }
        }
    }
}
