/*
 * Supplies a RequestModelHelper by calling DataModule.provideRequestModelHelper each time get
 * runs. The factory for HeightFormatter takes this type as its input.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.cyritia.de.app.mvp.login.model.RequestModelHelper;

public final class DataModule_ProvideRequestModelHelperFactory implements Factory<RequestModelHelper> {
  private final DataModule module;

  public DataModule_ProvideRequestModelHelperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public RequestModelHelper get() {
    // Each call reaches the module again; nothing is stored beyond the module.
    return provideRequestModelHelper(module);
  }

  public static DataModule_ProvideRequestModelHelperFactory create(DataModule module) {
    return new DataModule_ProvideRequestModelHelperFactory(module);
  }

  public static RequestModelHelper provideRequestModelHelper(DataModule instance) {
    // checkNotNullFromProvides rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestModelHelper());
  }
}
