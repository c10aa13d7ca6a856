/*
 * Supplies the Boolean bound as the with-gallery flag by giving the current PhotoUploadBottomSheet
 * to the module's provideWithGallery. get asks its provider for the sheet on every call and
 * delegates through the static helper.
 */
package net.elteria.component.android.photoupload.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.elteria.component.android.photoupload.bottomsheet.view.PhotoUploadBottomSheet;

public final class PhotoUploadBottomSheetModule_ProvideWithGalleryFactory implements Factory<Boolean> {
  private final PhotoUploadBottomSheetModule module;

  private final Provider<PhotoUploadBottomSheet> bottomSheetProvider;

  public PhotoUploadBottomSheetModule_ProvideWithGalleryFactory(
      PhotoUploadBottomSheetModule module,
      Provider<PhotoUploadBottomSheet> bottomSheetProvider) {
    this.module = module;
    this.bottomSheetProvider = bottomSheetProvider;
  }

  @Override
  public Boolean get() {
    return provideWithGallery(module, bottomSheetProvider.get());
  }

  public static PhotoUploadBottomSheetModule_ProvideWithGalleryFactory create(
      PhotoUploadBottomSheetModule module,
      Provider<PhotoUploadBottomSheet> bottomSheetProvider) {
    return new PhotoUploadBottomSheetModule_ProvideWithGalleryFactory(module, bottomSheetProvider);
  }

  public static boolean provideWithGallery(PhotoUploadBottomSheetModule instance,
      PhotoUploadBottomSheet bottomSheet) {
    // Because the module yields a primitive boolean there is nothing to null-check, unlike the
    // TrackingSource factory; the value is boxed when get returns it.
    return instance.provideWithGallery(bottomSheet);
  }
}
