/*
 * Fills the ten dependency fields of a BaseApplication by direct assignment. The constructor, or
 * the static create factory, stores one Provider per dependency without calling it; injectMembers
 * then calls get() on each provider in turn and hands the result to a matching static setter that
 * writes the field. The same static setters can be called on their own to set a single field.
 * Because the fields are written directly, they must stay visible to this package, and renaming
 * one means changing its setter here.
 */
package net.cyritia.de.app;

import com.spark.common.UserBehaviorWrapper;
import com.spark.common.db.CommonDatabase;
import com.spark.common.managers.FirebaseRemoteConfigManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.cyritia.de.app.database.AppDatabase;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;
import net.cyritia.de.features.appboy.AppboyHelper;
import net.elteria.component.android.chat.inbox.domain.WebSocketService;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  /**
   * Providers are only stored here; no dependency is built until injectMembers calls get(), and
   * each call can yield a new object or a shared one depending on how the provider was bound.
   */
  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  private final Provider<EmsApi> emsApiProvider;

  /**
   * Supplies a WebSocketService that ends up in the field named webSocketChatModel.
   */
  private final Provider<WebSocketService> webSocketChatModelProvider;

  private final Provider<AppboyHelper> appboyHelperProvider;

  private final Provider<DispatchingAndroidInjector<Object>>
      dispatchingAndroidInjectorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CommonDatabase> commonDatabaseProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  private final Provider<UserBehaviorWrapper> userBehaviorWrapperProvider;

  /**
   * No argument is null-checked; a null provider is stored and only fails, with a
   * NullPointerException, when injectMembers calls get() on it.
   */
  public BaseApplication_MembersInjector(
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider,
      Provider<EmsApi> emsApiProvider,
      Provider<WebSocketService> webSocketChatModelProvider,
      Provider<AppboyHelper> appboyHelperProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<CommonDatabase> commonDatabaseProvider,
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider,
      Provider<UserBehaviorWrapper> userBehaviorWrapperProvider) {
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.emsApiProvider = emsApiProvider;
    this.webSocketChatModelProvider = webSocketChatModelProvider;
    this.appboyHelperProvider = appboyHelperProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.commonDatabaseProvider = commonDatabaseProvider;
    this.userModelHelperProvider = userModelHelperProvider;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
    this.userBehaviorWrapperProvider = userBehaviorWrapperProvider;
  }

  /**
   * Returns the same object the constructor would build, typed as the MembersInjector interface;
   * every provider type differs, so swapped arguments fail to compile.
   */
  public static MembersInjector<BaseApplication> create(
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider,
      Provider<EmsApi> emsApiProvider,
      Provider<WebSocketService> webSocketChatModelProvider,
      Provider<AppboyHelper> appboyHelperProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<CommonDatabase> commonDatabaseProvider,
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider,
      Provider<UserBehaviorWrapper> userBehaviorWrapperProvider) {
    return new BaseApplication_MembersInjector(sharedPreferencesUtilProvider, emsApiProvider, webSocketChatModelProvider, appboyHelperProvider, dispatchingAndroidInjectorProvider, appDatabaseProvider, commonDatabaseProvider, userModelHelperProvider, firebaseRemoteConfigManagerProvider, userBehaviorWrapperProvider);
  }

  /**
   * Fields are set in the order below, with one get() per provider per call. If a provider throws,
   * the fields before it are already assigned and those after it keep their old values, so a
   * failure at the AppDatabase step leaves the shared preferences, API, socket, helper and
   * dispatcher fields set but the rest unset. Calling this again on the same instance overwrites
   * every field with fresh get() results.
   */
  @Override
  public void injectMembers(BaseApplication instance) {
    injectSharedPreferencesUtil(instance, sharedPreferencesUtilProvider.get());
    injectEmsApi(instance, emsApiProvider.get());
    injectWebSocketChatModel(instance, webSocketChatModelProvider.get());
    injectAppboyHelper(instance, appboyHelperProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectCommonDatabase(instance, commonDatabaseProvider.get());
    injectUserModelHelper(instance, userModelHelperProvider.get());
    injectFirebaseRemoteConfigManager(instance, firebaseRemoteConfigManagerProvider.get());
    injectUserBehaviorWrapper(instance, userBehaviorWrapperProvider.get());
  }

  /**
   * Each static inject method is a plain field write with no checks, so a null value is stored as
   * given and the method can set one field without touching the others.
   */
  public static void injectSharedPreferencesUtil(BaseApplication instance,
      SharedPreferencesUtil sharedPreferencesUtil) {
    instance.sharedPreferencesUtil = sharedPreferencesUtil;
  }

  public static void injectEmsApi(BaseApplication instance, EmsApi emsApi) {
    instance.emsApi = emsApi;
  }

  public static void injectWebSocketChatModel(BaseApplication instance,
      WebSocketService webSocketChatModel) {
    instance.webSocketChatModel = webSocketChatModel;
  }

  public static void injectAppboyHelper(BaseApplication instance, AppboyHelper appboyHelper) {
    instance.appboyHelper = appboyHelper;
  }

  /**
   * The dispatcher is the dagger.android type that routes injection requests to per-class
   * injectors; this method only stores it on the instance.
   */
  public static void injectDispatchingAndroidInjector(BaseApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectAppDatabase(BaseApplication instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectCommonDatabase(BaseApplication instance,
      CommonDatabase commonDatabase) {
    instance.commonDatabase = commonDatabase;
  }

  public static void injectUserModelHelper(BaseApplication instance,
      UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }

  public static void injectFirebaseRemoteConfigManager(BaseApplication instance,
      FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
    instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
  }

  public static void injectUserBehaviorWrapper(BaseApplication instance,
      UserBehaviorWrapper userBehaviorWrapper) {
    instance.userBehaviorWrapper = userBehaviorWrapper;
  }
}
