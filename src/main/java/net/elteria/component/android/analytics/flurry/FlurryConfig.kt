/*
 * Holds one shared Flurry setup per process and starts the Flurry agent. Callers get the instance
 * with getInstance, set the API key with setFlurryApiKey, then call build. build starts the agent
 * only if a key was set before it.
 */
package net.elteria.component.android.analytics.flurry

import android.app.Application
import android.util.Log
import com.flurry.android.FlurryAgent
import com.flurry.android.FlurryPerformance
import net.elteria.component.android.analytics.Config
import timber.log.Timber

class FlurryConfig private constructor(val context: Application):Config() {

    private var flurryApiKey: String? = null

    companion object {

        private var flurryConfig: FlurryConfig? = null

        /**
         * Later calls return the first instance, and their context argument is not used.
         */
        fun getInstance(context: Application): FlurryConfig{
            if (flurryConfig == null) {
                flurryConfig = FlurryConfig(context)
            }
            return flurryConfig!!
        }
    }

    fun setFlurryApiKey(flurryApiKey: String): FlurryConfig {
        this.flurryApiKey = flurryApiKey
        return this
    }


    fun build(): FlurryConfig {
        val flurryApiKey = this.flurryApiKey
        // Without a key the agent is not started. The error is logged through Timber and the
        // instance is still returned.
        if (flurryApiKey == null) {
            Timber.e("Did you forget to set Flurry API key?")
        } else {
            FlurryAgent
                    .Builder()
                    .withDataSaleOptOut(false)
                    .withCaptureUncaughtExceptions(false)
                    .withIncludeBackgroundSessionsInMetrics(true)
                    .withLogLevel(Log.ERROR)
                    .withPerformanceMetrics(FlurryPerformance.NONE)
                    .build(context, flurryApiKey)
        }
        return this
    }

}
