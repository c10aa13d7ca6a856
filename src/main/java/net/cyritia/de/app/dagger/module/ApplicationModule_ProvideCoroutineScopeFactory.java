/*
 * Supplies a CoroutineScope by calling ApplicationModule.provideCoroutineScope on every get, with
 * no inputs besides the module.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class ApplicationModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCoroutineScopeFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(module);
  }

  public static ApplicationModule_ProvideCoroutineScopeFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCoroutineScopeFactory(module);
  }

  public static CoroutineScope provideCoroutineScope(ApplicationModule instance) {
    // The module's result is returned as is, without the null check applied by the other factories
    // in this package.
    return instance.provideCoroutineScope();
  }
}
