/*
 * Fills ProfileFragment's five @Inject fields from providers handed in at construction.
 * ProfileFragment triggers this in onAttach through the application component, before it attaches
 * the presenter. injectMembers takes one value from each provider per call and passes it to a
 * static setter that writes the field directly.
 */
package net.cyritia.de.app.mvp.profile.view;

import com.spark.common.UserWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.mvp.profile.presenter.ProfilePresenter;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.support.ZendeskManager;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfilePresenter> mvpPresenterProvider;

  private final Provider<ZendeskManager> zendeskManagerProvider;

  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  private final Provider<UserWrapper> userWrapperProvider;

  public ProfileFragment_MembersInjector(Provider<ProfilePresenter> mvpPresenterProvider,
      Provider<ZendeskManager> zendeskManagerProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<UserWrapper> userWrapperProvider) {
    this.mvpPresenterProvider = mvpPresenterProvider;
    this.zendeskManagerProvider = zendeskManagerProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
    this.userModelHelperProvider = userModelHelperProvider;
    this.userWrapperProvider = userWrapperProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfilePresenter> mvpPresenterProvider,
      Provider<ZendeskManager> zendeskManagerProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<UserWrapper> userWrapperProvider) {
    return new ProfileFragment_MembersInjector(mvpPresenterProvider, zendeskManagerProvider,
        analyticsFactoryProvider, userModelHelperProvider, userWrapperProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // get() is called on every injection, so whether fragments share instances depends on the
    // providers passed in.
    injectMvpPresenter(instance, mvpPresenterProvider.get());
    injectZendeskManager(instance, zendeskManagerProvider.get());
    injectAnalyticsFactory(instance, analyticsFactoryProvider.get());
    injectUserModelHelper(instance, userModelHelperProvider.get());
    injectUserWrapper(instance, userWrapperProvider.get());
  }

  /**
   * Writes the fields directly, which works because they are protected or package-private and this
   * class is in the same package.
   */
  public static void injectMvpPresenter(ProfileFragment instance, ProfilePresenter mvpPresenter) {
    instance.mvpPresenter = mvpPresenter;
  }

  public static void injectZendeskManager(ProfileFragment instance,
      ZendeskManager zendeskManager) {
    instance.zendeskManager = zendeskManager;
  }

  public static void injectAnalyticsFactory(ProfileFragment instance,
      AnalyticsFactory analyticsFactory) {
    instance.analyticsFactory = analyticsFactory;
  }

  public static void injectUserModelHelper(ProfileFragment instance,
      UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }

  public static void injectUserWrapper(ProfileFragment instance, UserWrapper userWrapper) {
    instance.userWrapper = userWrapper;
  }
}
