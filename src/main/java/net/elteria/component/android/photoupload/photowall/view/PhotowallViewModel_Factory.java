/*
 * Creates PhotowallViewModel instances from five providers: remote config manager, photo upload
 * repository, exception wrapper, analytics manager and a coroutine scope. The constructor only
 * stores the providers, and nothing is resolved until get(). get() pulls one value from each
 * provider per call and forwards them in a fixed order through newInstance. create builds the
 * factory from providers, and newInstance builds a view model straight from ready values.
 */
package net.elteria.component.android.photoupload.photowall.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.elteria.component.android.photoupload.manager.PhotowallRemoteConfigManager;
import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadExceptionWrapper;
import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadRepository;
import net.elteria.component.android.photoupload.utils.FeaturePhotoUploadAnalyticsManager;

public final class PhotowallViewModel_Factory implements Factory<PhotowallViewModel> {
  /**
   * The five provider fields are final, set once by the constructor and read only in get().
   */
  private final Provider<PhotowallRemoteConfigManager> photowallRemoteConfigManagerProvider;

  private final Provider<PhotoUploadRepository> photoUploadRepositoryProvider;

  private final Provider<PhotoUploadExceptionWrapper> photoUploadExceptionWrapperProvider;

  private final Provider<FeaturePhotoUploadAnalyticsManager> analyticsManagerProvider;

  /**
   * The coroutine scope comes from a provider like the other inputs, so whether view models share
   * one scope depends on how that provider is bound.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public PhotowallViewModel_Factory(
      Provider<PhotowallRemoteConfigManager> photowallRemoteConfigManagerProvider,
      Provider<PhotoUploadRepository> photoUploadRepositoryProvider,
      Provider<PhotoUploadExceptionWrapper> photoUploadExceptionWrapperProvider,
      Provider<FeaturePhotoUploadAnalyticsManager> analyticsManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.photowallRemoteConfigManagerProvider = photowallRemoteConfigManagerProvider;
    this.photoUploadRepositoryProvider = photoUploadRepositoryProvider;
    this.photoUploadExceptionWrapperProvider = photoUploadExceptionWrapperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public PhotowallViewModel get() {
    // Providers are called in argument order, config first and scope last. Each call to get()
    // builds a separate view model from whatever the providers return at that moment.
    return newInstance(photowallRemoteConfigManagerProvider.get(), photoUploadRepositoryProvider.get(), photoUploadExceptionWrapperProvider.get(), analyticsManagerProvider.get(), coroutineScopeProvider.get());
  }

  public static PhotowallViewModel_Factory create(
      Provider<PhotowallRemoteConfigManager> photowallRemoteConfigManagerProvider,
      Provider<PhotoUploadRepository> photoUploadRepositoryProvider,
      Provider<PhotoUploadExceptionWrapper> photoUploadExceptionWrapperProvider,
      Provider<FeaturePhotoUploadAnalyticsManager> analyticsManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new PhotowallViewModel_Factory(photowallRemoteConfigManagerProvider, photoUploadRepositoryProvider, photoUploadExceptionWrapperProvider, analyticsManagerProvider, coroutineScopeProvider);
  }

  public static PhotowallViewModel newInstance(PhotowallRemoteConfigManager photowallRemoteConfigManager,
      PhotoUploadRepository photoUploadRepository,
      PhotoUploadExceptionWrapper photoUploadExceptionWrapper,
      FeaturePhotoUploadAnalyticsManager analyticsManager, CoroutineScope coroutineScope) {
    return new PhotowallViewModel(photowallRemoteConfigManager, photoUploadRepository, photoUploadExceptionWrapper, analyticsManager, coroutineScope);
  }
}
