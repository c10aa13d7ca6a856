/*
 * Purchase failure that carries the raw billing response code.
 */
package net.elteria.component.android.payment.billing

data class BillingPurchaseError(val purchaseError: Int) : BillingPurchaseResult() {
    override fun toString() = "Purchase Error: $purchaseError"
}
