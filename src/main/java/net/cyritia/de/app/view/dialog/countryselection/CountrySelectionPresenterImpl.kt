/*
 * Presenter for the country and location picker. Each request method builds a call on EmsApi and
 * enqueues it with a BaseCallback, then forwards the raw Response or the error model to the view.
 * isSearchSettings picks the path prefix for every call: an empty string in search settings,
 * "/psy" otherwise. The country and zip requests first clear the fields below the one being
 * changed. getZipCodeMask is a synchronous lookup that does no network work.
 */
package net.cyritia.de.app.view.dialog.countryselection

import net.cyritia.de.app.mvp.login.model.RequestModelHelper
import net.cyritia.de.app.mvp.psytest.model.country.Cities
import net.cyritia.de.app.mvp.psytest.model.country.CitiesNonZip
import net.cyritia.de.app.mvp.psytest.model.country.Countries
import net.cyritia.de.app.mvp.psytest.model.country.District
import net.cyritia.de.app.mvp.psytest.model.country.PsyCountryResponse
import net.cyritia.de.app.mvp.psytest.model.country.Region
import net.cyritia.de.app.mvp.psytest.model.country.State
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.networking.factory.EmsApi

import retrofit2.Response

const val MARGIN_EIGHT_VALUE = 8
const val MARGIN_FIFTEEN_VALUE = 15
const val MARGIN_FOUR_VALUE = 4
/**
 * Starting id for the generated zip code cells.
 */
const val ZIP_CELLS_ID_BEGIN = 876 + 1
const val STATUS_ERROR_CODE = 566
/**
 * In a mask, this character marks a digit position.
 */
const val ZIP_MASK_NUMBER = '#'
/**
 * In a mask, this character marks a letter position.
 */
const val ZIP_MASK_LETTER = 'A'
/**
 * Smallest number of characters for a free-text zip code.
 */
const val ZIP_FREETEXT_MIN_CHARACTERS_NUM: Int = 5

/**
 * The view is a public var, so the owner can swap it for the current one; results of calls already
 * enqueued go to whatever view is set when they arrive.
 */
class CountrySelectionPresenterImpl(var view: CountrySelectionContract.CountrySelectionView, private val isSearchSettings: Boolean, private var psyTestService: EmsApi) : CountrySelectionContract.CountrySelectionPresenter {
    /**
     * Holds the most recent country list body, which may be null; it is replaced on each
     * successful country request.
     */
    private var country: PsyCountryResponse? = null
    private var zipArray: Array<String>? = null
    private var values: Any = ""

    /**
     * Clears the dependent fields and shows progress before the call. On success it stores the
     * body, passes it to the view, and then hides progress.
     */
    override fun requestCountryList(field: CountrySelectionPresenterImpl.CountrySelectionField) {
        view.hideFieldsBelow(field)
        // The second argument is the server locale from RequestModelHelper, so the server can
        // localize the country names.
        val service =
                psyTestService.getCountries(if (isSearchSettings) "" else "/psy", RequestModelHelper.fetch().getLocaleServer())
        view.showProgress(true)
        service.enqueue(object : BaseCallback<PsyCountryResponse>() {
            override fun onSuccess(response: Response<PsyCountryResponse>) {
                country = response.body()
                view.requestCountryListCallback(country)
                view.showProgress(false)
            }

            override fun onError(errorModel: BaseCallback.ResponseErrorModel) {
                view.showError(errorModel)
            }
        })
    }

    /**
     * Looks up cities for the zip code on the given country. It sends the country's enum name, ISO
     * code and zip code.
     */
    override fun requestCitiesListUsingZip(field: CountrySelectionPresenterImpl.CountrySelectionField, countriesWithZipCode: Countries) {
        view.hideFieldsBelow(field)

        view.showProgress(true)

        val service = psyTestService.getWgS84(if (isSearchSettings) "" else "/psy", countriesWithZipCode.enumName, countriesWithZipCode.isoCode, countriesWithZipCode.zipCode)

        service.enqueue(object : BaseCallback<Cities>() {
            override fun onSuccess(response: Response<Cities>) {
                view.requestCitiesListUsingZipCallback(response)
            }

            override fun onError(errorModel: BaseCallback.ResponseErrorModel) {
                view.requestCitiesListUsingZipError(errorModel)
            }
        })
    }

    /**
     * Calls the same endpoint with the same arguments as requestCitiesListUsingZip, but it neither
     * clears fields nor shows progress, and it reports to a different view callback.
     */
    override fun requestCitiesListWithoutZip(countriesWithZipCode: Countries) {
        val service = psyTestService.getWgS84(if (isSearchSettings) "" else "/psy", countriesWithZipCode.enumName, countriesWithZipCode.isoCode, countriesWithZipCode.zipCode)
        service.enqueue(object : BaseCallback<Cities>() {
            override fun onSuccess(response: Response<Cities>) {
                view.requestCitiesListWithoutZipCallback(response)
            }

            override fun onError(errorModel: BaseCallback.ResponseErrorModel) {
                view.showError(errorModel)
            }
        })
    }

