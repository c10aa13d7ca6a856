/*
 * Sets SplashActivity's shared preferences helper and analytics factory. The providers are stored
 * at construction, and injectMembers takes one instance from each and assigns it to the activity's
 * package-private field through the static setters.
 */
package net.cyritia.de.app.mvp.login.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SharedPreferencesUtil> sharedPreferencesProvider;

  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  public SplashActivity_MembersInjector(
      Provider<SharedPreferencesUtil> sharedPreferencesProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SharedPreferencesUtil> sharedPreferencesProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider) {
    return new SplashActivity_MembersInjector(sharedPreferencesProvider, analyticsFactoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each field receives whatever instance its provider returns at the moment injectMembers runs
    // for this activity.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAnalyticsFactory(instance, analyticsFactoryProvider.get());
  }

  public static void injectSharedPreferences(
      SplashActivity instance, SharedPreferencesUtil sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectAnalyticsFactory(
      SplashActivity instance, AnalyticsFactory analyticsFactory) {
    instance.analyticsFactory = analyticsFactory;
  }
}
