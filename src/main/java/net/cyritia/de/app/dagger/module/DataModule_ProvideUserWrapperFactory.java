/*
 * Supplies a UserWrapper by taking a UserModel from its provider and passing it to
 * DataModule.provideUserWrapper. get() hands off to the static provideUserWrapper, which rejects a
 * null result, so code that holds a module and a model can call the static method directly.
 */
package net.cyritia.de.app.dagger.module;

import com.spark.common.UserWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.networking.model.UserModel;

public final class DataModule_ProvideUserWrapperFactory implements Factory<UserWrapper> {
  private final DataModule module;

  private final Provider<UserModel> userModelProvider;

  public DataModule_ProvideUserWrapperFactory(DataModule module,
      Provider<UserModel> userModelProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public UserWrapper get() {
    // Asks the provider for a UserModel on every call; this class keeps nothing between calls.
    return provideUserWrapper(module, userModelProvider.get());
  }

  public static DataModule_ProvideUserWrapperFactory create(DataModule module,
      Provider<UserModel> userModelProvider) {
    return new DataModule_ProvideUserWrapperFactory(module, userModelProvider);
  }

  public static UserWrapper provideUserWrapper(DataModule instance, UserModel userModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserWrapper(userModel));
  }
}