    override fun requestStatesList(countries: Countries) {
        val service = psyTestService.getState(if (isSearchSettings) "" else "/psy", countries.enumName)
        service.enqueue(object : BaseCallback<Array<State>>() {
            override fun onSuccess(response: Response<Array<State>>) {
                view.requestStatesListCallback(response)
            }

            override fun onError(errorModel: BaseCallback.ResponseErrorModel) {
                view.showError(errorModel)
            }
        })
    }

    override fun requestRegionsList(countries: Countries) {
        // A missing state is sent as an empty string, so regions are asked for by country alone.
        val service = psyTestService.getRegion(if (isSearchSettings) "" else "/psy", countries.enumName, if (countries.state != null) countries.state.id else "")
        service.enqueue(object : BaseCallback<Array<Region>>() {
            override fun onSuccess(response: Response<Array<Region>>) {
                view.requestRegionsListCallback(response)
            }

            override fun onError(errorModel: BaseCallback.ResponseErrorModel) {
                view.showError(errorModel)
            }
        })
    }

    override fun requestDistrictsList(countries: Countries) {
        // Unlike the region request, a missing state or region is sent as null here, not as an
        // empty string.
        val service = psyTestService.getDistrict(if (isSearchSettings) "" else "/psy", countries.enumName, if (countries.state != null) countries.state.id else null, if (countries.regionVo != null) countries.regionVo.id else null)
        service.enqueue(object : BaseCallback<Array<District>>() {
            override fun onSuccess(response: Response<Array<District>>) {
                view.requestDistrictsListCallback(response)
            }

            override fun onError(errorModel: BaseCallback.ResponseErrorModel) {
                view.showError(errorModel)
            }
        })
    }

    override fun requestCitiesUsingAreaInfo(countriesWithZipCode: Countries) {
        // Each area level (state, region, district) that is not set is sent as null, so the server
        // filters only by the levels that are present.
        val service = psyTestService.getEntries(if (isSearchSettings) "" else "/psy", countriesWithZipCode.enumName, if (countriesWithZipCode.state != null) countriesWithZipCode.state.id else null, if (countriesWithZipCode.regionVo != null) countriesWithZipCode.regionVo.id else null, if (countriesWithZipCode.districtVo != null) countriesWithZipCode.districtVo.id else null)
        service.enqueue(object : BaseCallback<Array<CitiesNonZip>>() {
            override fun onSuccess(response: Response<Array<CitiesNonZip>>) {
                view.requestCitiesUsingAreaInfoCallback(response)
            }

            override fun onError(errorModel: BaseCallback.ResponseErrorModel) {
                view.showError(errorModel)
            }
        })
    }

    /**
     * Known countries are matched by their exact enum-style name and get a fixed pattern. For
     * example, "CANADA" gives "A#A #A#", which is letter, digit, letter, space, digit, letter,
     * digit. Any other name gets a mask of only digits.
     */
    override fun getZipCodeMask(country: String, length: Int): String {
        when (country) {
            "ARGENTINIA" -> return "A####"
            "BELGIUM" -> return "####"
            "BRAZIL" -> return "#####-###"
            "CANADA" -> return "A#A #A#"
            "CHILE" -> return "#######"
            "COSTA_RICA" -> return "#####"
            "CZECH_REPUBLIC" -> return "### ##"
            "DENMARK" -> return "####"
            "DOMINICAN_REPUBLIC" -> return "#####"
            "ECUADOR" -> return "######"
            "ESTONIA" -> return "#####"
            "FINLAND" -> return "#####"
            "GERMANY" -> return "#####"
            "GREAT_BRITAIN" -> return "*******"
            "HAITI" -> return "HT ####"
            "JAMAICA" -> return "JMAAA##"
            "POLAND" -> return "##-###"
            "PORTUGAL" -> return "####-###"
            "SLOVAKIA" -> return "### ##"
            "SOUTH_AFRICA" -> return "####"
            "SWEDEN" -> return "### ##"
            else -> {
                // Unknown countries get a digits-only mask of the requested length
                var MASK = ""
                // A zero or negative length skips the loop and yields an empty mask; a length of 3
                // yields "###".
                if (length > 0) {
                    for (i in 0 until length) {
                        MASK += ZIP_MASK_NUMBER
                    }
                }
                return MASK
            }

        }
    }

    /**
     * The form fields of the picker, indexed 0 to 7 in declared order; a value is passed to
     * hideFieldsBelow to name the field whose dependents are cleared.
     */
    enum class CountrySelectionField(val index: Int) {
        TITLE(0),
        COUNTRY(1),
        ZIP(2),
        STATE(3),
        REGION(4),
        DISTRICT(5),
        CITY(6),
        NO_CITIES_FOUND(7);
    }
}
