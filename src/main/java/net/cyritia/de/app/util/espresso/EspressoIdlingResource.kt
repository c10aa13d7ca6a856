package net.cyritia.de.app.util.espresso

import androidx.test.espresso.IdlingResource
import androidx.test.espresso.idling.CountingIdlingResource

/**
 * Counts the app's running network calls, so that UI tests wait until none is left.
 */
object EspressoIdlingResource {

    private val countingIdlingResource = CountingIdlingResource("GLOBAL")

    @JvmStatic
    fun increment() = countingIdlingResource.increment()

    @JvmStatic
    fun decrement() {
        if (!countingIdlingResource.isIdleNow) {
            countingIdlingResource.decrement()
        }
    }

    @JvmStatic
    fun getIdlingResource(): IdlingResource = countingIdlingResource
}
