/*
 * Builds PaywallViewModel objects for Dagger from five dependencies held as providers. The get
 * method draws one value from each provider and forwards them, in constructor order, to
 * newInstance, which can also be used directly for manual wiring. The tracker comes from its own
 * provider, such as a PaywallTracker_Factory, whose get constructs a new tracker on every call.
 */
package net.cyritia.de.app.mvp.paywall;

import com.spark.arch.rxjava.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;
import net.elteria.component.android.payment.billing.BillingHelper;

public final class PaywallViewModel_Factory implements Factory<PaywallViewModel> {
  private final Provider<EmsApi> emsApiProvider;

  private final Provider<BillingHelper> billingHelperProvider;

  private final Provider<PaywallTracker> paywallTrackerProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PaywallViewModel_Factory(
      Provider<EmsApi> emsApiProvider,
      Provider<BillingHelper> billingHelperProvider,
      Provider<PaywallTracker> paywallTrackerProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.emsApiProvider = emsApiProvider;
    this.billingHelperProvider = billingHelperProvider;
    this.paywallTrackerProvider = paywallTrackerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PaywallViewModel get() {
    // Arguments are passed by position. Adding or reordering a PaywallViewModel constructor
    // parameter needs matching changes in the fields, the constructor, create, newInstance and
    // this call. Two arguments of different types swapped would fail to compile, but a mismatch
    // between two parameters of the same type would not.
    return newInstance(emsApiProvider.get(), billingHelperProvider.get(), paywallTrackerProvider.get(), sharedPreferencesProvider.get(), schedulerProvider.get());
  }

  public static PaywallViewModel_Factory create(
      Provider<EmsApi> emsApiProvider,
      Provider<BillingHelper> billingHelperProvider,
      Provider<PaywallTracker> paywallTrackerProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PaywallViewModel_Factory(emsApiProvider, billingHelperProvider, paywallTrackerProvider, sharedPreferencesProvider, schedulerProvider);
  }

  public static PaywallViewModel newInstance(EmsApi emsApi, BillingHelper billingHelper, PaywallTracker paywallTracker, SharedPreferencesUtil sharedPreferencesUtil, SchedulerProvider schedulerProvider) {
    return new PaywallViewModel(emsApi, billingHelper, paywallTracker, sharedPreferencesUtil, schedulerProvider);
  }
}
