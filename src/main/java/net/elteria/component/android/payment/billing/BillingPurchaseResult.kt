/*
 * Sealed parent of the purchase outcomes that BillingHelper emits.
 */
package net.elteria.component.android.payment.billing

sealed class BillingPurchaseResult
