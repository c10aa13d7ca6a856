/*
 * Supplies the InboxConfig by calling FeatureChatModule.provideInboxConfig, which takes no
 * dependencies, so the factory holds only the module instance.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.elteria.component.android.chat.inbox.model.InboxConfig;

public final class FeatureChatModule_ProvideInboxConfigFactory implements Factory<InboxConfig> {
  private final FeatureChatModule module;

  public FeatureChatModule_ProvideInboxConfigFactory(FeatureChatModule module) {
    this.module = module;
  }

  @Override
  public InboxConfig get() {
    // Each call reaches the module method again, and no value is held between calls.
    return provideInboxConfig(module);
  }

  public static FeatureChatModule_ProvideInboxConfigFactory create(FeatureChatModule module) {
    return new FeatureChatModule_ProvideInboxConfigFactory(module);
  }

  public static InboxConfig provideInboxConfig(FeatureChatModule instance) {
    // A null config from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideInboxConfig());
  }
}
