package net.elteria.component.android.payment.model

/**
 *  Verified purchase
 *
 */
data class VerifiedPurchase(val id: String) : PurchaseResult()
