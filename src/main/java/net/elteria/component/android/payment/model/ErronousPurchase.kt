/*
 * Stateless singleton case of PurchaseResult that carries no detail.
 */
package net.elteria.component.android.payment.model

object ErronousPurchase : PurchaseResult() {
}
