/*
 * Dagger members injector for the profile fragment. It holds one provider per injected field, and
 * injectMembers takes a value from each provider and writes it through a matching static helper.
 * The helpers assign the fields directly, so those fields must be visible within the package. The
 * fragment's onAttach runs this injection before attachView and before any of the fields are read.
 */
package net.cyritia.de.app.mvp.profile.view;

import com.spark.common.UserWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.mvp.profile.presenter.MyProfilePresenter;
import net.cyritia.de.app.networking.model.UserModelHelper;

public final class MyProfileFragment_MembersInjector
    implements MembersInjector<MyProfileFragment> {
  private final Provider<MyProfilePresenter> presenterProvider;

  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  private final Provider<UserWrapper> userWrapperProvider;

  public MyProfileFragment_MembersInjector(Provider<MyProfilePresenter> presenterProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<UserWrapper> userWrapperProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
    this.userModelHelperProvider = userModelHelperProvider;
    this.userWrapperProvider = userWrapperProvider;
  }

  public static MembersInjector<MyProfileFragment> create(
      Provider<MyProfilePresenter> presenterProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<UserWrapper> userWrapperProvider) {
    return new MyProfileFragment_MembersInjector(presenterProvider, analyticsFactoryProvider, userModelHelperProvider, userWrapperProvider);
  }

  @Override
  public void injectMembers(MyProfileFragment instance) {
    // Each provider is queried at injection time. A scoped provider may hand back a shared
    // instance, while an unscoped one builds a new object per fragment.
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsFactory(instance, analyticsFactoryProvider.get());
    injectUserModelHelper(instance, userModelHelperProvider.get());
    injectUserWrapper(instance, userWrapperProvider.get());
  }

  /**
   * The static helpers let code inject a single field directly, without going through the
   * providers.
   */
  public static void injectPresenter(MyProfileFragment instance, MyProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsFactory(MyProfileFragment instance,
      AnalyticsFactory analyticsFactory) {
    instance.analyticsFactory = analyticsFactory;
  }

  public static void injectUserModelHelper(MyProfileFragment instance,
      UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }

  public static void injectUserWrapper(MyProfileFragment instance, UserWrapper userWrapper) {
    instance.userWrapper = userWrapper;
  }
}
