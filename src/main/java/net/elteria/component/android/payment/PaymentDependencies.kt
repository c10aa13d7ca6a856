/*
 * Holds process-wide payment collaborators as mutable fields, preset to do-nothing defaults that a
 * host can replace. paymentService has no default, so reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package net.elteria.component.android.payment

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import net.elteria.component.android.analytics.marketing.MarketingAnalyticsManager
import net.elteria.component.android.payment.billing.BillingHelper
import net.elteria.component.android.payment.service.PaymentService

object PaymentDependencies {
    const val SUBSCRIPTION_NOT_ANDROID = "SUBSCRIPTION_NOT_ANDROID"

    lateinit var paymentService: PaymentService
    var billingHelper: BillingHelper = BillingHelper()
    var marketingAnalytics: MarketingAnalyticsManager = MarketingAnalyticsManager(emptyList())
    var ui: PaymentUiOverrider = DummyUi()
    var paymentTranslator: PaymentTranslator = DummyTranslator()
    var onAfterPayment: (AppCompatActivity) -> Unit = {}
    /**
     * Reports every purchase as a subscription until a host supplies its own check.
     */
    var isSubscription: () -> Boolean = { true }

    /**
     * Runs init only on the billingHelper set at call time, so a helper assigned later has not had
     * init run on it.
     */
    fun init(context: Context) {
        billingHelper.init(context)
    }
}
