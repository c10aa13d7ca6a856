/*
 * Supplies the Zendesk Support object by calling ApplicationModule.provideZendeskSupport on every
 * get.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zendesk.support.Support;

public final class ApplicationModule_ProvideZendeskSupportFactory implements Factory<Support> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideZendeskSupportFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Support get() {
    // Each call goes straight to the module method; this object holds only the module.
    return provideZendeskSupport(module);
  }

  public static ApplicationModule_ProvideZendeskSupportFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideZendeskSupportFactory(module);
  }

  public static Support provideZendeskSupport(ApplicationModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideZendeskSupport());
  }
}
