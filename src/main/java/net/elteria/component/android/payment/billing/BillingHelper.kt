/*
 * Wraps a Play Billing client in RxJava streams. init builds the client with this object as its
 * purchase listener, and init must run before any other call. Each query or action first runs
 * connectBillingClient and then makes its billing call inside a Single. The outcome of a purchase
 * flow does not come back from purchasePlan: it arrives later in onPurchasesUpdated, which pushes
 * it to purchasesObservable.
 */
package net.elteria.component.android.payment.billing

import android.app.Activity
import android.content.Context

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import kotlin.Pair
import kotlin.Triple

import net.elteria.component.android.payment.model.PlanAmount
import net.elteria.component.android.payment.model.VerifiedPurchase

import org.threeten.bp.Period

open class BillingHelper : PurchasesUpdatedListener {

    /**
     * A PublishSubject delivers only results emitted after subscription, so callers should
     * subscribe before launching a purchase flow.
     */
    private val purchasesSubject = PublishSubject.create<BillingPurchaseResult>()
    /**
     * hide() exposes a plain Observable, so outside code cannot push results into it.
     */
    open val purchasesObservable: Observable<BillingPurchaseResult> = purchasesSubject.hide()

    /**
     * Only init(Activity) sets this. Calling purchasePlan(SkuDetails) after only init(Context)
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: Activity

    open lateinit var billingClient: BillingClient

    /**
     * Stores the activity for the one-argument purchasePlan, then builds the client through the
     * Context overload.
     */
    fun init(activity: Activity) {
        this.activity = activity
        init(activity as Context)
    }

    /**
     * Pending purchases are enabled, and this helper becomes the listener for every purchase
     * update.
     */
    fun init(context: Context) {
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()
    }

    /**
     * Maps each update to one result: a non-empty list on OK becomes a success, USER_CANCELED
     * becomes the cancelled object, and any other code becomes an error carrying that code.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // An OK code with a null or empty list is still reported as BillingPurchaseError,
                // carrying the OK code itself.
                if (!purchases.isNullOrEmpty())
                    purchasesSubject.onNext(SuccessfulBillingPurchase(purchases))
                else purchasesSubject.onNext(BillingPurchaseError(result.responseCode))
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                purchasesSubject.onNext(BillingPurchaseCancelled)
            }
            else -> purchasesSubject.onNext(BillingPurchaseError(result.responseCode))
        }
    }

    open fun purchasePlan(planSku: SkuDetails) = purchasePlan(activity, planSku)

    /**
     * Emits true when the flow launched with an OK code; the purchase result comes later through
     * purchasesObservable.
     */
    open fun purchasePlan(activity: Activity, planSku: SkuDetails) = connectBillingClient()
        .andThen(Single.fromCallable {
            val skuParams = BillingFlowParams.newBuilder()
                .setSkuDetails(planSku)
                .build()
            return@fromCallable billingClient
                .launchBillingFlow(activity, skuParams)
                .responseCode == BillingClient.BillingResponseCode.OK
        })

    /**
     * On OK, emits the given VerifiedPurchase unchanged so callers can chain on it; any other code
     * fails the Single.
     */
    open fun consumePurchase(token: String, purchase: VerifiedPurchase) = connectBillingClient()
        .andThen(Single.create<VerifiedPurchase> { emitter ->
            billingClient.consumeAsync(
                ConsumeParams.newBuilder()
                    .setPurchaseToken(token)
                    .build()
            ) { result, _ ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    emitter.onSuccess(purchase)
                } else {
                    emitter.onError(Throwable())
                }
            }
        })

    /**
     * Same shape as consumePurchase, but it acknowledges the purchase instead of consuming it.
     */
    open fun acknowledgePurchase(token: String, purchase: VerifiedPurchase) = connectBillingClient()
        .andThen(Single.create<VerifiedPurchase> { emitter ->
            billingClient.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(token)
                    .build()
            ) {
                if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                    emitter.onSuccess(purchase)
                } else {
                    emitter.onError(Throwable())
                }
            }
        })

    open fun isPaywallNecessary() = connectBillingClient()
        .andThen(Single.fromCallable {
            // Only necessary when subscriptions are supported and the user has none
            billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
                .responseCode == BillingClient.BillingResponseCode.OK &&
                with(billingClient.queryPurchases(BillingClient.SkuType.SUBS)) {
                    // A null purchases list yields false, so the paywall is then reported as not
                    // necessary.
                    responseCode == BillingClient.BillingResponseCode.OK && purchasesList?.isEmpty() ?: false
                }
        })

    /**
     * A non-OK code fails the Single, with the code as the error message.
     */
    open fun getCurrentSubscriptions() = connectBillingClient()
        .andThen(Single.fromCallable {
            val purchaseQuerySubResult = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
            if (purchaseQuerySubResult.responseCode != BillingClient.BillingResponseCode.OK) {
                throw Throwable(purchaseQuerySubResult.responseCode.toString())
            } else purchaseQuerySubResult
        })

    /**
     * The response is handed to SkuSubConsumer, which completes the emitter.
     */
    open fun getSubscriptionDetails(plans: List<String>) = connectBillingClient()
        .andThen(Single.create<List<Triple<SkuDetails, PlanAmount, Period>>> { emitter ->
            billingClient.querySkuDetailsAsync(
                SkuDetailsParams.newBuilder()
                    .setSkusList(plans)
                    .setType(BillingClient.SkuType.SUBS)
                    .build(),
                SkuSubConsumer(emitter)
            )
        })

    open fun getProductDetails(plans: List<String>) = connectBillingClient()
        .andThen(Single.create<List<Pair<SkuDetails, PlanAmount>>> { emitter ->
            billingClient.querySkuDetailsAsync(
                SkuDetailsParams.newBuilder()
                    .setSkusList(plans)
                    .setType(BillingClient.SkuType.INAPP)
                    .build(),
                SkuProductConsumer(emitter)
            )
        })

    /**
     * Completes at once when the client is ready. Otherwise a new BillingConnector is built on
     * each call.
     */
    open fun connectBillingClient(): Completable = Completable.create { emitter ->
        if (!billingClient.isReady) {
            BillingConnector(
                billingClient,
                object : BillingConnector.ResultConsumer {
                    override fun onError(throwable: BillingConnector.BillingClientCannotConnectError) {
                        // The disposed checks stop a late connection callback from signalling a
                        // subscriber that is gone.
                        if (!emitter.isDisposed) {
                            emitter.onError(throwable)
                        }
                    }

                    override fun onConnectionEstablished() {
                        if (!emitter.isDisposed) {
                            emitter.onComplete()
                        }
                    }
                }
            ).connect()
        } else {
            emitter.onComplete()
        }
    }
}
