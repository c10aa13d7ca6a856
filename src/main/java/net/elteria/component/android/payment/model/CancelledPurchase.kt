/*
 * Stateless singleton case of PurchaseResult with no data of its own.
 */
package net.elteria.component.android.payment.model

object CancelledPurchase : PurchaseResult() {
}
