/*
 * Builds ChatRepositoryImpl instances for Dagger from six Providers. The graph passes these
 * providers to create or the constructor. Each get() call then pulls one value from every
 * provider, in declared order, and hands them to newInstance, which calls the repository
 * constructor. The factory holds no repository of its own. Whether repeated get() calls share one
 * repository depends only on how the enclosing component scopes or caches this factory.
 * newInstance can also be called directly with ready-made dependencies, which skips the providers.
 */
package net.elteria.component.android.chat.instantchat.domain;

import com.spark.common.UserBehaviorWrapper;
import com.spark.common.UserWrapper;
import com.spark.common.db.CommonDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.elteria.component.android.chat.inbox.domain.InboxApiService;
import net.elteria.component.android.chat.inbox.domain.WebSocketService;
import net.elteria.component.android.chat.utils.MessageMapper;

public final class ChatRepositoryImpl_Factory implements Factory<ChatRepositoryImpl> {
  private final Provider<CommonDatabase> databaseProvider;

  private final Provider<InboxApiService> inboxServiceProvider;

  private final Provider<WebSocketService> socketServiceProvider;

  private final Provider<UserWrapper> userWrapperProvider;

  private final Provider<UserBehaviorWrapper> userBehaviorWrapperProvider;

  private final Provider<MessageMapper> mapperProvider;

  public ChatRepositoryImpl_Factory(Provider<CommonDatabase> databaseProvider,
      Provider<InboxApiService> inboxServiceProvider,
      Provider<WebSocketService> socketServiceProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<UserBehaviorWrapper> userBehaviorWrapperProvider,
      Provider<MessageMapper> mapperProvider) {
    this.databaseProvider = databaseProvider;
    this.inboxServiceProvider = inboxServiceProvider;
    this.socketServiceProvider = socketServiceProvider;
    this.userWrapperProvider = userWrapperProvider;
    this.userBehaviorWrapperProvider = userBehaviorWrapperProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ChatRepositoryImpl get() {
    // Providers are resolved here rather than in the constructor, so a dependency that fails to
    // build only surfaces when a repository is first requested. The argument order must match the
    // ChatRepositoryImpl constructor exactly, because several parameters could be swapped by
    // mistake without the types showing it.
    return newInstance(databaseProvider.get(), inboxServiceProvider.get(), socketServiceProvider.get(), userWrapperProvider.get(), userBehaviorWrapperProvider.get(), mapperProvider.get());
  }

  public static ChatRepositoryImpl_Factory create(Provider<CommonDatabase> databaseProvider,
      Provider<InboxApiService> inboxServiceProvider,
      Provider<WebSocketService> socketServiceProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<UserBehaviorWrapper> userBehaviorWrapperProvider,
      Provider<MessageMapper> mapperProvider) {
    // Each call returns a new factory bound to the given providers. Unlike a factory with no
    // dependencies, there is no shared instance here.
    return new ChatRepositoryImpl_Factory(databaseProvider, inboxServiceProvider, socketServiceProvider, userWrapperProvider, userBehaviorWrapperProvider, mapperProvider);
  }

  public static ChatRepositoryImpl newInstance(CommonDatabase database,
      InboxApiService inboxService, WebSocketService socketService, UserWrapper userWrapper,
      UserBehaviorWrapper userBehaviorWrapper, MessageMapper mapper) {
    return new ChatRepositoryImpl(database, inboxService, socketService, userWrapper, userBehaviorWrapper, mapper);
  }
}
