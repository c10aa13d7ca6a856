/*
 * Exposes the inbox repository contract to injection by delegating to the inbox module. Six
 * providers are held, covering the database, the inbox API, the web socket service, the user
 * wrapper, shared preferences and a coroutine context; get() resolves each one in that order and
 * hands them with the module to the static provideInboxRepositoryContract. That static method
 * forwards to the module and refuses a null result.
 */
package net.elteria.component.android.chat.di;

import android.content.SharedPreferences;

import com.spark.common.UserWrapper;
import com.spark.common.db.CommonDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.elteria.component.android.chat.inbox.domain.InboxApiService;
import net.elteria.component.android.chat.inbox.domain.InboxRepositoryContract;
import net.elteria.component.android.chat.inbox.domain.WebSocketService;

public final class InboxModule_ProvideInboxRepositoryContractFactory implements Factory<InboxRepositoryContract> {
  /**
   * Module whose provideInboxRepositoryContract method chooses the concrete implementation; this
   * factory only sees the contract type.
   */
  private final InboxModule module;

  private final Provider<CommonDatabase> commonDatabaseProvider;

  private final Provider<InboxApiService> inboxApiServiceProvider;

  private final Provider<WebSocketService> webSocketServiceProvider;

  private final Provider<UserWrapper> userWrapperProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Coroutine context forwarded unchanged to the module method along with the other dependencies.
   */
  private final Provider<CoroutineContext> coroutineContextProvider;

  public InboxModule_ProvideInboxRepositoryContractFactory(InboxModule module,
      Provider<CommonDatabase> commonDatabaseProvider,
      Provider<InboxApiService> inboxApiServiceProvider,
      Provider<WebSocketService> webSocketServiceProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.module = module;
    this.commonDatabaseProvider = commonDatabaseProvider;
    this.inboxApiServiceProvider = inboxApiServiceProvider;
    this.webSocketServiceProvider = webSocketServiceProvider;
    this.userWrapperProvider = userWrapperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public InboxRepositoryContract get() {
    // Each call fetches fresh values from every provider, so any sharing of instances comes from
    // the providers or the module rather than from this factory.
    return provideInboxRepositoryContract(module, commonDatabaseProvider.get(), inboxApiServiceProvider.get(), webSocketServiceProvider.get(), userWrapperProvider.get(), sharedPreferencesProvider.get(), coroutineContextProvider.get());
  }

  /**
   * Only stores the providers; no dependency is requested until get() is invoked.
   */
  public static InboxModule_ProvideInboxRepositoryContractFactory create(InboxModule module,
      Provider<CommonDatabase> commonDatabaseProvider,
      Provider<InboxApiService> inboxApiServiceProvider,
      Provider<WebSocketService> webSocketServiceProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new InboxModule_ProvideInboxRepositoryContractFactory(module, commonDatabaseProvider, inboxApiServiceProvider, webSocketServiceProvider, userWrapperProvider, sharedPreferencesProvider, coroutineContextProvider);
  }

  public static InboxRepositoryContract provideInboxRepositoryContract(InboxModule instance,
      CommonDatabase commonDatabase, InboxApiService inboxApiService,
      WebSocketService webSocketService, UserWrapper userWrapper,
      SharedPreferences sharedPreferences, CoroutineContext coroutineContext) {
    // A null return from the module raises NullPointerException through checkNotNullFromProvides
    // rather than handing null to consumers of the contract.
    return Preconditions.checkNotNullFromProvides(instance.provideInboxRepositoryContract(commonDatabase, inboxApiService, webSocketService, userWrapper, sharedPreferences, coroutineContext));
  }
}
