/*
 * Supplies the relation id string by passing the current ChatFragment from its provider to the
 * chat module on every get() call.
 */
package net.elteria.component.android.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.elteria.component.android.chat.instantchat.view.ChatFragment;

public final class ChatModule_ProvideRelationIdFactory implements Factory<String> {
  private final ChatModule module;

  private final Provider<ChatFragment> chatFragmentProvider;

  public ChatModule_ProvideRelationIdFactory(ChatModule module,
      Provider<ChatFragment> chatFragmentProvider) {
    this.module = module;
    this.chatFragmentProvider = chatFragmentProvider;
  }

  @Override
  public String get() {
    // The fragment is fetched at call time, not when the factory is created.
    return provideRelationId(module, chatFragmentProvider.get());
  }

  public static ChatModule_ProvideRelationIdFactory create(ChatModule module,
      Provider<ChatFragment> chatFragmentProvider) {
    return new ChatModule_ProvideRelationIdFactory(module, chatFragmentProvider);
  }

  public static String provideRelationId(ChatModule instance, ChatFragment chatFragment) {
    // The module returns a reference type, so the result goes through checkNotNullFromProvides,
    // which throws NullPointerException on null instead of letting it be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRelationId(chatFragment));
  }
}
