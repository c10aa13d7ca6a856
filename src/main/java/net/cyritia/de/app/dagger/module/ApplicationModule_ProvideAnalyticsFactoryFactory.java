/*
 * Supplies AnalyticsFactory objects by feeding an Application from its provider into
 * ApplicationModule.provideAnalyticsFactory. The constructor or create captures the module and
 * provider. Each get resolves the Application at call time and then delegates to the static
 * method, which rejects a null result.
 */
package net.cyritia.de.app.dagger.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;

public final class ApplicationModule_ProvideAnalyticsFactoryFactory implements Factory<AnalyticsFactory> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideAnalyticsFactoryFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnalyticsFactory get() {
    // Nothing is cached here, so every call asks the provider again and invokes the module method
    // again.
    return provideAnalyticsFactory(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideAnalyticsFactoryFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideAnalyticsFactoryFactory(module, applicationProvider);
  }

  public static AnalyticsFactory provideAnalyticsFactory(ApplicationModule instance,
      Application application) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsFactory(application));
  }
}
