/*
 * Exercises BillingHelper inside a Robolectric activity. It loads plan details, tries a purchase
 * first without and then with a prepared payment, and checks paywall need, owned subscriptions and
 * acknowledgement. Every Rx Single is read through the await helper. The steps share the helper's
 * state, so their order matters: the paywall answer only turns false after the paid purchase.
 */
package net.elteria.component.android.payment

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.android.billingclient.api.payWith
import io.reactivex.Single
import net.elteria.component.android.payment.billing.BillingHelper
import net.elteria.component.android.payment.billing.BillingPurchaseCancelled
import net.elteria.component.android.payment.billing.SuccessfulBillingPurchase
import net.elteria.component.android.payment.model.PlanAmount
import net.elteria.component.android.payment.model.VerifiedPurchase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.Period

/** The billing steps the paywall's purchase and restore jobs run through, against the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingHelperTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val helper = BillingHelper().apply { init(activity) }

    /**
     * Subscribes, runs pending main-looper work, then requires exactly one emitted value; a Single
     * that has not emitted by then fails here.
     */
    private fun <T : Any> Single<T>.await(): T = test().also { shadowOf(Looper.getMainLooper()).idle() }.values().single()

    @Test
    fun onlyAStorePurchaseIsOwnedRestoredAndAcknowledged() {
        val results = helper.purchasesObservable.test()
        // single() requires exactly one details entry back for the two ids requested, so the
        // unknown id must yield nothing.
        val (details, amount, period) = helper.getSubscriptionDetails(listOf("plan.premium.d.1m", "unknown")).await().single()
        assertEquals(PlanAmount(29.99f, "EUR") to Period.ofMonths(1), amount to period)
        assertEquals(true, helper.isPaywallNecessary().await())

        // purchasePlan reports true even when the flow ends cancelled; the real outcome is read
        // from purchasesObservable.
        assertEquals(true, helper.purchasePlan(details).await())
        assertEquals(BillingPurchaseCancelled, results.values().last())
        assertEquals(true, helper.isPaywallNecessary().await())

        // Once payWith has prepared token t-1 for this package, the same purchase call is expected
        // to end in a successful purchase carrying that token.
        helper.billingClient.payWith("t-1", activity.packageName)
        helper.purchasePlan(details).await()
        val purchase = (results.values().last() as SuccessfulBillingPurchase).purchaseList.single()
        assertEquals(listOf("plan.premium.d.1m", "t-1"), listOf(purchase.sku, purchase.purchaseToken))
        assertEquals(false, helper.isPaywallNecessary().await())
        assertEquals(listOf(purchase), helper.getCurrentSubscriptions().await().purchasesList)

        assertEquals(VerifiedPurchase("v"), helper.acknowledgePurchase("t-1", VerifiedPurchase("v")).await())
        // An unknown token is expected to make acknowledgement fail rather than echo the verified
        // purchase.
        helper.acknowledgePurchase("t-2", VerifiedPurchase("v")).test().also { shadowOf(Looper.getMainLooper()).idle() }
            .assertError(Throwable::class.java)
    }
}
