/*
 * Creates NavigationViewModel objects for Dagger. get() draws an AnalyticsFactory from its
 * provider on every call and passes it to newInstance, so each call returns a new view model.
 * newInstance can also build one directly from an existing AnalyticsFactory.
 */
package net.cyritia.de.app.mvp.navigation.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;

public final class NavigationViewModel_Factory implements Factory<NavigationViewModel> {
  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  public NavigationViewModel_Factory(Provider<AnalyticsFactory> analyticsFactoryProvider) {
    this.analyticsFactoryProvider = analyticsFactoryProvider;
  }

  @Override
  public NavigationViewModel get() {
    return newInstance(analyticsFactoryProvider.get());
  }

  public static NavigationViewModel_Factory create(
      Provider<AnalyticsFactory> analyticsFactoryProvider) {
    return new NavigationViewModel_Factory(analyticsFactoryProvider);
  }

  public static NavigationViewModel newInstance(AnalyticsFactory analyticsFactory) {
    return new NavigationViewModel(analyticsFactory);
  }
}
