/*
 * Injects five fields of a VisitorsFragment with Dagger. The constructor and create only store
 * providers. injectMembers resolves each provider with get() at injection time and hands the value
 * to a static per-field setter, so whether each value is a shared or a new object depends on the
 * provider's scope. The setters assign the fields directly, so those fields must stay non-private
 * and visible from this package.
 */
package net.cyritia.de.app.mvp.visitors.view;

import com.spark.common.UserWrapper;
import com.spark.common.managers.FirebaseRemoteConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.mvp.visitors.presenter.VisitorsPresenter;
import net.cyritia.de.app.networking.model.UserModelHelper;

public final class VisitorsFragment_MembersInjector implements MembersInjector<VisitorsFragment> {
  /**
   * Providers are kept unresolved, so no dependency is built until injectMembers runs.
   */
  private final Provider<VisitorsPresenter> presenterProvider;

  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  private final Provider<UserWrapper> userWrapperProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  public VisitorsFragment_MembersInjector(Provider<VisitorsPresenter> presenterProvider,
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
   * Static factory with the same parameter order as the constructor. Reordering parameters here
   * must match every caller.
   */
  public static MembersInjector<VisitorsFragment> create(Provider<VisitorsPresenter> presenterProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    return new VisitorsFragment_MembersInjector(presenterProvider, analyticsFactoryProvider, userWrapperProvider, userModelHelperProvider, firebaseRemoteConfigManagerProvider);
  }

  @Override
  public void injectMembers(VisitorsFragment instance) {
    // Fields are filled in declaration order, one provider call each. A provider that throws
    // leaves the later fields unset.
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsFactory(instance, analyticsFactoryProvider.get());
    injectUserWrapper(instance, userWrapperProvider.get());
    injectUserModelHelper(instance, userModelHelperProvider.get());
    injectFirebaseRemoteConfigManager(instance, firebaseRemoteConfigManagerProvider.get());
  }

  /**
   * Public static setters let other code inject a single field with an already resolved value,
   * without any provider.
   */
  public static void injectPresenter(VisitorsFragment instance, VisitorsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsFactory(VisitorsFragment instance,
      AnalyticsFactory analyticsFactory) {
    instance.analyticsFactory = analyticsFactory;
  }

  public static void injectUserWrapper(VisitorsFragment instance, UserWrapper userWrapper) {
    instance.userWrapper = userWrapper;
  }

  public static void injectUserModelHelper(VisitorsFragment instance,
      UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }

  public static void injectFirebaseRemoteConfigManager(VisitorsFragment instance,
      FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
    instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
  }
}
