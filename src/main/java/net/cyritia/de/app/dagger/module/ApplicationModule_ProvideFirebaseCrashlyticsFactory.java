/*
 * Supplies FirebaseCrashlytics by calling ApplicationModule.provideFirebaseCrashlytics each time
 * get runs.
 */
package net.cyritia.de.app.dagger.module;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFirebaseCrashlyticsFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlytics get() {
    // No instance is kept here, so whether callers share one object depends on what the module
    // method returns.
    return provideFirebaseCrashlytics(module);
  }

  public static ApplicationModule_ProvideFirebaseCrashlyticsFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideFirebaseCrashlyticsFactory(module);
  }

  public static FirebaseCrashlytics provideFirebaseCrashlytics(ApplicationModule instance) {
    // A null result from the module is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseCrashlytics());
  }
}
