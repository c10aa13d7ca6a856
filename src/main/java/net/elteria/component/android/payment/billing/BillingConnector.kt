/*
 * Connects a BillingClient and reports the outcome to a ResultConsumer. A disconnect restarts the
 * connection until the retry budget is used up, then ends the client and reports an error; a setup
 * result other than OK does the same at once.
 */
package net.elteria.component.android.payment.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

class BillingConnector(private val billingClient: BillingClient,
                       private val resultConsumer: ResultConsumer
): BillingClientStateListener {

    /**
     * Never reset on success, so the three reconnects are shared across the connector's whole
     * life.
     */
    private var tries = TRIES

    fun connect() {
        billingClient.startConnection(this)
    }

    override fun onBillingServiceDisconnected() {
        if (tries > 0) {
            tries--
            billingClient.startConnection(this)
        } else {
            billingClient.endConnection()
            resultConsumer.onError(BillingClientCannotConnectError())
        }
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            resultConsumer.onConnectionEstablished()
        } else {
            billingClient.endConnection()
            resultConsumer.onError(BillingClientCannotConnectError())
        }
    }

    /**
     * Carries no message or cause, so consumers can tell only that connecting failed.
     */
    class BillingClientCannotConnectError: Throwable()

    interface ResultConsumer {
        fun onConnectionEstablished()
        fun onError(throwable: BillingClientCannotConnectError)
    }

    private companion object {
        const val TRIES = 3
    }
}
