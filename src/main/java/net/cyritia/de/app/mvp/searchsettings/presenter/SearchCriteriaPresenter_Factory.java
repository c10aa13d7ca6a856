/*
 * Builds SearchCriteriaPresenter instances for dependency injection from a Provider of EmsApi. get
 * asks the provider for an EmsApi on each call and passes it to the static newInstance, which
 * calls the constructor; create only wraps a provider in a new factory.
 */
package net.cyritia.de.app.mvp.searchsettings.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;

public final class SearchCriteriaPresenter_Factory implements Factory<SearchCriteriaPresenter> {
  private final Provider<EmsApi> searchServiceProvider;

  public SearchCriteriaPresenter_Factory(Provider<EmsApi> searchServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public SearchCriteriaPresenter get() {
    return newInstance(searchServiceProvider.get());
  }

  public static SearchCriteriaPresenter_Factory create(
      Provider<EmsApi> searchServiceProvider) {
    return new SearchCriteriaPresenter_Factory(searchServiceProvider);
  }

  public static SearchCriteriaPresenter newInstance(EmsApi searchService) {
    return new SearchCriteriaPresenter(searchService);
  }
}
