/*
 * JUnit rule that, while each test runs, registers application-wide activity lifecycle callbacks
 * and passes every created activity of the requested class to the onCreated callback.
 */
package de.drateno.android.common.test

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.test.InstrumentationRegistry
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement

/**
 * Test rule that calls [onCreated] for every activity of the given class
 * created while the test runs.
 */
class OnCreatedTestRule<A : Activity>(

        activityClass: Class<A>,

        private val onCreated: (A) -> Unit

) : TestRule {

    /**
     * Registering before base.evaluate lets activities launched by the test be seen; the finally
     * unregisters even when the test fails, so callbacks do not carry into later tests.
     */
    override fun apply(base: Statement, description: Description) = object: Statement() {
        override fun evaluate() {
            val targetContext = InstrumentationRegistry
                    .getTargetContext()
                    .applicationContext as Application
            try {
                targetContext.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
                base.evaluate()
            } finally {
                targetContext.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
            }
        }
    }

    /**
     * Built once per rule instance; unregistering needs this same object.
     */
    val activityLifecycleCallbacks = object: Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // isInstance also accepts subclasses; activities of other classes are ignored.
            activity.takeIf(activityClass::isInstance)?.let(activityClass::cast)?.let(onCreated)
        }

        // The remaining lifecycle events are not used.
        override fun onActivityDestroyed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
    }
}

/**
 * The reified type argument supplies the Class.
 */
inline fun <reified A : Activity> onCreatedTestRule(noinline onCreated: (A) -> Unit) =
        OnCreatedTestRule(A::class.java, onCreated)
