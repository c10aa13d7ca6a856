/*
 * Adapts the chat module's provideChatRepository method to a dependency-injection Factory. Each
 * get() call reads one value from each of the six providers, in constructor order, and passes them
 * with the module to the static provideChatRepository, which calls the module and rejects a null
 * result. The static create method only bundles the providers; nothing is resolved until get()
 * runs.
 */
package net.elteria.component.android.chat.di;

import com.spark.common.UserBehaviorWrapper;
import com.spark.common.UserWrapper;
import com.spark.common.db.CommonDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.elteria.component.android.chat.inbox.domain.InboxApiService;
import net.elteria.component.android.chat.inbox.domain.WebSocketService;
import net.elteria.component.android.chat.instantchat.domain.ChatRepository;
import net.elteria.component.android.chat.utils.MessageMapper;

public final class ChatModule_ProvideChatRepositoryFactory implements Factory<ChatRepository> {
  /**
   * Module instance whose provideChatRepository method builds the repository; this class never
   * constructs one itself.
   */
  private final ChatModule module;

  private final Provider<CommonDatabase> commonDatabaseProvider;

  private final Provider<InboxApiService> inboxApiServiceProvider;

  private final Provider<WebSocketService> webSocketServiceProvider;

  private final Provider<UserWrapper> userWrapperProvider;

  private final Provider<UserBehaviorWrapper> userBehaviorWrapperProvider;

  private final Provider<MessageMapper> mapperProvider;

  public ChatModule_ProvideChatRepositoryFactory(ChatModule module,
      Provider<CommonDatabase> commonDatabaseProvider,
      Provider<InboxApiService> inboxApiServiceProvider,
      Provider<WebSocketService> webSocketServiceProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<UserBehaviorWrapper> userBehaviorWrapperProvider,
      Provider<MessageMapper> mapperProvider) {
    this.module = module;
    this.commonDatabaseProvider = commonDatabaseProvider;
    this.inboxApiServiceProvider = inboxApiServiceProvider;
    this.webSocketServiceProvider = webSocketServiceProvider;
    this.userWrapperProvider = userWrapperProvider;
    this.userBehaviorWrapperProvider = userBehaviorWrapperProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ChatRepository get() {
    // Providers are queried afresh on every call, so whether the repository and its inputs are
    // shared or new depends on those providers and on the module, not on this class.
    return provideChatRepository(module, commonDatabaseProvider.get(), inboxApiServiceProvider.get(), webSocketServiceProvider.get(), userWrapperProvider.get(), userBehaviorWrapperProvider.get(), mapperProvider.get());
  }

  public static ChatModule_ProvideChatRepositoryFactory create(ChatModule module,
      Provider<CommonDatabase> commonDatabaseProvider,
      Provider<InboxApiService> inboxApiServiceProvider,
      Provider<WebSocketService> webSocketServiceProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<UserBehaviorWrapper> userBehaviorWrapperProvider,
      Provider<MessageMapper> mapperProvider) {
    return new ChatModule_ProvideChatRepositoryFactory(module, commonDatabaseProvider, inboxApiServiceProvider, webSocketServiceProvider, userWrapperProvider, userBehaviorWrapperProvider, mapperProvider);
  }

  /**
   * Static entry point that lets callers holding concrete dependencies obtain the repository
   * without going through Provider objects.
   */
  public static ChatRepository provideChatRepository(ChatModule instance,
      CommonDatabase commonDatabase, InboxApiService inboxApiService,
      WebSocketService webSocketService, UserWrapper userWrapper,
      UserBehaviorWrapper userBehaviorWrapper, MessageMapper mapper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideChatRepository(commonDatabase, inboxApiService, webSocketService, userWrapper, userBehaviorWrapper, mapper));
  }
}
