/*
 * Injects dependencies into an already created KismetMessageFragment by pulling an
 * AnalyticsFactory and a UserModelHelper from their providers and writing them straight into the
 * fragment's fields. create() builds the injector, injectMembers() does both assignments, and each
 * static inject method sets one field without needing an injector instance.
 */
package net.cyritia.de.features.kismet.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.networking.model.UserModelHelper;

public final class KismetMessageFragment_MembersInjector implements
    MembersInjector<KismetMessageFragment> {
  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  public KismetMessageFragment_MembersInjector(
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.analyticsFactoryProvider = analyticsFactoryProvider;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  public static MembersInjector<KismetMessageFragment> create(
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    return new KismetMessageFragment_MembersInjector(analyticsFactoryProvider, userModelHelperProvider);
  }

  /**
   * The analytics factory is set before the user model helper; each call asks both providers again
   * rather than reusing earlier values.
   */
  @Override
  public void injectMembers(KismetMessageFragment instance) {
    injectAnalyticsFactory(instance, analyticsFactoryProvider.get());
    injectUserModelHelper(instance, userModelHelperProvider.get());
  }

  /**
   * Writes the field directly, so analyticsFactory and userModelHelper must stay visible within
   * this package.
   */
  public static void injectAnalyticsFactory(KismetMessageFragment instance,
      AnalyticsFactory analyticsFactory) {
    instance.analyticsFactory = analyticsFactory;
  }

  public static void injectUserModelHelper(KismetMessageFragment instance,
      UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }
}
