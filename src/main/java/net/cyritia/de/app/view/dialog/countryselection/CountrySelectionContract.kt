/*
 * Defines the contract between the country selection dialog and its presenter. The view asks the
 * presenter for countries, then for cities by zip code or by state, region and district. The
 * presenter answers asynchronously through the matching view callbacks, or through showError.
 * hideFieldsBelow lets the presenter clear form fields that depend on the field being changed.
 */
package net.cyritia.de.app.view.dialog.countryselection

import net.cyritia.de.app.mvp.psytest.model.country.Cities
import net.cyritia.de.app.mvp.psytest.model.country.CitiesNonZip
import net.cyritia.de.app.mvp.psytest.model.country.Countries
import net.cyritia.de.app.mvp.psytest.model.country.District
import net.cyritia.de.app.mvp.psytest.model.country.PsyCountryResponse
import net.cyritia.de.app.mvp.psytest.model.country.Region
import net.cyritia.de.app.mvp.psytest.model.country.State
import net.cyritia.de.app.networking.BaseCallback

import retrofit2.Response

interface CountrySelectionContract {

    interface CountrySelectionView {
        /**
         * Has an empty default body, so a view may ignore the country result.
         */
        fun requestCountryListCallback(country: PsyCountryResponse?) {}
        fun showProgress(show: Boolean)
        fun showError(errorModel: BaseCallback.ResponseErrorModel)
        fun requestCitiesListUsingZipCallback(response: Response<Cities>)
        /**
         * Zip lookups have their own error callback, apart from the generic showError.
         */
        fun requestCitiesListUsingZipError(errorModel: BaseCallback.ResponseErrorModel)
        fun requestCitiesListWithoutZipCallback(response: Response<Cities>)
        fun requestStatesListCallback(response: Response<Array<State>>)
        fun requestRegionsListCallback(response: Response<Array<Region>>)
        fun requestDistrictsListCallback(response: Response<Array<District>>)
        fun requestCitiesUsingAreaInfoCallback(response: Response<Array<CitiesNonZip>>)
        fun hideFieldsBelow(field: CountrySelectionPresenterImpl.CountrySelectionField)
    }

    interface CountrySelectionPresenter {
        fun requestCountryList(field: CountrySelectionPresenterImpl.CountrySelectionField)
        fun requestCitiesListUsingZip(field: CountrySelectionPresenterImpl.CountrySelectionField, countriesWithZipCode: Countries)
        fun requestCitiesListWithoutZip(countriesWithZipCode: Countries)
        fun requestStatesList(countries: Countries)
        fun requestRegionsList(countries: Countries)
        fun requestDistrictsList(countries: Countries)
        fun requestCitiesUsingAreaInfo(countriesWithZipCode: Countries)
        /**
         * Returns an input mask for a country's postal code; the length is used only for countries
         * without a fixed pattern.
         */
        fun getZipCodeMask(country: String, length: Int): String
    }
}
