/*
 * Builds ZendeskManager objects from eight providers, one per constructor argument. get asks every
 * provider for a value at call time and passes the values to newInstance. Each call therefore
 * builds a new manager from whatever each provider returns at that moment. create is a static
 * shortcut for the constructor, and newInstance builds a manager from values the caller already
 * holds.
 */
package net.cyritia.de.app.support;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.login.model.ConfigDataHelper;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.networking.model.UserModel;
import net.cyritia.de.app.widget.ResourceManager;

import zendesk.core.Zendesk;
import zendesk.support.Support;

public final class ZendeskManager_Factory implements Factory<ZendeskManager> {
  /**
   * Providers are stored rather than resolved, so no dependency is created until get runs.
   */
  private final Provider<Zendesk> zendeskProvider;

  private final Provider<Support> supportProvider;

  private final Provider<UserModel> userModelProvider;

  private final Provider<ConfigDataHelper> configDataHelperProvider;

  private final Provider<RequestModelHelper> requestModelHelperProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  /**
   * Each provider is kept as given with no null check, so a missing one only shows up when get
   * calls it.
   */
  public ZendeskManager_Factory(Provider<Zendesk> zendeskProvider,
      Provider<Support> supportProvider, Provider<UserModel> userModelProvider,
      Provider<ConfigDataHelper> configDataHelperProvider,
      Provider<RequestModelHelper> requestModelHelperProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<Context> applicationContextProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.zendeskProvider = zendeskProvider;
    this.supportProvider = supportProvider;
    this.userModelProvider = userModelProvider;
    this.configDataHelperProvider = configDataHelperProvider;
    this.requestModelHelperProvider = requestModelHelperProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public ZendeskManager get() {
    // The argument order must match ZendeskManager's constructor. Providers are called left to
    // right, which matters only if a provider has side effects.
    return newInstance(zendeskProvider.get(), supportProvider.get(), userModelProvider.get(), configDataHelperProvider.get(), requestModelHelperProvider.get(), resourceManagerProvider.get(), applicationContextProvider.get(), firebaseCrashlyticsProvider.get());
  }

  /**
   * Does the same as the constructor, so callers can build the factory through a static method.
   */
  public static ZendeskManager_Factory create(Provider<Zendesk> zendeskProvider,
      Provider<Support> supportProvider, Provider<UserModel> userModelProvider,
      Provider<ConfigDataHelper> configDataHelperProvider,
      Provider<RequestModelHelper> requestModelHelperProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<Context> applicationContextProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new ZendeskManager_Factory(zendeskProvider, supportProvider, userModelProvider, configDataHelperProvider, requestModelHelperProvider, resourceManagerProvider, applicationContextProvider, firebaseCrashlyticsProvider);
  }

  public static ZendeskManager newInstance(Zendesk zendesk, Support support, UserModel userModel,
      ConfigDataHelper configDataHelper, RequestModelHelper requestModelHelper,
      ResourceManager resourceManager, Context applicationContext,
      FirebaseCrashlytics firebaseCrashlytics) {
    // Passes every argument through unchanged, including nulls, with no checks of its own.
    return new ZendeskManager(zendesk, support, userModel, configDataHelper, requestModelHelper, resourceManager, applicationContext, firebaseCrashlytics);
  }
}
