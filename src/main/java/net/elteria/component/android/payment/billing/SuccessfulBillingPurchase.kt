/*
 * Holds the Purchase list as one case of BillingPurchaseResult.
 */
package net.elteria.component.android.payment.billing

import com.android.billingclient.api.Purchase

data class SuccessfulBillingPurchase(val purchaseList: List<Purchase>) : BillingPurchaseResult() {
}
