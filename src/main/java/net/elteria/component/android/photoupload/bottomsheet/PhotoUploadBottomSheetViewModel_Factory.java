/*
 * Builds PhotoUploadBottomSheetViewModel instances for Dagger by pulling each of eight constructor
 * arguments from its own Provider. The static create wraps the providers in a factory; get
 * resolves every provider once per call and hands the values to newInstance, which calls the view
 * model constructor directly. Arguments are matched by position across get, newInstance and the
 * constructor, so the three boolean flags must keep the same take-photo, gallery, Facebook order
 * everywhere.
 */
package net.elteria.component.android.photoupload.bottomsheet;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadExceptionWrapper;
import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadRepository;
import net.elteria.component.android.photoupload.utils.FeaturePhotoUploadAnalyticsManager;
import net.elteria.component.android.photoupload.utils.TrackingSource;

public final class PhotoUploadBottomSheetViewModel_Factory implements Factory<PhotoUploadBottomSheetViewModel> {
  /**
   * The three Boolean providers share one type and differ only by position, so swapping two in a
   * call would compile and silently swap the flags the view model receives.
   */
  private final Provider<Boolean> withTakePhotoProvider;

  private final Provider<Boolean> withFromGalleryProvider;

  private final Provider<Boolean> withFromFacebookProvider;

  private final Provider<TrackingSource> trackingSourceProvider;

  private final Provider<PhotoUploadRepository> repositoryProvider;

  private final Provider<PhotoUploadExceptionWrapper> photoUploadExceptionWrapperProvider;

  private final Provider<FeaturePhotoUploadAnalyticsManager> analyticsManagerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public PhotoUploadBottomSheetViewModel_Factory(Provider<Boolean> withTakePhotoProvider,
      Provider<Boolean> withFromGalleryProvider, Provider<Boolean> withFromFacebookProvider,
      Provider<TrackingSource> trackingSourceProvider,
      Provider<PhotoUploadRepository> repositoryProvider,
      Provider<PhotoUploadExceptionWrapper> photoUploadExceptionWrapperProvider,
      Provider<FeaturePhotoUploadAnalyticsManager> analyticsManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.withTakePhotoProvider = withTakePhotoProvider;
    this.withFromGalleryProvider = withFromGalleryProvider;
    this.withFromFacebookProvider = withFromFacebookProvider;
    this.trackingSourceProvider = trackingSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.photoUploadExceptionWrapperProvider = photoUploadExceptionWrapperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public PhotoUploadBottomSheetViewModel get() {
    // Every provider is queried afresh on each call, so whether two view models share a repository
    // or coroutine scope depends on how those providers are scoped, not on this factory; the
    // Boolean values are unboxed for newInstance, so a null flag throws NullPointerException.
    return newInstance(withTakePhotoProvider.get(), withFromGalleryProvider.get(), withFromFacebookProvider.get(), trackingSourceProvider.get(), repositoryProvider.get(), photoUploadExceptionWrapperProvider.get(), analyticsManagerProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public static PhotoUploadBottomSheetViewModel_Factory create(
      Provider<Boolean> withTakePhotoProvider, Provider<Boolean> withFromGalleryProvider,
      Provider<Boolean> withFromFacebookProvider,
      Provider<TrackingSource> trackingSourceProvider,
      Provider<PhotoUploadRepository> repositoryProvider,
      Provider<PhotoUploadExceptionWrapper> photoUploadExceptionWrapperProvider,
      Provider<FeaturePhotoUploadAnalyticsManager> analyticsManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new PhotoUploadBottomSheetViewModel_Factory(withTakePhotoProvider, withFromGalleryProvider, withFromFacebookProvider, trackingSourceProvider, repositoryProvider, photoUploadExceptionWrapperProvider, analyticsManagerProvider, coroutineScopeProvider);
  }

  /**
   * Lets callers that already hold the values build the view model without providers; it adds no
   * checks of its own.
   */
  public static PhotoUploadBottomSheetViewModel newInstance(boolean withTakePhoto,
      boolean withFromGallery, boolean withFromFacebook, TrackingSource trackingSource,
      PhotoUploadRepository repository, PhotoUploadExceptionWrapper photoUploadExceptionWrapper,
      FeaturePhotoUploadAnalyticsManager analyticsManager, CoroutineScope coroutineScope) {
    return new PhotoUploadBottomSheetViewModel(withTakePhoto, withFromGallery, withFromFacebook, trackingSource, repository, photoUploadExceptionWrapper, analyticsManager, coroutineScope);
  }
}
