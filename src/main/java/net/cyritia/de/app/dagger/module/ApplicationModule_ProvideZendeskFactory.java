/*
 * Supplies the Zendesk object by calling ApplicationModule.provideZendesk each time get runs.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zendesk.core.Zendesk;

public final class ApplicationModule_ProvideZendeskFactory implements Factory<Zendesk> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideZendeskFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Zendesk get() {
    // No caching happens here, so every call invokes the module method.
    return provideZendesk(module);
  }

  public static ApplicationModule_ProvideZendeskFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideZendeskFactory(module);
  }

  public static Zendesk provideZendesk(ApplicationModule instance) {
    // A null from provideZendesk becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideZendesk());
  }
}
