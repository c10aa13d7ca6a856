/*
 * Drives a subscription paywall: it loads the backend's product list, pairs it with the store's
 * subscription details, and runs purchase and restore flows through the billing helper. Each
 * public flow first posts LOADING, then runs an Rx chain on the io scheduler and registers its
 * disposable with the base class through add. Results come back as LiveData: the product array, a
 * loading status, and one-off effects. A purchase launches billing, waits for the first purchase
 * result, verifies each purchase with the backend and then acknowledges it. A restore verifies
 * current subscriptions without acknowledging them.
 */
package net.cyritia.de.app.mvp.paywall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.spark.arch.livedata.SingleLiveEvent
import com.spark.arch.rxjava.SchedulerProvider

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import net.cyritia.de.app.base.BaseViewModel
import net.cyritia.de.app.billing.Product
import net.cyritia.de.app.mvp.paywall.model.PaywallEffect
import net.cyritia.de.app.mvp.paywall.model.PaywallError
import net.cyritia.de.app.mvp.paywall.model.SubscriptionProduct
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.preferences.SharedPreferencesUtil
import net.cyritia.de.app.view.LoadingStatus
import net.elteria.component.android.payment.billing.BillingHelper
import net.elteria.component.android.payment.billing.BillingPurchaseCancelled
import net.elteria.component.android.payment.billing.BillingPurchaseError
import net.elteria.component.android.payment.billing.SuccessfulBillingPurchase
import net.elteria.component.android.payment.model.VerifiedPurchase

import org.threeten.bp.LocalDate

