/*
 * Supplies a LikesShowAllActivity with five dependencies: its LikesPresenter plus the analytics
 * factory, user wrapper, user model helper and remote config manager. It follows the same pattern
 * as the fragment injector in this package, without the interactor. The constructor and create
 * only keep the providers. injectMembers asks each provider for a value and assigns it to the
 * activity's matching field through a static setter.
 */
package net.cyritia.de.app.mvp.likes.view;

import com.spark.common.UserWrapper;
import com.spark.common.managers.FirebaseRemoteConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.mvp.likes.presenter.LikesPresenter;
import net.cyritia.de.app.networking.model.UserModelHelper;

public final class LikesShowAllActivity_MembersInjector implements MembersInjector<LikesShowAllActivity> {
  private final Provider<LikesPresenter> presenterProvider;

  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  private final Provider<UserWrapper> userWrapperProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  public LikesShowAllActivity_MembersInjector(
      Provider<LikesPresenter> presenterProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
    this.userWrapperProvider = userWrapperProvider;
    this.userModelHelperProvider = userModelHelperProvider;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
  }

  /**
   * Static factory that returns the concrete class behind the MembersInjector interface; it does
   * nothing beyond calling the constructor.
   */
  public static MembersInjector<LikesShowAllActivity> create(
      Provider<LikesPresenter> presenterProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    return new LikesShowAllActivity_MembersInjector(
        presenterProvider,
        analyticsFactoryProvider,
        userWrapperProvider,
        userModelHelperProvider,
        firebaseRemoteConfigManagerProvider);
  }

  @Override
  public void injectMembers(LikesShowAllActivity instance) {
    // Assigns presenter, analyticsFactory, userWrapper, userModelHelper and
    // firebaseRemoteConfigManager in that order, with one get() per provider per call. A throwing
    // get() leaves the fields after it untouched.
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsFactory(instance, analyticsFactoryProvider.get());
    injectUserWrapper(instance, userWrapperProvider.get());
    injectUserModelHelper(instance, userModelHelperProvider.get());
    injectFirebaseRemoteConfigManager(instance, firebaseRemoteConfigManagerProvider.get());
  }

  /**
   * Each static setter writes one field directly and can be called alone, for instance to replace
   * a single dependency without touching the other four.
   */
  public static void injectPresenter(
      LikesShowAllActivity instance, LikesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsFactory(
      LikesShowAllActivity instance, AnalyticsFactory analyticsFactory) {
    instance.analyticsFactory = analyticsFactory;
  }

  public static void injectUserWrapper(
      LikesShowAllActivity instance, UserWrapper userWrapper) {
    instance.userWrapper = userWrapper;
  }

  public static void injectUserModelHelper(
      LikesShowAllActivity instance, UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }

  /**
   * This is the last field injectMembers sets, so it holds the new value only once the four
   * earlier get() calls have succeeded.
   */
  public static void injectFirebaseRemoteConfigManager(
      LikesShowAllActivity instance,
      FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
    instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
  }
}
