/*
 * Fills the dependency fields of an OpenSearchFragment from five Dagger providers captured by
 * create or the constructor. When injectMembers runs, it draws one value from each provider and
 * passes it to the matching static setter, which writes the fragment field by plain access. The
 * fragment's fields therefore have to stay reachable from this package and must not be final.
 * Nothing here checks for null, so a provider that yields null leaves that field null.
 */
package net.cyritia.de.app.mvp.opensearch.view;

import com.spark.common.UserWrapper;
import com.spark.common.managers.FirebaseRemoteConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.mvp.opensearch.presenter.OpenSearchPresenter;
import net.cyritia.de.app.networking.model.UserModelHelper;

public final class OpenSearchFragment_MembersInjector implements MembersInjector<OpenSearchFragment> {
  private final Provider<OpenSearchPresenter> presenterProvider;

  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  private final Provider<UserWrapper> userWrapperProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  public OpenSearchFragment_MembersInjector(Provider<OpenSearchPresenter> presenterProvider,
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

  public static MembersInjector<OpenSearchFragment> create(
      Provider<OpenSearchPresenter> presenterProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    return new OpenSearchFragment_MembersInjector(presenterProvider, analyticsFactoryProvider, userWrapperProvider, userModelHelperProvider, firebaseRemoteConfigManagerProvider);
  }

  /**
   * The setters run in a fixed order, presenter first and remote-config manager last. Each
   * provider is queried once per call, so injecting two fragments calls every get twice. An
   * exception from any get leaves the later fields unset.
   */
  @Override
  public void injectMembers(OpenSearchFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsFactory(instance, analyticsFactoryProvider.get());
    injectUserWrapper(instance, userWrapperProvider.get());
    injectUserModelHelper(instance, userModelHelperProvider.get());
    injectFirebaseRemoteConfigManager(instance, firebaseRemoteConfigManagerProvider.get());
  }

  /**
   * Writes only this one field, so a test can give the fragment a stub presenter without building
   * the other four dependencies.
   */
  public static void injectPresenter(OpenSearchFragment instance,
      OpenSearchPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsFactory(OpenSearchFragment instance,
      AnalyticsFactory analyticsFactory) {
    instance.analyticsFactory = analyticsFactory;
  }

  public static void injectUserWrapper(OpenSearchFragment instance, UserWrapper userWrapper) {
    instance.userWrapper = userWrapper;
  }

  public static void injectUserModelHelper(OpenSearchFragment instance,
      UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }

  public static void injectFirebaseRemoteConfigManager(OpenSearchFragment instance,
      FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
    instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
  }
}
