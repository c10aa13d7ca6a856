/*
 * Supplies the InboxLocalizationManager from FeatureChatModule.provideInboxLocalizationManager.
 * The factory keeps only the module, and get() forwards to the static helper, which also serves
 * callers that hold a module but no factory.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.elteria.component.android.chat.utils.InboxLocalizationManager;

public final class FeatureChatModule_ProvideInboxLocalizationManagerFactory implements Factory<InboxLocalizationManager> {
  private final FeatureChatModule module;

  public FeatureChatModule_ProvideInboxLocalizationManagerFactory(FeatureChatModule module) {
    this.module = module;
  }

  @Override
  public InboxLocalizationManager get() {
    return provideInboxLocalizationManager(module);
  }

  public static FeatureChatModule_ProvideInboxLocalizationManagerFactory create(
      FeatureChatModule module) {
    return new FeatureChatModule_ProvideInboxLocalizationManagerFactory(module);
  }

  public static InboxLocalizationManager provideInboxLocalizationManager(FeatureChatModule instance) {
    // A null manager throws here instead of being injected into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideInboxLocalizationManager());
  }
}
