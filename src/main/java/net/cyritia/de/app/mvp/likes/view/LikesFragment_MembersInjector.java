/*
 * Supplies a LikesFragment with six dependencies: its LikesPresenter and LikesInteractor plus
 * analytics, user and remote config helpers. Building the injector through the constructor or
 * create only stores the six providers, and nothing is fetched until injectMembers runs. Each
 * injectMembers call takes one value from every provider and assigns it straight to the fragment's
 * field through a static setter, so those fields must be visible from this package. Calling
 * injectMembers again on the same fragment fetches all six again and overwrites the fields.
 */
package net.cyritia.de.app.mvp.likes.view;

import com.spark.common.UserWrapper;
import com.spark.common.managers.FirebaseRemoteConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.mvp.likes.presenter.LikesPresenter;
import net.cyritia.de.app.mvp.likes.service.LikesInteractor;
import net.cyritia.de.app.networking.model.UserModelHelper;

public final class LikesFragment_MembersInjector implements MembersInjector<LikesFragment> {
  private final Provider<LikesPresenter> presenterProvider;

  private final Provider<LikesInteractor> interactorProvider;

  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  private final Provider<UserWrapper> userWrapperProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  public LikesFragment_MembersInjector(
      Provider<LikesPresenter> presenterProvider,
      Provider<LikesInteractor> interactorProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
    this.userWrapperProvider = userWrapperProvider;
    this.userModelHelperProvider = userModelHelperProvider;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers and not on this concrete class.
   */
  public static MembersInjector<LikesFragment> create(
      Provider<LikesPresenter> presenterProvider,
      Provider<LikesInteractor> interactorProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    return new LikesFragment_MembersInjector(
        presenterProvider,
        interactorProvider,
        analyticsFactoryProvider,
        userWrapperProvider,
        userModelHelperProvider,
        firebaseRemoteConfigManagerProvider);
  }

  @Override
  public void injectMembers(LikesFragment instance) {
    // The presenter and interactor are assigned before the analytics, user and config helpers. A
    // failing get() leaves the later fields at their previous values.
    injectPresenter(instance, presenterProvider.get());
    injectInteractor(instance, interactorProvider.get());
    injectAnalyticsFactory(instance, analyticsFactoryProvider.get());
    injectUserWrapper(instance, userWrapperProvider.get());
    injectUserModelHelper(instance, userModelHelperProvider.get());
    injectFirebaseRemoteConfigManager(instance, firebaseRemoteConfigManagerProvider.get());
  }

  /**
   * Sets only the presenter field, with no provider involved, so a caller can place a chosen
   * presenter, including one built by hand.
   */
  public static void injectPresenter(
      LikesFragment instance, LikesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectInteractor(
      LikesFragment instance, LikesInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectAnalyticsFactory(
      LikesFragment instance, AnalyticsFactory analyticsFactory) {
    instance.analyticsFactory = analyticsFactory;
  }

  public static void injectUserWrapper(
      LikesFragment instance, UserWrapper userWrapper) {
    instance.userWrapper = userWrapper;
  }

  public static void injectUserModelHelper(
      LikesFragment instance, UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }

  /**
   * This is the last field injectMembers sets, so it is assigned only after the other five get()
   * calls have succeeded.
   */
  public static void injectFirebaseRemoteConfigManager(
      LikesFragment instance, FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
    instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
  }
}
