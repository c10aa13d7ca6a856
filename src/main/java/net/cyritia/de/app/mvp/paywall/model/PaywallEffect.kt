/*
 * Paywall outcomes for the view to act on; a failed purchase carries the SkuDetails of the product
 * that failed.
 */
package net.cyritia.de.app.mvp.paywall.model

import com.android.billingclient.api.SkuDetails

sealed class PaywallEffect {

    object ShowMembership : PaywallEffect()

    object ShowRestoreError : PaywallEffect()

    data class ShowPurchaseError(val skuDetails: SkuDetails) : PaywallEffect()
}
