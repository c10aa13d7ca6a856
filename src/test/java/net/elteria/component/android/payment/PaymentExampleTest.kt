/*
 * Runs the payment example end to end through AppDriver. PaymentExample.setUp is given a seeded
 * member's credentials. The intents it builds for the payment and subscription screens are then
 * started as activities, and their data bindings are inspected. The start helper resolves the
 * intent's component class by name, builds that activity with the intent, stores it in
 * app.activity and returns the root binding. Loading is awaited with app.waitFor conditions rather
 * than fixed delays.
 */
package net.elteria.component.android.payment

import android.app.Activity
import android.content.Intent
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.util.Date
import net.cyritia.de.app.AppDriver
import net.cyritia.de.start.PaymentExample
import net.elteria.component.android.payment.databinding.PaywallActivityPaymentBinding
import net.elteria.component.android.payment.databinding.PaywallActivitySubscriptionBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The payment component's example: set up against the backend stand-in, its two screens started. */
@RunWith(RobolectricTestRunner::class)
class PaymentExampleTest {

    @get:Rule
    val app = AppDriver()

    private fun <B : ViewDataBinding> start(intent: Intent): B {
        // asSubclass makes the build fail at once if the intent's component is not an Activity.
        app.activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()
        return DataBindingUtil.getBinding(app.activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
    }

    @Test
    fun thePlansEndUnpaidAndTheSubscriptionIsShown() {
        val context = RuntimeEnvironment.getApplication()
        val hanna = app.backend.store.byEmail("hanna@example.com")!!
        PaymentExample.setUp(context, "hanna@example.com", "hanna123")

        val pay = start<PaywallActivityPaymentBinding>(PaymentExample.payment(context))
        // A non-empty price on the third card is the signal that the plans have arrived.
        app.waitFor { pay.planThree.planPrice.text.isNotEmpty() }
        assertEquals(listOf("€29.99", "€119.94", "€191.88"), listOf(pay.planOne, pay.planTwo, pay.planThree).map { it.planPrice.text.toString() })
        assertFalse(pay.paywallContinue.isEnabled)
        pay.planOne.planCard.performClick()
        app.idle()
        assertTrue(pay.paywallContinue.isEnabled)
        pay.paywallContinue.performClick()
        // Continue disabled with the progress hidden marks the end of the purchase attempt.
        app.waitFor { !pay.paywallContinue.isEnabled && pay.progress.visibility == View.GONE }
        assertEquals(View.GONE, pay.paymentSuccessful.root.visibility)
        assertEquals("plan.premium.d.6m", hanna.productId)

        val subscription = start<PaywallActivitySubscriptionBinding>(PaymentExample.subscription(context))
        app.waitFor { subscription.paywallSubscriptionCurrentPlanDuration.text.isNotEmpty() }
        // The expected date uses the context's date format applied to the member's periodEnd
        // millis, so it follows the test locale.
        assertEquals(listOf("6 months", DateFormat.getDateFormat(context).format(Date(hanna.periodEnd))), with(subscription) {
            listOf(paywallSubscriptionCurrentPlanDuration, paywallSubscriptionCurrentPlanExpiresDate).map { it.text.toString() } })
    }
}
