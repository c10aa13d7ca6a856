/*
 * Supplies the conversation id by asking the chat module to derive it from the ChatFragment each
 * time get() is called.
 */
package net.elteria.component.android.chat.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.elteria.component.android.chat.instantchat.view.ChatFragment;

public final class ChatModule_ProvideConversationIdFactory implements Factory<Long> {
  private final ChatModule module;

  private final Provider<ChatFragment> chatFragmentProvider;

  public ChatModule_ProvideConversationIdFactory(ChatModule module,
      Provider<ChatFragment> chatFragmentProvider) {
    this.module = module;
    this.chatFragmentProvider = chatFragmentProvider;
  }

  @Override
  public Long get() {
    return provideConversationId(module, chatFragmentProvider.get());
  }

  public static ChatModule_ProvideConversationIdFactory create(ChatModule module,
      Provider<ChatFragment> chatFragmentProvider) {
    return new ChatModule_ProvideConversationIdFactory(module, chatFragmentProvider);
  }

  /**
   * Returns a primitive long, which get() boxes into Long; since a primitive cannot be null, no
   * null check is applied here, unlike the relation id factory.
   */
  public static long provideConversationId(ChatModule instance, ChatFragment chatFragment) {
    return instance.provideConversationId(chatFragment);
  }
}
