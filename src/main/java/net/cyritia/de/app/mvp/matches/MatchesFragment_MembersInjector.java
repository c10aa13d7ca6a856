/*
 * Fills the five dependency fields of an existing MatchesFragment from providers. An instance
 * keeps one provider per dependency, and injectMembers asks each provider for a value and writes
 * it through the matching static inject method. The static methods assign the fragment's fields
 * directly, so they can also set a single field without an injector instance.
 */
package net.cyritia.de.app.mvp.matches;

import com.spark.common.UserWrapper;
import com.spark.common.managers.FirebaseRemoteConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.networking.model.UserModelHelper;

public final class MatchesFragment_MembersInjector implements MembersInjector<MatchesFragment> {
  private final Provider<MatchesPresenter> presenterProvider;

  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  private final Provider<UserWrapper> userWrapperProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  /**
   * Only stores the providers; no provider is asked for a value until injectMembers runs.
   */
  public MatchesFragment_MembersInjector(
      Provider<MatchesPresenter> presenterProvider,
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
   * Static factory that does the same as the constructor and returns the injector as its interface
   * type.
   */
  public static MembersInjector<MatchesFragment> create(
      Provider<MatchesPresenter> presenterProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    return new MatchesFragment_MembersInjector(
        presenterProvider,
        analyticsFactoryProvider,
        userWrapperProvider,
        userModelHelperProvider,
        firebaseRemoteConfigManagerProvider);
  }

  @Override
  public void injectMembers(MatchesFragment instance) {
    // Fields are set in a fixed order: presenter, analytics factory, user wrapper, user model
    // helper, remote config manager. Whether each get() returns a new object or a shared one
    // depends on how that provider was bound.
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsFactory(instance, analyticsFactoryProvider.get());
    injectUserWrapper(instance, userWrapperProvider.get());
    injectUserModelHelper(instance, userModelHelperProvider.get());
    injectFirebaseRemoteConfigManager(instance, firebaseRemoteConfigManagerProvider.get());
  }

  /**
   * Each static inject method is a plain assignment with no null check, so a null argument leaves
   * the field null.
   */
  public static void injectPresenter(MatchesFragment instance, MatchesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsFactory(
      MatchesFragment instance, AnalyticsFactory analyticsFactory) {
    instance.analyticsFactory = analyticsFactory;
  }

  public static void injectUserWrapper(MatchesFragment instance, UserWrapper userWrapper) {
    instance.userWrapper = userWrapper;
  }

  public static void injectUserModelHelper(
      MatchesFragment instance, UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }

  public static void injectFirebaseRemoteConfigManager(
      MatchesFragment instance, FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
    instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
  }
}
