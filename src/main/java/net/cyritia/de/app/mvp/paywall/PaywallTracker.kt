/*
 * Sends paywall analytics to the injected analytics factory, Firebase through the application
 * instance, Adjust, and a backend tracking endpoint. Showing products logs one add_to_cart event
 * per product. Starting a purchase logs begin_checkout and fires an EmsApi call on an IO thread.
 * Success logs a purchase with its revenue, and failure logs and reports the throwable. The EmsApi
 * subscription is held in a CompositeDisposable that dispose clears.
 */
package net.cyritia.de.app.mvp.paywall

import android.app.Activity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.android.billingclient.api.SkuDetails
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.billing.getAddToCartEventMap
import net.cyritia.de.app.billing.getCheckoutEventMap
import net.cyritia.de.app.billing.getPurchaseEventMap
import net.cyritia.de.app.mvp.paywall.model.SubscriptionProduct
import net.cyritia.de.app.networking.factory.EmsApi
import net.elteria.component.android.analytics.BrandConfig
import net.elteria.component.android.analytics.utils.toBundle
import timber.log.Timber

class PaywallTracker @Inject constructor(private val emsApi: EmsApi,
                                         private val activity: Activity,
                                         private val analyticsFactory: AnalyticsFactory) {

    companion object {
        private const val TRACKING_MOBILE_PAYMENT_PAGE_TWO = "MOBILE_PAYMENT_PAGE_TWO"
    }

    private val disposable = CompositeDisposable()

    /**
     * clear disposes the held subscriptions, but unlike dispose it leaves the container usable for
     * later adds.
     */
    fun dispose() = disposable.clear()

    fun trackShowProducts(products: List<SubscriptionProduct>) {
        // An empty list logs nothing.
        products.forEach {
            analyticsFactory.logEvent("add_to_cart", it.skuDetails.getAddToCartEventMap().toBundle())
        }
    }

    fun trackPurchaseStart(skuDetails: SkuDetails) {
        analyticsFactory.logEvent("begin_checkout", skuDetails.getCheckoutEventMap().toBundle())
        disposable.add(
                emsApi.trackEvent(TRACKING_MOBILE_PAYMENT_PAGE_TWO)
                        .subscribeOn(Schedulers.io())
                        .subscribe({}, { Timber.e(it) })
        )
    }

    fun trackPurchaseSuccess(skuDetails: SkuDetails) {
        analyticsFactory.logEvent("ecommerce_purchase", skuDetails.getPurchaseEventMap().toBundle())
        BaseApplication.getInstance().firebaseEvent(activity, "SUBSCRIPTION", "content_type", "success")
        val event = AdjustEvent(BrandConfig.ADJUST_TOKEN_SALE).apply {
            // Price micros become currency units, for example 4_990_000 micros divided by
            // 1_000_000.0 gives 4.99 in priceCurrencyCode.
            setRevenue(skuDetails.priceAmountMicros / 1_000_000.0, skuDetails.priceCurrencyCode)
        }
        Adjust.trackEvent(event)
    }

    fun trackPurchaseFailure(error : Throwable) {
        // The throwable's message is passed as it is, so it may be null.
        BaseApplication.getInstance().firebaseEvent(activity, "iap_failed", "content_type", error.message)
        trackError(error)
    }

    /**
     * Logs locally through Timber and also forwards the throwable to the analytics error report.
     */
    fun trackError(error: Throwable) {
        Timber.e(error)
        AnalyticsFactory.report(error)
    }
}
