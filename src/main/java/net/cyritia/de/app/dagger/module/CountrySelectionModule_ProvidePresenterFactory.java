/*
 * Builds a CountrySelectionPresenterImpl by pulling an EmsApi from its provider and passing it to
 * CountrySelectionModule.providePresenter. The constructor or create captures the module and
 * EmsApi provider. Then get resolves the API on each call before delegating to the static method,
 * which rejects null.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.view.dialog.countryselection.CountrySelectionPresenterImpl;

public final class CountrySelectionModule_ProvidePresenterFactory implements Factory<CountrySelectionPresenterImpl> {
  private final CountrySelectionModule module;

  private final Provider<EmsApi> emsApiProvider;

  public CountrySelectionModule_ProvidePresenterFactory(CountrySelectionModule module,
      Provider<EmsApi> emsApiProvider) {
    this.module = module;
    this.emsApiProvider = emsApiProvider;
  }

  @Override
  public CountrySelectionPresenterImpl get() {
    // Because nothing is cached, every call asks the provider for an EmsApi and asks the module
    // for a presenter again.
    return providePresenter(module, emsApiProvider.get());
  }

  public static CountrySelectionModule_ProvidePresenterFactory create(
      CountrySelectionModule module, Provider<EmsApi> emsApiProvider) {
    return new CountrySelectionModule_ProvidePresenterFactory(module, emsApiProvider);
  }

  public static CountrySelectionPresenterImpl providePresenter(CountrySelectionModule instance,
      EmsApi emsApi) {
    // A null presenter from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(emsApi));
  }
}
