/*
 * Failure cases of the paywall's billing flow as singleton Throwables, so each can be thrown or
 * passed as an error and matched by identity in a when.
 */
package net.cyritia.de.app.mvp.paywall.model

sealed class PaywallError : Throwable() {

    object NoProductsAvailable : PaywallError()

    object PurchaseFailed : PaywallError()

    object GetPurchasesFailed : PaywallError()

    object GetPurchaseResultFailed : PaywallError()

    object BillingCancelled : PaywallError()

    object BillingError : PaywallError()

    object VerificationFailed : PaywallError()

    object AcknowledgementFailed : PaywallError()

    object NothingToRestore : PaywallError()
}
