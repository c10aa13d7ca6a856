/*
 * Assigns SearchCriteriaActivity's package-visible presenter field from a Provider of
 * SearchCriteriaPresenter. injectMembers obtains a presenter from the provider each time it runs
 * and passes it to the static injectPresenter, which does the plain field assignment and can also
 * be called with an already built presenter.
 */
package net.cyritia.de.app.mvp.searchsettings.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.searchsettings.presenter.SearchCriteriaPresenter;

public final class SearchCriteriaActivity_MembersInjector implements MembersInjector<SearchCriteriaActivity> {
  private final Provider<SearchCriteriaPresenter> presenterProvider;

  public SearchCriteriaActivity_MembersInjector(
      Provider<SearchCriteriaPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchCriteriaActivity> create(
      Provider<SearchCriteriaPresenter> presenterProvider) {
    return new SearchCriteriaActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchCriteriaActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchCriteriaActivity instance,
      SearchCriteriaPresenter presenter) {
    instance.presenter = presenter;
  }
}
