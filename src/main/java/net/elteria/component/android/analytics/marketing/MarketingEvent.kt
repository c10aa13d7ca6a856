package net.elteria.component.android.analytics.marketing

import android.os.Bundle

/**
 * Marketing events interface.
 */
interface MarketingEvent {
    /**
     * User reg the application.
     */
    fun trackRegEvent(eventKey: String)

    /**
     * User open the application.
     */
    fun trackOpenEvent(eventKey: String)

    /**
     * Selected subscription.
     */
    fun trackSubscriptionEvent(eventKey: String, dimensions: Map<String, String>)

    /**
     * Send lead form.
     */
    fun trackLeadEvent(eventKey: String, dimensions: Map<String, String>)

    /**
     * Advanced event track.
     *
     * @param[eventKey] - provider specific key.
     * @param[dimensions] - parameters.
     */
    fun trackEvent(eventKey: String, dimensions: Map<String, String>)

    /**
     * Payment event for addOn.
     *
     * @param[eventKey] - provider specific key.
     * @param[dimensions] - parameters.
     */
    fun trackAddOnEvent(eventKey: String, dimensions: Map<String, String>)

    /**
     * Advanced event track with features specific to one of providers.
     *
     * @param[eventKey] - provider specific key.
     * @param[bundle] - parameters.
     */
    fun trackEvent(eventKey: String, bundle: Bundle)
}
