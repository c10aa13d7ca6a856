/*
 * Activity lifecycle callbacks that swap progress bar drawables in each started activity's content
 * view, and on creation of an AppCompatActivity register fragment lifecycle callbacks with its
 * support fragment manager.
 */
package de.drateno.android.common.test

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity

class ReplaceProgressBarLifecycleCallbacks() : Application.ActivityLifecycleCallbacks {

    /**
     * One instance is shared by every activity.
     */
    private var fragmentCallbacks = ReplaceProgressBarFragmentLifecycleCallbacks()

    override fun onActivityStarted(activity: Activity) {
        // Runs at onStart, after setContentView has usually been called in onCreate, so the
        // content views exist.
        val root = activity.findViewById<View>(android.R.id.content)
        if (root != null && root is ViewGroup) {
            findAllProgressBarChildren(root)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is AppCompatActivity) {
            // The true flag registers recursively, so child fragment managers also report to the
            // callbacks.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
        }
    }

    override fun onActivityDestroyed(activity: Activity?) {}
    override fun onActivityPaused(activity: Activity?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {}
    override fun onActivityStopped(activity: Activity?) {}
}
