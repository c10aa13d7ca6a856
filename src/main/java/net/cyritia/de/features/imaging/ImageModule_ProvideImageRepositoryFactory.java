/*
 * Supplies an ImageHelper to Dagger by calling provideImageRepository on the ImageModule held
 * since construction; get and the static provideImageRepository method both end in that same
 * module call.
 */
package net.cyritia.de.features.imaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageModule_ProvideImageRepositoryFactory implements Factory<ImageHelper> {
  private final ImageModule module;

  public ImageModule_ProvideImageRepositoryFactory(ImageModule module) {
    this.module = module;
  }

  @Override
  public ImageHelper get() {
    return provideImageRepository(module);
  }

  public static ImageModule_ProvideImageRepositoryFactory create(ImageModule module) {
    return new ImageModule_ProvideImageRepositoryFactory(module);
  }

  public static ImageHelper provideImageRepository(ImageModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a null ImageHelper never
    // reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideImageRepository());
  }
}
