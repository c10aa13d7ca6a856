/*
 * Converts a billing SKU details response into a list of (SKU, price, billing period) triples and
 * hands it to an RxJava single. A disposed emitter gets nothing. Success needs an OK response code
 * and a non-empty list. Any other case fails with the response code as the error message.
 */
package net.elteria.component.android.payment.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import io.reactivex.SingleEmitter
import net.elteria.component.android.payment.model.PlanAmount
import org.threeten.bp.Period

class SkuSubConsumer(private val emitter: SingleEmitter<List<Triple<SkuDetails, PlanAmount, Period>>>) : SkuDetailsResponseListener {
    override fun onSkuDetailsResponse(result: BillingResult, skuDetailsList: List<SkuDetails>?) {
        if(!emitter.isDisposed) {
            // An OK code with a null or empty list also takes the error branch.
            if (result.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null && skuDetailsList.isNotEmpty()) {
                val tmp = skuDetailsList.map { sku ->
                    val period = Period.parse(sku.subscriptionPeriod)
                    // priceAmountMicros is in millionths of the currency unit, so 4990000 becomes
                    // 4.99f.
                    val planAmount = PlanAmount(sku.priceAmountMicros / 1_000_000f, sku.priceCurrencyCode)
                    Triple(sku, planAmount, period)
                }
                emitter.onSuccess(tmp)
            } else
                emitter.tryOnError(Throwable(result.responseCode.toString()))
        }
    }
}
