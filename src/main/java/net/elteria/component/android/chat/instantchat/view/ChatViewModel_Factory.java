/*
 * Creates ChatViewModel instances for Dagger from five providers: a relation id string, a
 * conversation id, the chat repository, an analytics manager and a coroutine scope. get() reads
 * every provider on each call and forwards the values through newInstance to the constructor. Each
 * view model therefore receives whatever the providers return at that moment, such as the id of
 * the conversation being opened.
 */
package net.elteria.component.android.chat.instantchat.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.elteria.component.android.chat.instantchat.domain.ChatRepository;
import net.elteria.component.android.chat.utils.FeatureChatAnalyticsManager;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<String> relationIdProvider;

  private final Provider<Long> conversationIdProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<FeatureChatAnalyticsManager> analyticsManagerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public ChatViewModel_Factory(Provider<String> relationIdProvider,
      Provider<Long> conversationIdProvider, Provider<ChatRepository> chatRepositoryProvider,
      Provider<FeatureChatAnalyticsManager> analyticsManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.relationIdProvider = relationIdProvider;
    this.conversationIdProvider = conversationIdProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ChatViewModel get() {
    // conversationIdProvider yields a boxed Long, which is unboxed into newInstance's long
    // parameter. A provider that returns null throws NullPointerException here, before any view
    // model is built.
    return newInstance(relationIdProvider.get(), conversationIdProvider.get(), chatRepositoryProvider.get(), analyticsManagerProvider.get(), coroutineScopeProvider.get());
  }

  public static ChatViewModel_Factory create(Provider<String> relationIdProvider,
      Provider<Long> conversationIdProvider, Provider<ChatRepository> chatRepositoryProvider,
      Provider<FeatureChatAnalyticsManager> analyticsManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new ChatViewModel_Factory(relationIdProvider, conversationIdProvider, chatRepositoryProvider, analyticsManagerProvider, coroutineScopeProvider);
  }

  /**
   * Takes a primitive long, so callers must supply a concrete conversation id, and a value such as
   * 0 is passed through unchanged.
   */
  public static ChatViewModel newInstance(String relationId, long conversationId,
      ChatRepository chatRepository, FeatureChatAnalyticsManager analyticsManager,
      CoroutineScope coroutineScope) {
    return new ChatViewModel(relationId, conversationId, chatRepository, analyticsManager, coroutineScope);
  }
}
