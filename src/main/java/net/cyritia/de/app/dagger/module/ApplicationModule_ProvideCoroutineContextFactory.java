/*
 * Supplies a CoroutineContext by calling ApplicationModule.provideCoroutineContext each time get
 * runs; the module method needs no other dependency.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class ApplicationModule_ProvideCoroutineContextFactory implements Factory<CoroutineContext> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCoroutineContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    // There is no caching, so each get calls the module method anew.
    return provideCoroutineContext(module);
  }

  public static ApplicationModule_ProvideCoroutineContextFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideCoroutineContextFactory(module);
  }

  public static CoroutineContext provideCoroutineContext(ApplicationModule instance) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineContext());
  }
}
