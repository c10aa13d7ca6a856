/*
 * Exposes a PaywallActivity as a plain Activity by passing the provided PaywallActivity through
 * PaywallModule.provideActivity. get resolves the activity provider on each call and delegates to
 * the static provideActivity, which rejects a null return.
 */
package net.cyritia.de.app.dagger.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.paywall.PaywallActivity;

public final class PaywallModule_ProvideActivityFactory implements Factory<Activity> {
  private final PaywallModule module;

  private final Provider<PaywallActivity> paywallActivityProvider;

  public PaywallModule_ProvideActivityFactory(PaywallModule module,
      Provider<PaywallActivity> paywallActivityProvider) {
    this.module = module;
    this.paywallActivityProvider = paywallActivityProvider;
  }

  @Override
  public Activity get() {
    // The activity is read from its provider at call time, not when the factory is built, so each
    // call reflects what the provider returns then.
    return provideActivity(module, paywallActivityProvider.get());
  }

  public static PaywallModule_ProvideActivityFactory create(PaywallModule module,
      Provider<PaywallActivity> paywallActivityProvider) {
    return new PaywallModule_ProvideActivityFactory(module, paywallActivityProvider);
  }

  public static Activity provideActivity(PaywallModule instance, PaywallActivity activity) {
    // Throws a NullPointerException if the module returns null instead of an Activity.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
