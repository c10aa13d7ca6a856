/*
 * Forwards marketing analytics calls to Firebase Analytics through the FirebaseAnalytics instance
 * held by the given FirebaseConfig. Open and registration events are logged with no parameters.
 * Every map-based call goes through trackFirebaseEvent, which turns the map into a Bundle, and the
 * Bundle overload passes its Bundle straight through.
 */
package net.elteria.component.android.analytics.firebase

import android.os.Bundle
import net.elteria.component.android.analytics.marketing.BaseMarketingAnalyticsProvider

class FirebaseProvider(val firebaseConfig: FirebaseConfig) :BaseMarketingAnalyticsProvider(firebaseConfig) {


    override fun trackOpenEvent(eventKey: String) {
        firebaseConfig.firebaseAnalytics.logEvent(eventKey, null)
    }

    override fun trackRegEvent(eventKey: String) {
        firebaseConfig.firebaseAnalytics.logEvent(eventKey, null)

    }

    override fun trackAddOnEvent(eventKey: String, dimensions: Map<String, String>) {
        trackFirebaseEvent(eventKey, dimensions)
    }

    override fun trackSubscriptionEvent(eventKey: String, dimensions: Map<String, String>) {
        trackFirebaseEvent(eventKey, dimensions)
    }

    override fun trackLeadEvent(eventKey: String, dimensions: Map<String, String>) {
        trackFirebaseEvent(eventKey, dimensions)
    }

    override fun trackEvent(eventKey: String, dimensions: Map<String, String>) {
        trackFirebaseEvent(eventKey, dimensions)
    }

    override fun trackEvent(eventKey: String, bundle: Bundle) {
        firebaseConfig.firebaseAnalytics.logEvent(eventKey, bundle)
    }

    /**
     * Each entry becomes a string extra, so a map of "plan" to "gold" logs eventKey with
     * plan=gold. An empty map still logs the event, with an empty Bundle rather than null.
     */
    fun trackFirebaseEvent(eventKey:String, dimensions: Map<String, String>){
        val bundle = Bundle()
        for ((key, value) in dimensions) {
            bundle.putString(key, value)
        }
        firebaseConfig.firebaseAnalytics.logEvent(eventKey, bundle)
    }
}
