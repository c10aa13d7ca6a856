package net.elteria.component.android.analytics.marketing

import android.os.Bundle
import net.elteria.component.android.analytics.Config

/**
 * Base of the marketing providers: MarketingAnalyticsManager looks each event's key up in the
 * provider's config and hands the event to it.
 */
abstract class BaseMarketingAnalyticsProvider(val config: Config) {

    abstract fun trackOpenEvent(eventKey: String)

    abstract fun trackRegEvent(eventKey: String)

    abstract fun trackAddOnEvent(eventKey: String, dimensions: Map<String, String>)

    abstract fun trackSubscriptionEvent(eventKey: String, dimensions: Map<String, String>)

    abstract fun trackLeadEvent(eventKey: String, dimensions: Map<String, String>)

    abstract fun trackEvent(eventKey: String, dimensions: Map<String, String>)

    abstract fun trackEvent(eventKey: String, bundle: Bundle)
}
