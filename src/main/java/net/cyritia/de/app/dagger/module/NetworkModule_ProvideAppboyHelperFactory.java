/*
 * Supplies an AppboyHelper to the dependency graph by taking an Application and a UserModelHelper
 * from their providers and passing them to NetworkModule.provideAppboyHelper. create builds the
 * factory from the module and both providers. get resolves the providers and hands them to the
 * static provideAppboyHelper, which rejects a null result.
 */
package net.cyritia.de.app.dagger.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.features.appboy.AppboyHelper;

public final class NetworkModule_ProvideAppboyHelperFactory implements Factory<AppboyHelper> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  public NetworkModule_ProvideAppboyHelperFactory(
      NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  @Override
  public AppboyHelper get() {
    // The factory stores no result, so each call resolves both providers again and asks the module
    // for a new helper.
    return provideAppboyHelper(module, applicationProvider.get(), userModelHelperProvider.get());
  }

  public static NetworkModule_ProvideAppboyHelperFactory create(
      NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    return new NetworkModule_ProvideAppboyHelperFactory(module, applicationProvider, userModelHelperProvider);
  }

  public static AppboyHelper provideAppboyHelper(
      NetworkModule instance, Application application, UserModelHelper userModelHelper) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null helper never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAppboyHelper(application, userModelHelper));
  }
}
