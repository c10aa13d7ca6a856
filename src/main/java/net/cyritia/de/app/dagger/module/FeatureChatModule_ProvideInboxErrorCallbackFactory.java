/*
 * Hands out the InboxErrorCallback produced by FeatureChatModule.provideInboxErrorCallback. It has
 * no inputs, so the factory's only state is the module it was created with, and both get() and the
 * static method go through that one module call.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.elteria.component.android.chat.inbox.view.InboxErrorCallback;

public final class FeatureChatModule_ProvideInboxErrorCallbackFactory implements Factory<InboxErrorCallback> {
  private final FeatureChatModule module;

  public FeatureChatModule_ProvideInboxErrorCallbackFactory(FeatureChatModule module) {
    this.module = module;
  }

  @Override
  public InboxErrorCallback get() {
    return provideInboxErrorCallback(module);
  }

  public static FeatureChatModule_ProvideInboxErrorCallbackFactory create(FeatureChatModule module) {
    return new FeatureChatModule_ProvideInboxErrorCallbackFactory(module);
  }

  public static InboxErrorCallback provideInboxErrorCallback(FeatureChatModule instance) {
    // A null callback from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInboxErrorCallback());
  }
}
