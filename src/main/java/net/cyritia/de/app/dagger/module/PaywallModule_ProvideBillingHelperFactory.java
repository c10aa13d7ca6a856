/*
 * Supplies a BillingHelper by giving PaywallModule.provideBillingHelper an Activity taken from its
 * provider. get resolves that provider on each call and delegates to the static
 * provideBillingHelper, which throws on a null result. create builds the factory from the module
 * and the provider.
 */
package net.cyritia.de.app.dagger.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.elteria.component.android.payment.billing.BillingHelper;

public final class PaywallModule_ProvideBillingHelperFactory implements Factory<BillingHelper> {
  private final PaywallModule module;

  private final Provider<Activity> activityProvider;

  public PaywallModule_ProvideBillingHelperFactory(PaywallModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BillingHelper get() {
    // Because the Activity is resolved here, each helper is built with whatever Activity the
    // provider returns at the moment of the call.
    return provideBillingHelper(module, activityProvider.get());
  }

  public static PaywallModule_ProvideBillingHelperFactory create(PaywallModule module,
      Provider<Activity> activityProvider) {
    return new PaywallModule_ProvideBillingHelperFactory(module, activityProvider);
  }

  public static BillingHelper provideBillingHelper(PaywallModule instance, Activity activity) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingHelper(activity));
  }
}
