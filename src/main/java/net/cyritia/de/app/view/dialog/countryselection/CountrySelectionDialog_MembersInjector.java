/*
 * Sets the presenter field of an existing CountrySelectionDialog. injectMembers pulls a
 * CountrySelectionPresenterImpl from its provider when it runs and hands it to injectPresenter,
 * which only assigns the field and can also be called on its own.
 */
package net.cyritia.de.app.view.dialog.countryselection;

import dagger.MembersInjector;

import javax.inject.Provider;


public final class CountrySelectionDialog_MembersInjector implements MembersInjector<CountrySelectionDialog> {
  private final Provider<CountrySelectionPresenterImpl> presenterProvider;

  public CountrySelectionDialog_MembersInjector(Provider<CountrySelectionPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CountrySelectionDialog> create(Provider<CountrySelectionPresenterImpl> presenterProvider) {
    return new CountrySelectionDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CountrySelectionDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Overwrites any presenter the dialog already holds.
   */
  public static void injectPresenter(CountrySelectionDialog instance, CountrySelectionPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
