/*
 * Dagger members injector that fills the two injected fields of PremiumBenefitsActivity from their
 * providers. injectMembers takes a value from each provider on every call and assigns it straight
 * to the package-visible fields through the static helpers. The static helpers can also set one
 * field on its own, and create only wraps the constructor.
 */
package net.cyritia.de.app.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.networking.model.UserModelHelper;

public final class PremiumBenefitsActivity_MembersInjector implements MembersInjector<PremiumBenefitsActivity> {
  private final Provider<UserModelHelper> userModelHelperProvider;

  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  public PremiumBenefitsActivity_MembersInjector(
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider) {
    this.userModelHelperProvider = userModelHelperProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
  }

  public static MembersInjector<PremiumBenefitsActivity> create(
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider) {
    return new PremiumBenefitsActivity_MembersInjector(userModelHelperProvider, analyticsFactoryProvider);
  }

  @Override
  public void injectMembers(PremiumBenefitsActivity instance) {
    // The user model helper is set before the analytics factory; neither assignment depends on the
    // other.
    injectUserModelHelper(instance, userModelHelperProvider.get());
    injectAnalyticsFactory(instance, analyticsFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the activity field must stay non-private and in this package.
   */
  public static void injectUserModelHelper(PremiumBenefitsActivity instance,
      UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }

  public static void injectAnalyticsFactory(PremiumBenefitsActivity instance,
      AnalyticsFactory analyticsFactory) {
    // Same direct field write for the analytics factory.
    instance.analyticsFactory = analyticsFactory;
  }
}
