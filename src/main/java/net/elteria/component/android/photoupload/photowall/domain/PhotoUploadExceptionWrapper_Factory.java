/*
 * Builds PhotoUploadExceptionWrapper instances for Dagger. The instance method get() takes a fresh
 * PhotoUploadLocalizationManager from the held provider on each call and hands it to newInstance.
 * The static create and newInstance let callers build the factory, or the object itself, directly.
 */
package net.elteria.component.android.photoupload.photowall.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.elteria.component.android.photoupload.manager.PhotoUploadLocalizationManager;

public final class PhotoUploadExceptionWrapper_Factory implements Factory<PhotoUploadExceptionWrapper> {
  private final Provider<PhotoUploadLocalizationManager> photoUploadLocalizationManagerProvider;

  public PhotoUploadExceptionWrapper_Factory(
      Provider<PhotoUploadLocalizationManager> photoUploadLocalizationManagerProvider) {
    this.photoUploadLocalizationManagerProvider = photoUploadLocalizationManagerProvider;
  }

  @Override
  public PhotoUploadExceptionWrapper get() {
    // Nothing is cached here: each get() asks the provider again and builds a new wrapper, so any
    // scoping depends on the provider given to the constructor.
    return newInstance(photoUploadLocalizationManagerProvider.get());
  }

  public static PhotoUploadExceptionWrapper_Factory create(
      Provider<PhotoUploadLocalizationManager> photoUploadLocalizationManagerProvider) {
    return new PhotoUploadExceptionWrapper_Factory(photoUploadLocalizationManagerProvider);
  }

  public static PhotoUploadExceptionWrapper newInstance(
      PhotoUploadLocalizationManager photoUploadLocalizationManager) {
    return new PhotoUploadExceptionWrapper(photoUploadLocalizationManager);
  }
}
