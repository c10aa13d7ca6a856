/*
 * Builds PaywallTracker objects for Dagger from an API client, an Activity and an analytics
 * factory. The get method pulls one value from each provider in that order and forwards them to
 * newInstance, which calls the tracker constructor. newInstance can also be used without
 * providers.
 */
package net.cyritia.de.app.mvp.paywall;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.networking.factory.EmsApi;

public final class PaywallTracker_Factory implements Factory<PaywallTracker> {
  private final Provider<EmsApi> emsApiProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  public PaywallTracker_Factory(
      Provider<EmsApi> emsApiProvider,
      Provider<Activity> activityProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider) {
    this.emsApiProvider = emsApiProvider;
    this.activityProvider = activityProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
  }

  /**
   * Nothing is cached, so every call yields a distinct PaywallTracker, even when all three
   * providers return the same objects.
   */
  @Override
  public PaywallTracker get() {
    return newInstance(emsApiProvider.get(), activityProvider.get(), analyticsFactoryProvider.get());
  }

  public static PaywallTracker_Factory create(
      Provider<EmsApi> emsApiProvider,
      Provider<Activity> activityProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider) {
    return new PaywallTracker_Factory(emsApiProvider, activityProvider, analyticsFactoryProvider);
  }

  public static PaywallTracker newInstance(EmsApi emsApi, Activity activity, AnalyticsFactory analyticsFactory) {
    return new PaywallTracker(emsApi, activity, analyticsFactory);
  }
}
