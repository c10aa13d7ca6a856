package net.elteria.component.android.payment

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import org.json.JSONObject

/**
 * Test-only: the store's purchase screen pays. Every billing flow of this client hands back a
 * purchase of the asked product with the given token, as a paid store receipt would.
 */
fun BillingClient.payWith(token: String, packageName: String) {
    purchaseFlow = BillingClient.PurchaseFlow { _, skuDetails ->
        Purchase(JSONObject(mapOf("productId" to skuDetails.sku, "purchaseToken" to token,
            "packageName" to packageName, "purchaseState" to 0)).toString(), "")
    }
}
