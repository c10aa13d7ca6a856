/*
 * Bridges Android activity lifecycle events to two consumers: each activity start is reported to
 * the supplied listener as the activity's simple class name, while resume and pause drive Adjust's
 * session tracking. Creation, stop, destruction and state saving are left empty.
 */
package net.cyritia.de.app.analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.adjust.sdk.Adjust

class AppLifecycleCallbacks(
    private val currentActivityLifecycleCallbacks: CurrentActivityLifecycleCallbacks
) : Application.ActivityLifecycleCallbacks {

    /**
     * Receives only the class name, so listeners need no Activity reference.
     */
    interface CurrentActivityLifecycleCallbacks {
        fun onActivityStarted(activity: String)
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivityLifecycleCallbacks.onActivityStarted(activity.javaClass.simpleName ?: "")
    }

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        /* nothing */
    }

    override fun onActivityStopped(activity: Activity) {
        /* nothing */
    }

    override fun onActivityDestroyed(activity: Activity) {
        /* nothing */
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        /* nothing */
    }
}
