/*
 * Builds a UserModel by taking a UserModelHelper from its provider and passing it to
 * DataModule.provideUserModel. The constructor or create captures the module and helper provider.
 * Then get resolves the helper on each call and delegates to the static method, which rejects
 * null.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.networking.model.UserModel;
import net.cyritia.de.app.networking.model.UserModelHelper;

public final class DataModule_ProvideUserModelFactory implements Factory<UserModel> {
  private final DataModule module;

  private final Provider<UserModelHelper> userModelHelperProvider;

  public DataModule_ProvideUserModelFactory(DataModule module,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.module = module;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  @Override
  public UserModel get() {
    // The helper is fetched before the module method runs, and again on every call, since nothing
    // is cached.
    return provideUserModel(module, userModelHelperProvider.get());
  }

  public static DataModule_ProvideUserModelFactory create(DataModule module,
      Provider<UserModelHelper> userModelHelperProvider) {
    return new DataModule_ProvideUserModelFactory(module, userModelHelperProvider);
  }

  public static UserModel provideUserModel(DataModule instance, UserModelHelper userModelHelper) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserModel(userModelHelper));
  }
}
