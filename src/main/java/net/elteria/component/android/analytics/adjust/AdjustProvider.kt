/*
 * Sends marketing events to Adjust for the shared provider base. Open and registration events go
 * out with no parameters, and subscriptions also carry revenue. Every other kind goes through
 * trackAdjustEvent, which attaches each dimension as a partner parameter.
 */
package net.elteria.component.android.analytics.adjust

import android.os.Bundle

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

import net.elteria.component.android.analytics.marketing.BaseMarketingAnalyticsProvider
import net.elteria.component.android.analytics.utils.toMap

class AdjustProvider(config: AdjustConfig) : BaseMarketingAnalyticsProvider(config) {

    override fun trackOpenEvent(eventKey: String) {
        Adjust.trackEvent(AdjustEvent(eventKey))
    }

    override fun trackRegEvent(eventKey: String) {
        Adjust.trackEvent(AdjustEvent(eventKey))
    }

    override fun trackAddOnEvent(eventKey: String, dimensions: Map<String, String>) {
        trackAdjustEvent(eventKey, dimensions)
    }

    override fun trackSubscriptionEvent(eventKey: String, dimensions: Map<String, String>) {
        val event = AdjustEvent(eventKey)
        val revenue = dimensions["Local amount"]
        val currencyCode = dimensions["Currency code"]
        if (revenue != null && currencyCode != null) {
            event.setRevenue(revenue.toDouble(), currencyCode)
        }
        for ((key, value) in dimensions) {
            event.addPartnerParameter(key, value)
        }
        Adjust.trackEvent(event)
    }

    override fun trackLeadEvent(eventKey: String, dimensions: Map<String, String>) {
        trackAdjustEvent(eventKey, dimensions)
    }

    override fun trackEvent(eventKey: String, dimensions: Map<String, String>) {
        trackAdjustEvent(eventKey, dimensions)
    }

    override fun trackEvent(eventKey: String, bundle: Bundle) {
        // Entries whose value is null are dropped before tracking.
        trackAdjustEvent(eventKey, bundle.toMap().mapNotNull { (key, value) -> value?.let { key to it } }.toMap())
    }

    fun trackAdjustEvent(eventKey: String, dimensions: Map<String, String>) {
        val event = AdjustEvent(eventKey)
        for ((key, value) in dimensions) {
            event.addPartnerParameter(key, value)
        }
        Adjust.trackEvent(event)
    }

}
