/*
 * Opens PaymentActivity under Robolectric against a BackendServer and a real BillingHelper. It
 * checks the plan cards, the retry path when plans fail to load, and the outcome of paid and
 * rejected purchases. The init block wires PaymentDependencies before any activity starts. It sets
 * a Retrofit PaymentService whose OkHttp interceptor adds the session as x-auth-token, and the
 * shared billing helper. The interceptor reads the session var on every request, so a test can
 * sign the member out or issue a new session and the next call uses it. Each click is followed by
 * an idle so main-thread work settles before asserting.
 */
package net.elteria.component.android.payment

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.payWith
import net.cyritia.de.backend.BackendServer
import net.elteria.component.android.payment.activity.PaymentActivity
import net.elteria.component.android.payment.billing.BillingHelper
import net.elteria.component.android.payment.databinding.PaywallActivityPaymentBinding
import net.elteria.component.android.payment.service.PaymentService
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The paywall of the payment component against the backend stand-in and the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentActivityTest {
    private val backend = BackendServer().start(0)
    private val member = backend.store.byEmail("ben@example.com")!!
    private var session = backend.store.newSession(member)
    private val billing = BillingHelper()

    init {
        // The app never sets PaymentDependencies.paymentService; the tests point it at the backend stand-in.
        val http = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("x-auth-token", session).build()) }.build()
        PaymentDependencies.paymentService = Retrofit.Builder().baseUrl(backend.apiUrl()).client(http)
            .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(PaymentService::class.java)
        PaymentDependencies.billingHelper = billing
        PaymentDependencies.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = backend.shutdown()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(): PaywallActivityPaymentBinding {
        val activity = Robolectric.buildActivity(PaymentActivity::class.java).setup().get()
        idle()
        // The inflated layout is the first child of the content frame; getBinding returns its data
        // binding, and !! fails the test if none is attached.
        return DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
    }

    private fun buySecondPlan(b: PaywallActivityPaymentBinding) {
        // The second card is the 6-month plan, as the productId check in the paid test shows.
        b.planTwo.planCard.performClick()
        idle()
        b.paywallContinue.performClick()
        idle()
    }

    @Test
    fun thePlansShowTheStorePricesPeriodsAndThePopularOne() {
        val plans = open().let { listOf(it.planOne, it.planTwo, it.planThree) }
        assertEquals(listOf("€29.99", "€119.94", "€191.88"), plans.map { it.planPrice.text.toString() })
        // The store's billing period wins over the plan service's 12 months.
        assertEquals(listOf("1 month", "6 months", "1 year"), plans.map { it.planDuration.text.toString() })
        // The per-unit price divides by the period: 119.94 over 6 months gives 19.99 per month,
        // while the yearly plan stays at 191.88 per year.
        assertEquals(listOf("€29.99 / month", "€19.99 / month", "€191.88 / year"), plans.map { it.planPricePerDurationUnit.text.toString() })
        // Only the middle plan carries the popular badge.
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.INVISIBLE), plans.map { it.planBadge.visibility })
    }

    @Test
    fun plansThatCannotBeLoadedOfferTryAgain() {
        // With the member signed out, the plans request is expected to fail, showing the retry
        // button and hiding the plan list.
        backend.store.signOut(member)
        val b = open()
        assertEquals(View.VISIBLE, b.plansErrorTryAgain.visibility)
        assertEquals(View.INVISIBLE, b.plansPlans.visibility)

        // The interceptor picks up this new session on the retried request, so the plans load and
        // the retry button disappears.
        session = backend.store.newSession(member)
        b.plansErrorTryAgain.performClick()
        idle()
        assertEquals(View.GONE, b.plansErrorTryAgain.visibility)
        assertEquals("€29.99", b.planOne.planPrice.text.toString())
    }

    @Test
    fun aPaidPurchaseIsVerifiedConsumedAndShowsTheSuccessPage() {
        val b = open()
        billing.billingClient.payWith("token-1", "net.cyritia.de.app")
        buySecondPlan(b)
        assertEquals(View.VISIBLE, b.paymentSuccessful.root.visibility)
        assertEquals(View.GONE, b.pp1Content.visibility)
        assertEquals("Premium membership, 6 months: €119.94", b.paymentSuccessful.successfulPlan.text.toString())
        assertTrue(member.premium)
        assertEquals("plan.premium.d.6m", member.productId)
        // No subscription left in the billing client afterwards shows the purchase was consumed.
        assertTrue(billing.billingClient.queryPurchases(BillingClient.SkuType.SUBS).purchasesList.isEmpty())
    }

    @Test
    fun aRejectedPurchaseShowsTheErrorAndGrantsNothing() {
        // Marking the token as already used makes the backend refuse this purchase when it is
        // checked.
        backend.store.usedPurchaseTokens += "token-1"
        val b = open()
        billing.billingClient.payWith("token-1", "net.cyritia.de.app")
        buySecondPlan(b)
        // A refused purchase shows a dialog, keeps the success page hidden and re-enables
        // continue, and the member stays without premium.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(View.GONE, b.paymentSuccessful.root.visibility)
        assertTrue(b.paywallContinue.isEnabled)
        assertFalse(member.premium)
    }
}
