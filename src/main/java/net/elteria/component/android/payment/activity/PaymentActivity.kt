/*
 * Shows a paywall of up to three plans, lets the user buy one through the billing helper, and
 * verifies the purchase with the plan service. onCreate binds the observable fields below to the
 * layout, then starts loading the plans and listening to the billing helper's purchase stream.
 * Loading fetches plans from the service and merges each with the store's details. A click on
 * continue starts a purchase whose result arrives on that stream, where it is verified and the
 * success screen is shown. Each async step raises and lowers a shared idling counter, and both
 * disposables are cleared in onDestroy.
 */
package net.elteria.component.android.payment.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import de.drateno.android.common.extensions.launchThemedTab
import de.drateno.android.common.idling.idlingResource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import net.elteria.component.android.payment.PaymentDependencies
import net.elteria.component.android.payment.R
import net.elteria.component.android.payment.billing.BillingPurchaseCancelled
import net.elteria.component.android.payment.billing.BillingPurchaseResult
import net.elteria.component.android.payment.billing.SuccessfulBillingPurchase
import net.elteria.component.android.payment.databinding.PaywallActivityPaymentBinding
import net.elteria.component.android.payment.model.CancelledPurchase
import net.elteria.component.android.payment.model.ErronousPurchase
import net.elteria.component.android.payment.model.PaymentInterval
import net.elteria.component.android.payment.model.Plan
import net.elteria.component.android.payment.model.Pricing
import net.elteria.component.android.payment.model.PurchaseToVerify
import net.elteria.component.android.payment.model.VerifiedPurchase

class PaymentActivity : AppCompatActivity() {

    companion object {
        /**
         * Number of plan slots in the layout: a longer plan list is cut to its first three, and
         * with fewer plans the last slots stay unset.
         */
        const val PLANS_SIZE = 3
        /**
         * Passed to retry, so a failing call is subscribed up to four times in all, the first try
         * plus three retries.
         */
        const val RETRIES = 3L
    }

    /**
     * Set by clickContinue from the clicked view's tag and read later by verifyPurchase, so a
     * purchase result must follow a click on continue.
     */
    private var chosenPlan: Plan? = null

    private val thePlanIsLoading = ObservableBoolean()
    private val theButtonIsClickable = ObservableBoolean(false)
    private val thePaymentIsSuccessful = ObservableBoolean()
    /**
     * One observable slot per plan view, bound by index to planOne, planTwo and planThree.
     */
    private val thePlans = List(PLANS_SIZE) { ObservableField<Plan>() }
    private val pageIsLoading = ObservableBoolean(false)
    private val planHasError = ObservableBoolean(false)
    /**
     * Filled with the chosen plan only after verification succeeds, and bound to the success
     * screen.
     */
    private var chosenSubscription = ObservableField<Plan>()

    private val disposable = CompositeDisposable()
    /**
     * Kept apart from disposable so the long-lived purchase stream is tracked on its own; both are
     * cleared in onDestroy.
     */
    private val purchaseDisposable = CompositeDisposable()

    /**
     * These values are taken from PaymentDependencies when the activity is constructed, and
     * onCreate passes them to the binding.
     */
    var billingHelper = PaymentDependencies.billingHelper
    var planService = PaymentDependencies.paymentService
    var ui = PaymentDependencies.ui
    var paymentTranslator = PaymentDependencies.paymentTranslator
    var isSubscription = PaymentDependencies.isSubscription
    var marketingAnalyticsManager = PaymentDependencies.marketingAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding =
            DataBindingUtil.setContentView<PaywallActivityPaymentBinding>(
                this,
                R.layout.paywall__activity_payment
            )

        binding.translator = paymentTranslator
        binding.planOne.translator = paymentTranslator
        binding.planTwo.translator = paymentTranslator
        binding.planThree.translator = paymentTranslator
        binding.paymentSuccessful.translator = paymentTranslator
        binding.plansBenefits.visibility = if (isSubscription()) View.VISIBLE else View.GONE
        binding.paymentIsSuccessful = thePaymentIsSuccessful
        binding.buttonIsClickable = theButtonIsClickable
        binding.doesPlanHaveError = planHasError
        binding.planOne.plan = thePlans[0]
        binding.planTwo.plan = thePlans[1]
        binding.planThree.plan = thePlans[2]
        binding.planIsLoading = thePlanIsLoading
        // Each plan view reports through this callback whether the continue button may be clicked.
        binding.planOne.setOnPlanClicked(theButtonIsClickable::set)
        binding.planTwo.setOnPlanClicked(theButtonIsClickable::set)
        binding.planThree.setOnPlanClicked(theButtonIsClickable::set)
        binding.planOne.setOnSpecialDurationName(this::onSpecialDurationName)
        binding.planTwo.setOnSpecialDurationName(this::onSpecialDurationName)
        binding.planThree.setOnSpecialDurationName(this::onSpecialDurationName)
        binding.onContinueClicked = this::clickContinue
        binding.onCancelled = this::closePaywall
        // Try again reruns the whole load, which clears the error flag again when it subscribes.
        binding.onTryAgain = this::loadPlans
        binding.paymentSuccessful.onPaymentSuccessfulContinueClicked = this::closePaywallSuccessfully
        binding.paymentSuccessful.onPaymentSuccessfulDownloadClicked = this::openLink
        binding.paymentSuccessful.onPaymentSuccessfulPrintClicked = this::openLink
        binding.paymentSuccessful.plan = chosenSubscription
        binding.paymentSuccessful.onSpecialDurationName = this::onSpecialDurationName
        binding.isLoading = pageIsLoading
        binding.funSubscription = this::isThisSubscription
        binding.paymentSuccessful.funSubscription = this::isThisSubscription
        // Applies the bindings at once, so the layout holds them before the toolbar lookup and the
        // first load.
        binding.executePendingBindings()
        setSupportActionBar(findViewById(R.id.paywall__payment_toolbar))

