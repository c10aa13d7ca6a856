/*
 * Supplies an ImageHelper by delegating each get to DataModule.provideImageHelper, with no other
 * inputs.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.cyritia.de.features.imaging.ImageHelper;

public final class DataModule_ProvideImageHelperFactory implements Factory<ImageHelper> {
  private final DataModule module;

  public DataModule_ProvideImageHelperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ImageHelper get() {
    // There is no caching, so each call invokes the module method.
    return provideImageHelper(module);
  }

  public static DataModule_ProvideImageHelperFactory create(DataModule module) {
    return new DataModule_ProvideImageHelperFactory(module);
  }

  public static ImageHelper provideImageHelper(DataModule instance) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideImageHelper());
  }
}
