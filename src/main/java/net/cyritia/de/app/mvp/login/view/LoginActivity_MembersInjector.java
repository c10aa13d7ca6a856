/*
 * Fills LoginActivity's injected fields for Dagger. injectMembers takes one value from each
 * provider and writes it through the static setters. Those setters can also be called on their own
 * with ready values. Because the setters assign the fields directly, the fields must stay
 * non-private and LoginActivity must stay in this package.
 */
package net.cyritia.de.app.mvp.login.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<SharedPreferencesUtil> sharedPreferencesProvider;

  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  public LoginActivity_MembersInjector(
      Provider<SharedPreferencesUtil> sharedPreferencesProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<SharedPreferencesUtil> sharedPreferencesProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider) {
    return new LoginActivity_MembersInjector(
        sharedPreferencesProvider, analyticsFactoryProvider);
  }

  /**
   * Both fields are read in LoginActivity.onCreate, so this must run before that point, or the
   * FirstRunInteractor gets null dependencies.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAnalyticsFactory(instance, analyticsFactoryProvider.get());
  }

  /**
   * This is a plain field write with no checks, so a null argument leaves the activity with a null
   * preferences helper.
   */
  public static void injectSharedPreferences(LoginActivity instance,
      SharedPreferencesUtil sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectAnalyticsFactory(LoginActivity instance,
      AnalyticsFactory analyticsFactory) {
    instance.analyticsFactory = analyticsFactory;
  }
}
