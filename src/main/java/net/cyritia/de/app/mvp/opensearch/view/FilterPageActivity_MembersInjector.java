/*
 * Sets the two dependency fields of a FilterPageActivity from Dagger providers. The create method
 * or the constructor captures the providers, and injectMembers later pulls one value from each and
 * hands it to the static setter for that field. Those setters can also be called directly with
 * objects already in hand, without any provider.
 */
package net.cyritia.de.app.mvp.opensearch.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;

public final class FilterPageActivity_MembersInjector implements MembersInjector<FilterPageActivity> {
  private final Provider<SharedPreferencesUtil> sharedPreferencesProvider;

  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  public FilterPageActivity_MembersInjector(
      Provider<SharedPreferencesUtil> sharedPreferencesProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
  }

  public static MembersInjector<FilterPageActivity> create(
      Provider<SharedPreferencesUtil> sharedPreferencesProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider) {
    return new FilterPageActivity_MembersInjector(
        sharedPreferencesProvider, analyticsFactoryProvider);
  }

  /**
   * Each call asks both providers again, so whether an activity gets a shared or a fresh object
   * depends on how each provider is bound. Shared preferences are set before analytics, and an
   * exception from the first get leaves both fields unset.
   */
  @Override
  public void injectMembers(FilterPageActivity instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAnalyticsFactory(instance, analyticsFactoryProvider.get());
  }

  public static void injectSharedPreferences(
      FilterPageActivity instance, SharedPreferencesUtil sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectAnalyticsFactory(
      FilterPageActivity instance, AnalyticsFactory analyticsFactory) {
    instance.analyticsFactory = analyticsFactory;
  }
}
