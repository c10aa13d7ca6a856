/*
 * Provides a BillingHelper tied to the paywall screen, exposing PaywallActivity as a plain
 * Activity for it.
 */
package net.cyritia.de.app.dagger.module

import android.app.Activity

import dagger.Module
import dagger.Provides

import net.cyritia.de.app.mvp.paywall.PaywallActivity
import net.elteria.component.android.payment.billing.BillingHelper

@Module class PaywallModule() {

    @Provides
    fun provideActivity(paywallActivity: PaywallActivity) = paywallActivity as Activity

    /**
     * init runs before the helper is returned, and each unscoped request creates and initializes a
     * new one.
     */
    @Provides
    fun provideBillingHelper(activity: Activity): BillingHelper {
        val helper = BillingHelper()
        helper.init(activity)
        return helper
    }

}
