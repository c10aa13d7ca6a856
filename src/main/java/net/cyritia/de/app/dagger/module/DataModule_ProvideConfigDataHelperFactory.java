/*
 * Supplies a ConfigDataHelper by calling DataModule.provideConfigDataHelper each time get runs,
 * with no other dependency.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.cyritia.de.app.mvp.login.model.ConfigDataHelper;

public final class DataModule_ProvideConfigDataHelperFactory implements Factory<ConfigDataHelper> {
  private final DataModule module;

  public DataModule_ProvideConfigDataHelperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ConfigDataHelper get() {
    // The module method runs on every call; this object stores only the module.
    return provideConfigDataHelper(module);
  }

  public static DataModule_ProvideConfigDataHelperFactory create(DataModule module) {
    return new DataModule_ProvideConfigDataHelperFactory(module);
  }

  public static ConfigDataHelper provideConfigDataHelper(DataModule instance) {
    // A null from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigDataHelper());
  }
}
