/*
 * Creates PhotoUploadApiServiceImpl instances for Dagger. The get method takes the API client from
 * its provider and passes it to newInstance, which calls the constructor, so each get returns a
 * new service object around whatever client the provider yields.
 */
package net.cyritia.de.app.mvp.photoupload;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;

public final class PhotoUploadApiServiceImpl_Factory implements Factory<PhotoUploadApiServiceImpl> {
  private final Provider<EmsApi> emsApiProvider;

  public PhotoUploadApiServiceImpl_Factory(Provider<EmsApi> emsApiProvider) {
    this.emsApiProvider = emsApiProvider;
  }

  @Override
  public PhotoUploadApiServiceImpl get() {
    return newInstance(emsApiProvider.get());
  }

  public static PhotoUploadApiServiceImpl_Factory create(Provider<EmsApi> emsApiProvider) {
    return new PhotoUploadApiServiceImpl_Factory(emsApiProvider);
  }

  public static PhotoUploadApiServiceImpl newInstance(EmsApi emsApi) {
    return new PhotoUploadApiServiceImpl(emsApi);
  }
}
