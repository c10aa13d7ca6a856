package net.cyritia.de.app.mvp.deeplink

import android.app.Activity
import android.content.Intent
import net.cyritia.de.app.AppDriver
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Opens the screen [intent] names, as the system does, and makes it the driver's current one. */
fun AppDriver.open(intent: Intent): Activity {
    @Suppress("UNCHECKED_CAST")
    activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        .setup().get()
    return activity
}

/** Waits until screens are started (a link may start two at once) and returns them in their order. */
fun AppDriver.started(): List<Intent> {
    waitFor { shadowOf(activity).peekNextStartedActivity() != null }
    return generateSequence { shadowOf(activity).nextStartedActivity }.toList().reversed()
}