class PaywallViewModel @Inject constructor(
    private val emsApi: EmsApi,
    private val billingHelper: BillingHelper,
    private val paywallTracker: PaywallTracker,
    private val sharedPreferences: SharedPreferencesUtil,
    private val schedulerProvider: SchedulerProvider
) : BaseViewModel() {

    companion object {
        /**
         * Preference key that holds the wall-clock millis at which the last purchase attempt
         * started.
         */
        const val START_PURCHASE_DATE = "startPurchaseDate"
    }

    private val _products = MutableLiveData<Array<SubscriptionProduct>>()
    val products: LiveData<Array<SubscriptionProduct>> = _products

    private val _loadingStatus = MutableLiveData<LoadingStatus>(LoadingStatus.IDLE)
    val loadingStatus: LiveData<LoadingStatus> = _loadingStatus

    /**
     * Carries one-off outcomes: ShowMembership on success, or a purchase or restore error for the
     * screen to show.
     */
    private val _effects = SingleLiveEvent<PaywallEffect>()
    val effects: LiveData<PaywallEffect> = _effects

    override fun onCleared() {
        paywallTracker.dispose()
        super.onCleared()
    }

    // region Load subscriptions
    fun loadSubscriptions(packageName: String) {
        _loadingStatus.postValue(LoadingStatus.LOADING)

        // Sorts ascending by the preselected parameter before any store lookup, so the later store
        // mapping receives this ordered list.
        val disposable = emsApi.getProducts(packageName)
            .map { it.products.sortedBy { product -> product.additionalParameters.preselected } }
            .flatMap { products ->
                if (products.isEmpty()) {
                    // Throwing inside flatMap fails the whole chain, so the error callback posts
                    // ERROR.
                    throw PaywallError.NoProductsAvailable
                }

                val subscriptionSkus = products.map(Product::sku)

                // Each store detail is turned into a SubscriptionProduct using the backend list;
                // if the store returns no details, the chain fails with NoProductsAvailable
                // instead of showing an empty list.
                return@flatMap billingHelper.getSubscriptionDetails(subscriptionSkus)
                    .flatMapObservable { Observable.fromIterable(it) }
                    .map { SubscriptionProduct.create(it.first, products) }
                    .switchIfEmpty(Observable.error(PaywallError.NoProductsAvailable))
                    .toList()
            }
            .subscribeOn(schedulerProvider.io())
            .subscribe({ products ->
                paywallTracker.trackShowProducts(products)

                // There is no observeOn, so callbacks run off the main thread and must use
                // postValue rather than setValue.
                _loadingStatus.postValue(LoadingStatus.END)
                _products.postValue(products.toTypedArray())
            }, {
                paywallTracker.trackError(it)

                _loadingStatus.postValue(LoadingStatus.ERROR)
            })

        add(disposable)
    }
    // endregion

    fun purchaseSubscription(skuDetails: SkuDetails) {
        paywallTracker.trackPurchaseStart(skuDetails)

        _loadingStatus.postValue(LoadingStatus.LOADING)
        // Both preferences are written before billing starts, so they are set even if the purchase
        // later fails or is cancelled.
        sharedPreferences.putLong(START_PURCHASE_DATE, System.currentTimeMillis())
        sharedPreferences.putBoolean("shouldDisplayPurchaseReminder", true)

        // A false result becomes PurchaseFailed; ignoreElements means only completion of all
        // verifications and acknowledgements counts. On success, loading status is left at LOADING
        // while the membership effect is posted.
        val disposable = billingHelper.purchasePlan(skuDetails)
            .map { success -> if (!success) throw PaywallError.PurchaseFailed; success }
            .flatMapObservable { getPurchaseResult() }
            .flatMap(::verifyPurchase)
            .flatMap(::acknowledgePurchase)
            .ignoreElements()
            .subscribeOn(schedulerProvider.io())
            .subscribe({
                paywallTracker.trackPurchaseSuccess(skuDetails)

                _effects.postValue(PaywallEffect.ShowMembership)
            }, {
                paywallTracker.trackPurchaseFailure(it)
                _loadingStatus.postValue(LoadingStatus.END)

                // Cancellation and an empty restore end loading quietly; any other failure also
                // shows an error effect.
                if (!isExpectedError(it)) {
                    _effects.postValue(PaywallEffect.ShowPurchaseError(skuDetails))
                }
            })

        add(disposable)
    }

    fun restorePurchases() {
        _loadingStatus.postValue(LoadingStatus.LOADING)

        // Any failure to fetch subscriptions becomes GetPurchasesFailed; an empty purchase list
        // becomes NothingToRestore, which isExpectedError treats as silent.
        val disposable = billingHelper.getCurrentSubscriptions()
            .onErrorResumeNext(Single.error(PaywallError.GetPurchasesFailed))
            .flatMapObservable { Observable.fromIterable(it.purchasesList) }
            .switchIfEmpty(Observable.error(PaywallError.NothingToRestore))
            .flatMap(::verifyPurchase)
            .ignoreElements()
            .subscribeOn(schedulerProvider.io())
            .subscribe({
                _effects.postValue(PaywallEffect.ShowMembership)
            }, {
                paywallTracker.trackError(it)
                _loadingStatus.postValue(LoadingStatus.END)

                if (!isExpectedError(it)) {
                    _effects.postValue(PaywallEffect.ShowRestoreError)
                }
            })

        add(disposable)
    }

    // region Private
    private fun getPurchaseResult(): Observable<Purchase> = billingHelper.purchasesObservable
        .firstOrError()
        .onErrorResumeNext(Single.error(PaywallError.GetPurchaseResultFailed))
        .flatMapObservable {
            // Only the first event is taken; a stream that ends with no event fails and is
            // replaced by GetPurchaseResultFailed. A success result may emit several purchases,
            // each verified in turn.
            when (it) {
                is SuccessfulBillingPurchase -> Observable.fromIterable(it.purchaseList)
                is BillingPurchaseCancelled -> Observable.error(PaywallError.BillingCancelled)
                is BillingPurchaseError -> Observable.error(PaywallError.BillingError)
            }
        }

    /**
     * A network error and a response with success false both end as VerificationFailed, so callers
     * cannot tell them apart.
     */
    private fun verifyPurchase(purchase: Purchase): Observable<Purchase> = emsApi.verifyProducts(purchase.originalJson)
        .onErrorResumeNext(Single.error(PaywallError.VerificationFailed))
        .map { if (it.success) purchase else throw PaywallError.VerificationFailed }
        .toObservable()

    /**
     * The purchase token identifies the purchase to acknowledge; any acknowledgement failure
     * becomes AcknowledgementFailed.
     */
    private fun acknowledgePurchase(purchase: Purchase): Observable<VerifiedPurchase> = billingHelper.acknowledgePurchase(
        purchase.purchaseToken,
        VerifiedPurchase(
            purchase.sku
        )
    )
        .onErrorResumeNext(Single.error(PaywallError.AcknowledgementFailed))
        .toObservable()

    private fun isExpectedError(throwable: Throwable) =
        throwable is PaywallError.NothingToRestore
                || throwable is PaywallError.BillingCancelled
    // endregion

    fun updatePaywallShown() {
        // Stores today's local date as LocalDate.toString text in ISO yyyy-MM-dd form.
        sharedPreferences.putString(
            "premium_benefits_shown_at",
            LocalDate.now().toString()
        )
    }
}
