/*
 * Produces PhotoUploadRepositoryImpl objects from two providers, an api service and a helper.
 * get() resolves both providers at call time and passes the values through newInstance to the
 * constructor. create only wraps the providers in a new factory and resolves nothing yet.
 */
package net.elteria.component.android.photoupload.photowall.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.elteria.component.android.photoupload.utils.PhotoUploadHelper;

public final class PhotoUploadRepositoryImpl_Factory implements Factory<PhotoUploadRepositoryImpl> {
  private final Provider<PhotoUploadApiService> photoUploadApiServiceProvider;

  private final Provider<PhotoUploadHelper> photoUploadHelperProvider;

  public PhotoUploadRepositoryImpl_Factory(
      Provider<PhotoUploadApiService> photoUploadApiServiceProvider,
      Provider<PhotoUploadHelper> photoUploadHelperProvider) {
    this.photoUploadApiServiceProvider = photoUploadApiServiceProvider;
    this.photoUploadHelperProvider = photoUploadHelperProvider;
  }

  @Override
  public PhotoUploadRepositoryImpl get() {
    // The api service is fetched and passed first, then the helper, matching the
    // PhotoUploadRepositoryImpl constructor. Each call yields a new repository.
    return newInstance(photoUploadApiServiceProvider.get(), photoUploadHelperProvider.get());
  }

  public static PhotoUploadRepositoryImpl_Factory create(
      Provider<PhotoUploadApiService> photoUploadApiServiceProvider,
      Provider<PhotoUploadHelper> photoUploadHelperProvider) {
    return new PhotoUploadRepositoryImpl_Factory(photoUploadApiServiceProvider, photoUploadHelperProvider);
  }

  public static PhotoUploadRepositoryImpl newInstance(PhotoUploadApiService photoUploadApiService,
      PhotoUploadHelper photoUploadHelper) {
    return new PhotoUploadRepositoryImpl(photoUploadApiService, photoUploadHelper);
  }
}
