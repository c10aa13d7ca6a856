/*
 * Supplies a FirebaseRemoteConfigManager by taking an Executor from its provider and passing it to
 * ApplicationModule.provideFirebaseRemoteConfigManager. The constructor or create stores the
 * module and executor provider. Then get resolves the executor first and hands both to the static
 * method, which checks the result for null.
 */
package net.cyritia.de.app.dagger.module;

import com.spark.common.managers.FirebaseRemoteConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFirebaseRemoteConfigManagerFactory implements Factory<FirebaseRemoteConfigManager> {
  private final ApplicationModule module;

  private final Provider<Executor> executorProvider;

  public ApplicationModule_ProvideFirebaseRemoteConfigManagerFactory(ApplicationModule module,
      Provider<Executor> executorProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
  }

  @Override
  public FirebaseRemoteConfigManager get() {
    // The executor is fetched on each call, before the module method runs, so a failure in the
    // executor's provider stops the manager from being built.
    return provideFirebaseRemoteConfigManager(module, executorProvider.get());
  }

  public static ApplicationModule_ProvideFirebaseRemoteConfigManagerFactory create(
      ApplicationModule module, Provider<Executor> executorProvider) {
    return new ApplicationModule_ProvideFirebaseRemoteConfigManagerFactory(module, executorProvider);
  }

  public static FirebaseRemoteConfigManager provideFirebaseRemoteConfigManager(
      ApplicationModule instance, Executor executor) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseRemoteConfigManager(executor));
  }
}
