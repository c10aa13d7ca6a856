/*
 * Builds analytics event parameter maps from a SkuDetails. Amounts come from
 * BillingUtils.getMonthlyPrice, so they are the per-month price, printed as text and then parsed
 * back to a Double; a failed parse yields 0.0.
 */
package net.cyritia.de.app.billing

import com.android.billingclient.api.SkuDetails

fun SkuDetails.getAddToCartEventMap(): Map<String, Any> {
    return hashMapOf(
        "currency" to BillingUtils.getCurrency(this).currencyCode,
        "content_type" to type,
        "item_id" to sku,
        "item_name" to title,
        "price" to BillingUtils.formatPrice(BillingUtils.getMonthlyPrice(this))
    )
}

fun SkuDetails.getCheckoutEventMap(): Map<String, Any> {
    return hashMapOf(
        "currency" to BillingUtils.getCurrency(this).currencyCode,
        "value" to BillingUtils.formatPrice(BillingUtils.getMonthlyPrice(this))
    )
}

/**
 * Unlike the other two, returns a mutable HashMap and marks the purchase as successful.
 */
fun SkuDetails.getPurchaseEventMap(): HashMap<String, Any> {
    return hashMapOf(
        "currency" to BillingUtils.getCurrency(this).currencyCode,
        "content_type" to type,
        "item_id" to sku,
        "item_name" to title,
        "value" to BillingUtils.formatPrice(BillingUtils.getMonthlyPrice(this)),
        "success" to true
    )
}
