/*
 * Supplies an Executor by delegating each get to ApplicationModule.provideExecutor, with no other
 * inputs.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class ApplicationModule_ProvideExecutorFactory implements Factory<Executor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideExecutorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    // Each call reaches the module method again; nothing is stored in this object.
    return provideExecutor(module);
  }

  public static ApplicationModule_ProvideExecutorFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideExecutorFactory(module);
  }

  public static Executor provideExecutor(ApplicationModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideExecutor());
  }
}
