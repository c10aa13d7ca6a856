/*
 * Builds LoginPresenter instances for Dagger. create and the constructor only store the four
 * providers, so no dependency is resolved when the factory is made. Each call to get pulls one
 * value from every provider and passes them, in constructor order, to newInstance, which calls the
 * LoginPresenter constructor.
 */
package net.cyritia.de.app.mvp.login.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.mvp.deeplink.Deeplink;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.UserModelHelper;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<Deeplink> deeplinkProvider;

  private final Provider<EmsApi> serviceProvider;

  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  public LoginPresenter_Factory(
      Provider<Deeplink> deeplinkProvider,
      Provider<EmsApi> serviceProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.deeplinkProvider = deeplinkProvider;
    this.serviceProvider = serviceProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  /**
   * Every provider is called on each get, so whether two presenters share a Deeplink, EmsApi,
   * AnalyticsFactory or UserModelHelper depends only on how those providers are scoped.
   */
  @Override
  public LoginPresenter get() {
    return newInstance(
        deeplinkProvider.get(),
        serviceProvider.get(),
        analyticsFactoryProvider.get(),
        userModelHelperProvider.get());
  }

  public static LoginPresenter_Factory create(
      Provider<Deeplink> deeplinkProvider,
      Provider<EmsApi> serviceProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    return new LoginPresenter_Factory(
        deeplinkProvider, serviceProvider, analyticsFactoryProvider, userModelHelperProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build a presenter directly, without
   * going through providers.
   */
  public static LoginPresenter newInstance(
      Deeplink deeplink,
      EmsApi service,
      AnalyticsFactory analyticsFactory,
      UserModelHelper userModelHelper) {
    return new LoginPresenter(deeplink, service, analyticsFactory, userModelHelper);
  }
}
