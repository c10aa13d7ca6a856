/*
 * Keeps one shared SegmentConfig per process, created on first request, whose flags are set
 * directly and then returned unchanged by build().
 */
package net.elteria.component.android.analytics.segment

import android.app.Application
import net.elteria.component.android.analytics.Config

class SegmentConfig private constructor(val context: Application) : Config() {
    var isAnalyticsEnabled: Boolean = false
    var getIsStealthUser: Boolean = false

    companion object  {
        private var segmentConfig: SegmentConfig? = null
        /**
         * The first call creates the instance from its Application; later calls return that same
         * instance and ignore their argument.
         */
        fun getInstance(context: Application): SegmentConfig {
            if (segmentConfig == null) {
                segmentConfig = SegmentConfig(context)
            }
            return segmentConfig!!
        }
    }

    /**
     * Returns this same object rather than a copy.
     */
    fun build(): SegmentConfig {
        return this
    }
}
