package com.android.billingclient.api

import org.json.JSONObject

/**
 * Test-only, beside the billing stand-in's package so it reaches its package-private hook: the
 * store's purchase screen pays. Every billing flow of this client hands back a purchase of the
 * asked product with the given token, as a paid store receipt would.
 */
fun BillingClient.payWith(token: String, packageName: String) {
    purchaseFlow = BillingClient.PurchaseFlow { _, skuDetails ->
        Purchase(JSONObject(mapOf("productId" to skuDetails.sku, "purchaseToken" to token,
            "packageName" to packageName, "purchaseState" to 0)).toString(), "")
    }
}
