/*
 * Sealed root of purchase outcomes, so a when over its cases can be exhaustive.
 */
package net.elteria.component.android.payment.model

sealed class PurchaseResult
