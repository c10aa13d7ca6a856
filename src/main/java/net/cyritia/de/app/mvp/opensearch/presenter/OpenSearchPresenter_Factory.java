/*
 * Builds OpenSearchPresenter objects for Dagger from two providers: the interactor and the shared
 * preferences helper. get() fetches both in that order and passes them to newInstance, so each
 * call yields a new presenter. newInstance can also be called directly with ready objects.
 */
package net.cyritia.de.app.mvp.opensearch.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.opensearch.interactor.OpenSearchInteractor;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;

public final class OpenSearchPresenter_Factory implements Factory<OpenSearchPresenter> {
  private final Provider<OpenSearchInteractor> interactorProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesProvider;

  public OpenSearchPresenter_Factory(Provider<OpenSearchInteractor> interactorProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OpenSearchPresenter get() {
    return newInstance(interactorProvider.get(), sharedPreferencesProvider.get());
  }

  public static OpenSearchPresenter_Factory create(
      Provider<OpenSearchInteractor> interactorProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesProvider) {
    return new OpenSearchPresenter_Factory(interactorProvider, sharedPreferencesProvider);
  }

  /**
   * The argument order matches the presenter constructor, interactor first and preferences helper
   * second. The parameter name differs from the provider field name but carries the same object.
   */
  public static OpenSearchPresenter newInstance(OpenSearchInteractor interactor,
      SharedPreferencesUtil sharedPreferencesUtil) {
    return new OpenSearchPresenter(interactor, sharedPreferencesUtil);
  }
}
