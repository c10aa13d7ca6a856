/*
 * Fans each marketing tracking call out to the Adjust and Firebase providers built from the
 * supplied configs, in the order the configs were given. The named events (open, reg, lead,
 * subscription, addOn) look up a fixed key in each provider's config eventKeys map. When that key
 * is found, the mapped event name is passed on to the provider. When it is missing, an error is
 * logged for that provider and the loop moves on to the rest. The custom trackEvent overloads skip
 * this lookup and forward the caller's key unchanged.
 */
package net.elteria.component.android.analytics.marketing

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.segment.analytics.Analytics

import net.elteria.component.android.analytics.Config
import net.elteria.component.android.analytics.adjust.AdjustConfig
import net.elteria.component.android.analytics.adjust.AdjustProvider
import net.elteria.component.android.analytics.firebase.FirebaseConfig
import net.elteria.component.android.analytics.firebase.FirebaseProvider

import timber.log.Timber

/**
 * Universal manager for all marketing providers.
 *
 * @property[configList] - marketing SDK configs (list).
 * @see [net.elteria.component.android.analytics.adjust.AdjustConfig]
 * @see [net.elteria.component.android.analytics.firebase.FirebaseConfig]
 */
class MarketingAnalyticsManager(configList: List<Config>) {
    /**
     * Init with all needed providers.
     */
    private val providerList: MutableList<BaseMarketingAnalyticsProvider> = mutableListOf()

    /**
     * Configs that are neither AdjustConfig nor FirebaseConfig match no branch and are dropped
     * without a log. Two configs of the same type create two providers, so each event is then sent
     * twice.
     */
    init {
        configList.forEach { config ->
            when (config) {
                is AdjustConfig -> {
                    providerList.add(AdjustProvider(config))
                }
                is FirebaseConfig -> {
                    providerList.add(FirebaseProvider(config))
                }
            }
        }
    }

    /**
     * Special init for segment.
     */
    fun initSdkWithSegment(analytics: Analytics) {
        // Each provider's config is initialised with the same Segment instance. With no providers
        // this does nothing.
        providerList.forEach { provider ->
            provider.config.initSdk(analytics)
        }
    }

    /**
     * User open an application event
     */
    fun trackOpenEvent() {
        // Only providers whose eventKeys contain "open" are tracked. The others log their class
        // name and are skipped.
        providerList.forEach { provider ->
            when (val eventName = provider.config.eventKeys["open"]) {
                null -> Timber.e("Can't find any key for \"open\" event ${provider::class.java.name}.")
                else -> provider.trackOpenEvent(eventName)
            }
        }
    }

    /**
     * User registration event.
     */
    fun trackRegEvent() {
        // For example, an eventKeys map of {"reg" to "sign_up"} sends "sign_up" to that provider's
        // trackRegEvent.
        providerList.forEach { provider ->
            when (val eventName = provider.config.eventKeys["reg"]) {
                null -> Timber.e("Can't find any key for \"reg\" event ${provider::class.java.name}.")
                else -> provider.trackRegEvent(eventName)
            }
        }
    }

    /**
     * Fill lead form event.
     *
     * @param[dimensions] - parameters to event.
     */
    fun trackLeadEvent(dimensions: Map<String, String>) {
        providerList.forEach { provider ->
            when (val eventName = provider.config.eventKeys["lead"]) {
                // The dimensions map is passed to the provider as given, with no copying or
                // filtering here.
                null -> Timber.e("Can't find any key for \"lead\" event ${provider::class.java.name}.")
                else -> provider.trackLeadEvent(eventName, dimensions)
            }
        }
    }

    /**
     * User subscription has been added/changed.
     *
     * @param[dimensions] - parameters to event.
     */
    fun trackSaleEvent(dimensions: Map<String, String>) {
        providerList.forEach { provider ->
            when (val eventName = provider.config.eventKeys["subscription"]) {
                // The lookup key "subscription" is the one the config's eventKeys map must hold
                // for this call.
                null -> Timber.e("Can't find any key for \"subscription\" event ${provider::class.java.name}.")
                else -> provider.trackSubscriptionEvent(eventName, dimensions)
            }
        }
    }

    /**
     * User selected an addOn.
     *
     * @param[dimensions] - parameters to event.
     */
    fun trackAddOnEvent(dimensions: Map<String, String>) {
        providerList.forEach { provider ->
            when (val eventName = provider.config.eventKeys["addOn"]) {
                // The addOn key is resolved here, then the event is sent through the provider's
                // trackSubscriptionEvent.
                null -> Timber.e("Can't find any key for \"addOn\" event ${provider::class.java.name}.")
                else -> provider.trackSubscriptionEvent(eventName, dimensions)
            }
        }
    }

    /**
     * Manual call custom event.
     *
     * @param[eventKey] - event key from marketing.
     * @param[dimensions] - parameters to event.
     */
    fun trackEvent(eventKey: String, dimensions: Map<String, String>) {
        // No eventKeys lookup is done, so eventKey must already be the name each provider expects.
        providerList.forEach { provider ->
            provider.trackEvent(eventKey, dimensions)
        }
    }

    /**
     * Manual call custom event.
     *
     * @param[eventKey] - event key from marketing.
     * @param[bundle] - parameters to event.
     */
    fun trackEvent(eventKey: String, bundle: Bundle = Bundle()) {
        // When no bundle is given, one empty Bundle is created per call, and every provider
        // receives that same instance.
        providerList.forEach { provider ->
            provider.trackEvent(eventKey, bundle)
        }
    }

    /**
     * Get FirebaseAnalytics instance.
     */
    fun getFirebaseInstance(): FirebaseAnalytics? =
        (providerList.firstOrNull { it is FirebaseProvider } as FirebaseProvider?)?.firebaseConfig?.firebaseAnalytics

    companion object {
        const val TAG = "MarketingManager"
    }
}
