/*
 * Dagger factory that builds an OpenSearchInteractor around an EmsApi. get() takes the EmsApi from
 * the provider on each call, so every call yields a new interactor. newInstance builds one
 * directly from an EmsApi already at hand.
 */
package net.cyritia.de.app.mvp.opensearch.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;

public final class OpenSearchInteractor_Factory implements Factory<OpenSearchInteractor> {
  private final Provider<EmsApi> searchServiceProvider;

  public OpenSearchInteractor_Factory(Provider<EmsApi> searchServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public OpenSearchInteractor get() {
    return newInstance(searchServiceProvider.get());
  }

  public static OpenSearchInteractor_Factory create(Provider<EmsApi> searchServiceProvider) {
    return new OpenSearchInteractor_Factory(searchServiceProvider);
  }

  public static OpenSearchInteractor newInstance(EmsApi searchService) {
    return new OpenSearchInteractor(searchService);
  }
}
