/*
 * Builds InboxRepository instances directly through that class's constructor, with no module
 * involved. Each get() pulls a database, API service, web socket service, user wrapper, shared
 * preferences and coroutine context from the stored providers and passes them to newInstance,
 * which calls new, so every call yields a separate repository object.
 */
package net.elteria.component.android.chat.inbox.domain;

import android.content.SharedPreferences;

import com.spark.common.UserWrapper;
import com.spark.common.db.CommonDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class InboxRepository_Factory implements Factory<InboxRepository> {
  private final Provider<CommonDatabase> databaseProvider;

  private final Provider<InboxApiService> serviceProvider;

  private final Provider<WebSocketService> webSocketServiceProvider;

  private final Provider<UserWrapper> userWrapperProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public InboxRepository_Factory(Provider<CommonDatabase> databaseProvider,
      Provider<InboxApiService> serviceProvider, Provider<WebSocketService> webSocketServiceProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.databaseProvider = databaseProvider;
    this.serviceProvider = serviceProvider;
    this.webSocketServiceProvider = webSocketServiceProvider;
    this.userWrapperProvider = userWrapperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public InboxRepository get() {
    // Providers are resolved in the same order as the constructor parameters newInstance expects;
    // the six types are all distinct, so a mismatched order would fail to compile.
    return newInstance(databaseProvider.get(), serviceProvider.get(), webSocketServiceProvider.get(), userWrapperProvider.get(), sharedPreferencesProvider.get(), coroutineContextProvider.get());
  }

  /**
   * Captures providers only; no repository is built until get() is called.
   */
  public static InboxRepository_Factory create(Provider<CommonDatabase> databaseProvider,
      Provider<InboxApiService> serviceProvider,
      Provider<WebSocketService> webSocketServiceProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new InboxRepository_Factory(databaseProvider, serviceProvider, webSocketServiceProvider, userWrapperProvider, sharedPreferencesProvider, coroutineContextProvider);
  }

  /**
   * Static construction path for code that already holds the concrete dependencies; unlike the
   * module-backed factories it needs no null check, because a constructor expression cannot yield
   * null.
   */
  public static InboxRepository newInstance(CommonDatabase database,
      InboxApiService inboxApiService, WebSocketService webSocketService,
      UserWrapper userWrapper, SharedPreferences sharedPreferences,
      CoroutineContext coroutineContext) {
    return new InboxRepository(database, inboxApiService, webSocketService, userWrapper, sharedPreferences, coroutineContext);
  }
}
