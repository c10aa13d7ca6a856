/*
 * Module that carries a country-selection view and an isSearchSettings flag from its construction
 * into CountrySelectionPresenterImpl, together with EmsApi from the root graph. The provider is
 * unscoped, so each injection builds a new presenter.
 */
package net.cyritia.de.app.dagger.module

import dagger.Module
import dagger.Provides
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.view.dialog.countryselection.CountrySelectionContract
import net.cyritia.de.app.view.dialog.countryselection.CountrySelectionPresenterImpl

@Module
class CountrySelectionModule(private val view: CountrySelectionContract.CountrySelectionView, private val isSearchSettings: Boolean) {

    @Provides
    fun providePresenter(emsApi: EmsApi): CountrySelectionPresenterImpl {
        return CountrySelectionPresenterImpl(view, isSearchSettings, emsApi)
    }
}