        loadPlans()
        subscribeToPurchasesSubject()
    }

    private fun isThisSubscription() = isSubscription()

    /**
     * Looks up the key string, asks the translator for it and falls back to the resource text when
     * the translator returns null.
     */
    private fun getStringFromTranslator(res: Int, key: Int): String {
        val stringKey = resources.getString(key)
        val stringValue = resources.getString(res)
        return paymentTranslator.translate(stringKey) ?: stringValue
    }

    private fun onSpecialDurationName(plan: Plan?): String? {
        // A null plan gives no special name, so the caller gets null.
        plan ?: return null
        return paymentTranslator.translateSpecialPlanName(!isSubscription(), plan.interval.count, plan.interval.unit)
    }

    private fun openLink(link: String) {
        CustomTabsIntent.Builder().launchThemedTab(this, R.attr.colorPrimary, link)
    }

    /**
     * Loads the plans and merges them with the store's SKU details, price and billing period.
     */
    private fun loadSubscriptionPlans() {
        // Must start on the main thread, as it does from onCreate or the try-again callback: the
        // flags set in doOnSubscribe are set on the subscribing thread, because observeOn only
        // moves later steps.
        val disp = planService.plans()
            .doOnSubscribe {
                planHasError.set(false)
                thePlanIsLoading.set(true)
                idlingResource.increment()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { idlingResource.decrement() }
            .flatMap { plans ->
                billingHelper.getSubscriptionDetails(plans.map { it.id })
                    .map { plans to it }
            }.map { (plans, skuList) ->
                plans.map { plan: Plan ->
                    val (skuDetails, planAmount, duration) = skuList.firstOrNull { (a, _, _) ->
                        a.sku == plan.id
                    } ?: Triple(null, null, null)
                    // A plan with no matching store entry gets a null skuDetails, the non-null
                    // assertion throws, and the whole load ends in the error branch. When parsing
                    // the period gives null, or no price was found, the service's own interval and
                    // pricing are kept.
                    plan.copy(
                        interval = PaymentInterval.fromISO8601(duration) ?: plan.interval,
                        pricing = planAmount?.let { Pricing(it) } ?: plan.pricing
                    ).apply { this.skuDetails = skuDetails!! }
                }
            }
            .subscribe({ list ->
                thePlanIsLoading.set(false)
                // For example, five loaded plans fill slots 0 to 2 and the rest are dropped.
                list.take(PLANS_SIZE).forEachIndexed { index, plan -> thePlans[index].set(plan) }
            }, { error ->
                thePlanIsLoading.set(false)
                // The error flag drives the error view, from which try again can call loadPlans.
                planHasError.set(true)
            })
        disposable.add(disp)
    }

    /**
     * Loads the plans and merges them with the store's SKU details and price.
     */
    private fun loadProductPlans() {
        // Same flow as loadSubscriptionPlans, but the store gives only details and price, so the
        // service's interval is always kept.
        val disp = planService.plans()
            .doOnSubscribe {
                planHasError.set(false)
                thePlanIsLoading.set(true)
                idlingResource.increment()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { idlingResource.decrement() }
            .flatMap { plans ->
                billingHelper.getProductDetails(plans.map { it.id })
                    .map { plans to it }
            }.map { (plans, skuList) ->
                plans.map { plan: Plan ->
                    val (skuDetails, planAmount) = skuList.firstOrNull { (details) ->
                        details.sku == plan.id
                    } ?: (null to null)
                    // As with subscriptions, every plan must have a matching store entry, or the
                    // assertion throws and the error state is shown.
                    plan.copy(
                        pricing = planAmount?.let { Pricing(it) } ?: plan.pricing
                    ).apply { this.skuDetails = skuDetails!! }
                }
            }
            .subscribe({ list ->
                thePlanIsLoading.set(false)
                list.take(PLANS_SIZE).forEachIndexed { index, plan -> thePlans[index].set(plan) }
            }, { error ->
                thePlanIsLoading.set(false)
                planHasError.set(true)
            })
        disposable.add(disp)
    }

    private fun loadPlans() {
        // The dependency flag is read on each call, so a retry follows its current value.
        if (isSubscription()) {
            loadSubscriptionPlans()
        } else {
            loadProductPlans()
        }
    }

    private fun closePaywall() {
        // Back presses go through here too, so onAfterPayment runs and RESULT_OK is set however
        // the paywall is left.
        PaymentDependencies.onAfterPayment(this)
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun closePaywallSuccessfully() {
        PaymentDependencies.onAfterPayment(this)
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun clickContinue(view: View?) {
        view?.let {
            // The view's tag must hold a Plan; the cast throws otherwise.
            chosenPlan = it.tag as Plan
            // The success callback is empty because the shown code handles purchase outcomes only
            // in subscribeToPurchasesSubject. Only a failure to start the purchase hides the
            // loading state here.
            val disp = billingHelper.purchasePlan(this, chosenPlan!!.skuDetails)
                .retry(RETRIES)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    idlingResource.increment()
                    pageIsLoading.set(true)
                }
                .doFinally { idlingResource.decrement() }
                .subscribe({}, {
                    pageIsLoading.set(false)
                })
            disposable.add(disp)
        }
    }

    private fun showUnsuccessfulPaymentAlert() {
        // Runs on the UI thread because it is called from verifyPurchase's error step, which is
        // not moved to the main thread.
        runOnUiThread {
            AlertDialog
                .Builder(this)
                .setTitle(
                    getStringFromTranslator(
                        R.string.paywall__error_title,
                        R.string.paywall__error_title_key
                    )
                )
                .setMessage(
                    getStringFromTranslator(
                        R.string.paywall__error_title,
                        R.string.paywall__error_title_key
                    )
                )
                .setNeutralButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    private fun subscribeToPurchasesSubject() {
        // Subscribed once in onCreate for the life of the activity. Each result raises the loading
        // state and the idling counter, and the map step lowers both once that result has been
        // handled.
        val disp = billingHelper.purchasesObservable
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                pageIsLoading.set(true)
                theButtonIsClickable.set(false)
                idlingResource.increment()
            }
            .flatMapSingle { result: BillingPurchaseResult ->
                when (result) {
                    is SuccessfulBillingPurchase -> verifyPurchase(result)
                    is BillingPurchaseCancelled -> Single.just(CancelledPurchase)
                    else -> Single.just(ErronousPurchase)
                }
            }
            .onErrorReturn {
                // A verification error is turned into ErronousPurchase here, so the map step still
                // lowers the counter and the button becomes clickable again.
                theButtonIsClickable.set(true)
                ErronousPurchase
            }
            .map {
                idlingResource.decrement()
                pageIsLoading.set(false)
            }
            .retry()
            .subscribe()
        purchaseDisposable.add(disp)
    }

    /**
     * Only the first entry of purchaseList is sent for verification, so that list must not be
     * empty.
     */
    private fun verifyPurchase(sbp: SuccessfulBillingPurchase): Single<VerifiedPurchase> =
        planService.verifyPurchase(
            PurchaseToVerify(
                sbp.purchaseList[0].sku,
                sbp.purchaseList[0].purchaseToken,
                sbp.purchaseList[0].packageName
            )
        )
            .flatMap {
                // Passes the verified purchase through unchanged when isSubscription is false, and
                // hands it to consumePurchase with the token when it is true.
                when (isSubscription()) {
                    false -> Single.fromCallable { it }
                    true -> billingHelper.consumePurchase(sbp.purchaseList[0].purchaseToken, it)
                }
            }
            .retry(RETRIES)
            .doOnSuccess {
                // Tracked only for subscriptions, and only when the chosen plan has both an
                // initial currency and an initial value; the amount is sent as a string.
                if (isThisSubscription()) {
                    val currency = chosenPlan?.pricing?.initial?.currency
                    val amount = chosenPlan?.pricing?.initial?.value
                    if (currency != null && amount != null) {
                        marketingAnalyticsManager.trackAddOnEvent(
                            mapOf(
                                "Local amount" to amount.toString(),
                                "Currency code" to currency
                            )
                        )
                    }
                }
                // Relies on chosenPlan being set by an earlier click on continue.
                chosenSubscription.set(chosenPlan!!)
                thePaymentIsSuccessful.set(true)
            }.doOnError {
                // Runs once the retries are used up; the error then goes on to onErrorReturn in
                // subscribeToPurchasesSubject.
                showUnsuccessfulPaymentAlert()
            }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes every subscription held in the container, so no callback touches the
        // views after the activity is gone.
        purchaseDisposable.clear()
        disposable.clear()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume with the benefits view, whether or not that view is visible.
        ui.benefits(this, findViewById(R.id.plans_benefits))
    }

    override fun onBackPressed() {
        // Back goes through closePaywall instead of the default handling, so the result and
        // onAfterPayment are always set before finishing.
        closePaywall()
    }
}
