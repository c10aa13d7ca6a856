/*
 * Receives an in-app product details response and completes the given Single emitter, pairing each
 * product with its parsed price.
 */
package net.elteria.component.android.payment.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener

import io.reactivex.SingleEmitter

import kotlin.Pair

import net.elteria.component.android.payment.model.PlanAmount

class SkuProductConsumer(
    private val emitter: SingleEmitter<List<Pair<SkuDetails, PlanAmount>>>
) : SkuDetailsResponseListener {
    override fun onSkuDetailsResponse(
        result: BillingResult,
        skuDetailsList: MutableList<SkuDetails>?
    ) {
        // Nothing is emitted once the subscriber has disposed.
        if (!emitter.isDisposed) {
            if (result.responseCode == BillingClient.BillingResponseCode.OK && !skuDetailsList.isNullOrEmpty()) {
                emitter.onSuccess(skuDetailsList.map {
                    // Micros are divided by one million, so 4_990_000 micros becomes 4.99 in the
                    // listed currency.
                    it to PlanAmount(
                        it.priceAmountMicros / 1_000_000f,
                        it.priceCurrencyCode
                    )
                })
            } else {
                // A non-OK code or an empty list fails, with the response code as the message.
                emitter.tryOnError(Throwable(result.responseCode.toString()))
            }
        }
    }
}
