/*
 * Lets Dagger obtain the SchedulerProvider from ApplicationModule; get() calls the static
 * provideSchedulerProvider, which asks the stored module each time.
 */
package net.cyritia.de.app.dagger.module;

import com.spark.arch.rxjava.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSchedulerProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return provideSchedulerProvider(module);
  }

  public static ApplicationModule_ProvideSchedulerProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSchedulerProviderFactory(module);
  }

  /**
   * checkNotNullFromProvides rejects a null SchedulerProvider by throwing, so dependents never
   * receive null.
   */
  public static SchedulerProvider provideSchedulerProvider(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
