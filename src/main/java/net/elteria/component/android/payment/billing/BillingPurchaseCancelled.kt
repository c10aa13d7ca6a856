/*
 * Singleton result emitted when the user cancels a purchase flow.
 */
package net.elteria.component.android.payment.billing

object BillingPurchaseCancelled : BillingPurchaseResult() {
    override fun toString() = "Purchase cancelled"
}
