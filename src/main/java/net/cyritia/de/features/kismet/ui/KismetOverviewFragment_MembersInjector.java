/*
 * Fills the analyticsFactory and userModelHelper fields of an already created
 * KismetOverviewFragment with values from two providers. create() wraps the providers in an
 * injector, injectMembers() fetches one value from each and routes it through the matching static
 * inject method, which can also be called on its own.
 */
package net.cyritia.de.features.kismet.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.networking.model.UserModelHelper;

public final class KismetOverviewFragment_MembersInjector implements
    MembersInjector<KismetOverviewFragment> {
  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  public KismetOverviewFragment_MembersInjector(
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.analyticsFactoryProvider = analyticsFactoryProvider;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  public static MembersInjector<KismetOverviewFragment> create(
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    return new KismetOverviewFragment_MembersInjector(analyticsFactoryProvider, userModelHelperProvider);
  }

  /**
   * Sets the analytics factory first, then the user model helper; both providers are queried again
   * on every call.
   */
  @Override
  public void injectMembers(KismetOverviewFragment instance) {
    injectAnalyticsFactory(instance, analyticsFactoryProvider.get());
    injectUserModelHelper(instance, userModelHelperProvider.get());
  }

  /**
   * Direct field assignment, so both target fields must remain accessible from this package.
   */
  public static void injectAnalyticsFactory(KismetOverviewFragment instance,
      AnalyticsFactory analyticsFactory) {
    instance.analyticsFactory = analyticsFactory;
  }

  public static void injectUserModelHelper(KismetOverviewFragment instance,
      UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }
}
