/*
 * Supplies a TrackingSource by asking PhotoUploadBottomSheetModule to derive it from the current
 * PhotoUploadBottomSheet. get fetches the sheet from its provider and routes it through the static
 * providePhotoUploadTrackingSource, which is the single place that calls the module.
 */
package net.elteria.component.android.photoupload.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.elteria.component.android.photoupload.bottomsheet.view.PhotoUploadBottomSheet;
import net.elteria.component.android.photoupload.utils.TrackingSource;

public final class PhotoUploadBottomSheetModule_ProvidePhotoUploadTrackingSourceFactory implements Factory<TrackingSource> {
  private final PhotoUploadBottomSheetModule module;

  private final Provider<PhotoUploadBottomSheet> bottomSheetProvider;

  public PhotoUploadBottomSheetModule_ProvidePhotoUploadTrackingSourceFactory(
      PhotoUploadBottomSheetModule module,
      Provider<PhotoUploadBottomSheet> bottomSheetProvider) {
    this.module = module;
    this.bottomSheetProvider = bottomSheetProvider;
  }

  @Override
  public TrackingSource get() {
    // The sheet is fetched from its provider on every call rather than cached.
    return providePhotoUploadTrackingSource(module, bottomSheetProvider.get());
  }

  public static PhotoUploadBottomSheetModule_ProvidePhotoUploadTrackingSourceFactory create(
      PhotoUploadBottomSheetModule module,
      Provider<PhotoUploadBottomSheet> bottomSheetProvider) {
    return new PhotoUploadBottomSheetModule_ProvidePhotoUploadTrackingSourceFactory(module, bottomSheetProvider);
  }

  public static TrackingSource providePhotoUploadTrackingSource(
      PhotoUploadBottomSheetModule instance, PhotoUploadBottomSheet bottomSheet) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException here, so anything receiving this TrackingSource can rely on a non-null
    // value.
    return Preconditions.checkNotNullFromProvides(instance.providePhotoUploadTrackingSource(bottomSheet));
  }
}
