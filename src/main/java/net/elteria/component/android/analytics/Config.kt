/*
 * Base for SDK-specific tracking setups. The companion holds the event category names, eventKeys
 * maps track values to dimensions and is filled by subclasses, and initSdk does nothing unless it
 * is overridden.
 */
package net.elteria.component.android.analytics

import com.segment.analytics.Analytics

open class Config {

    companion object {
        const val OPEN = "open"
        const val REG = "reg"
        const val LEAD = "lead"
        const val ADDON = "addOn"
        const val SUBSCRIPTION = "subscription"
    }

    /**
     * SOURCE retention means this marker is dropped at compile time and is never seen at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER)
    annotation class KeyEvent

    /**
     * Key= Track value
     * value= Dimension
     */
    val eventKeys: MutableMap<String, String> = mutableMapOf()

    /**
     * Preferably called in [android.app.Application.onCreate]
     */
    open fun initSdk(analytics: Analytics?) {}
}
