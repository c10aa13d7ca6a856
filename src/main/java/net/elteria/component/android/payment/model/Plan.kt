/*
 * A subscription plan read from JSON through Gson field names. It has a price, an interval and a
 * popular flag. A store SkuDetails is attached after parsing, and the renewal date is derived from
 * the interval.
 */
package net.elteria.component.android.payment.model

import androidx.annotation.Keep
import com.android.billingclient.api.SkuDetails
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class Plan(
    @SerializedName("plan_id")
    val id: String,
    val name: String,
    @SerializedName("payment_interval")
    val interval: PaymentInterval,
    val pricing: Pricing,
    val popular: Boolean = false
) {

    /**
     * Set after construction. Reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var skuDetails: SkuDetails

    val pricePerInterval: Pair<PlanAmount, PaymentInterval>
        get() = Pair(pricing.initial, interval)

    val nameWithPrice: Pair<String, PlanAmount>
        get() = Pair(name, pricing.initial)

    /**
     * Delegates to PaymentInterval.toDateInFuture, which starts from now when no date is given.
     */
    fun renewalDate(date: Date = Date()): Date {
        return interval.toDateInFuture(date)
    }
}
