/*
 * Shows one category of search-criteria questions, prefilled from the SearchAttributes passed in
 * by the caller, and returns the user's edits as an activity result. onCreate reads the category
 * title and attributes from the intent extras, attaches the adapter, and prepareData picks the
 * question list for that title and sets each question's default value. Adapter callbacks then
 * merge edits into four maps (plain answers, age, multiple choice, location), which the save
 * button packs into the result intent before finishing.
 */
package net.cyritia.de.app.mvp.searchsettings.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.spark.common.BaseActivity
import java.util.HashMap
import java.util.Locale
import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.login.model.RequestModelHelper
import net.cyritia.de.app.mvp.psytest.model.country.Countries
import net.cyritia.de.app.mvp.searchsettings.LocationClickListener
import net.cyritia.de.app.mvp.searchsettings.SearchCriteriaCategories
import net.cyritia.de.app.mvp.searchsettings.model.SearchAttributes
import net.cyritia.de.app.mvp.searchsettings.model.SearchCriteria
import net.cyritia.de.app.mvp.searchsettings.model.SearchCriteriaQuestions
import net.cyritia.de.app.mvp.searchsettings.model.SearchQuestions
import net.cyritia.de.app.util.MapUtil
import net.cyritia.de.app.view.dialog.countryselection.CountrySelectionDialog

class SearchSubCriteriaActivity :
    BaseActivity(),
    SearchSubCriteriaAdapter.AnswersListener,
    CountrySelectionDialog.OnCitySelectedListener,
    LocationClickListener {

    private lateinit var adapter: SearchSubCriteriaAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var selectedSearchAttributes: SearchAttributes
    private var searchCriteria = SearchCriteria()
    private var correctAnswers: ArrayList<SearchQuestions> = ArrayList()
    /**
     * Each callback merges with putAll, so a later value for the same key replaces the earlier one
     * and keys never sent stay absent from the result.
     */
    private val userAnswers = HashMap<String, String>()
    private val ageAnswers = HashMap<String, String>()
    private val zipAnswers = HashMap<String, String>()
    private val multipleChoiceRadioGroup = HashMap<String, List<String>>()
    private var screenTitle: String = ""

    override fun getToolbar(): Toolbar? = findViewById(R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_subcriteria)

        supportActionBar?.apply { setDisplayHomeAsUpEnabled(true) }
        intent.extras?.let {
            screenTitle = it.getString(SEARCH_CATEGORY_TITLE, "")
            supportActionBar?.title = Language.translateKey(screenTitle)
            // The launching intent must carry these attributes, or the lateinit field stays unset
            // and building the adapter below throws.
            selectedSearchAttributes = it.getParcelable(SELECTED_SEARCH_ATTRIBUTES)!!
        }

        adapter = SearchSubCriteriaAdapter(selectedSearchAttributes, this)

        // Lets the adapter send location-row taps back to onLocationClicked, which opens the
        // country dialog.
        adapter.addOnLocationListener(this@SearchSubCriteriaActivity)

        recyclerView = findViewById(R.id.search_category_recycler)
        recyclerView.adapter = adapter

        val saveButton: AppCompatButton = findViewById(R.id.search_category_save)
        saveButton.text = Language.translateKey("change.email.save.button")
        setSaveButtonListener(saveButton)

        // Runs after the adapter is attached, so addAll fills the list that is already on screen.
        prepareData()
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.clearAll()
    }

    override fun onAnswerValueChanged(answer: HashMap<String, String>) {
        userAnswers.putAll(answer)
    }

    override fun onMultipleChoiceRadioGroup(answers: HashMap<String, List<String>>) {
        multipleChoiceRadioGroup.putAll(answers)
    }

    override fun onLocationValueChanged(answers: HashMap<String, String>) {
        // The importance comes from the original attributes and is written before putAll, so an
        // entry with the same key in answers takes precedence.
        zipAnswers["property[distanceImportance]"] = selectedSearchAttributes.distanceImportance
        zipAnswers.putAll(answers)
    }

    override fun onAgeAnswersChanged(ageAnswers: HashMap<String, String>) {
        // The parameter shadows the field, so it is the incoming map; its importance, from and
        // until entries are overwritten with the original attribute values before it is merged
        // into the field through this.
        ageAnswers.let {
            it[AGE_IMPORTANCE] = selectedSearchAttributes.ageImportance
            it[AGE_FROM] = selectedSearchAttributes.ageFrom.toString()
            it[AGE_UNTIL] = selectedSearchAttributes.ageUntil.toString()
            this.ageAnswers.putAll(it)
        }
    }

    private fun setSaveButtonListener(saveButton: AppCompatButton) {
        saveButton.setOnClickListener {
            val data = Intent().apply {
                // User answers go back under the same key that carried the incoming attributes,
                // but as a HashMap, so the caller must read it with that type.
                putExtra(SELECTED_SEARCH_ATTRIBUTES, userAnswers)
                putExtra(AGE_ATTRIBUTES, ageAnswers)
                putExtra(MULTIPLE_CHOICE_RADIO_GROUP, multipleChoiceRadioGroup)
                putExtra(LOCATION_ANSWERS, zipAnswers)
            }
            // Only this path sets RESULT_OK; leaving by back or up sets no result here.
            setResult(RESULT_OK, data)
            finish()
        }
    }

    private fun prepareData() {
        searchCriteria = SearchCriteriaQuestions.getCriterias()
        val myData = MapUtil.getMapFromObject(selectedSearchAttributes)
        correctAnswers = getHardcodedValuesForEachCategory()
        correctAnswers.forEach {
            when {
                it.searchKey == ZIP_CODE_KEY -> {
                    prepareZipCodeDefaultValue(it)
                }

                // The comparison is case-sensitive, and a key absent from myData gives the text
                // "null", because toString on a null value returns "null".
                !it.searchKey.equals(AGE_RANGE_KEY, false) -> {
                    it.defaultValue = myData[it.searchKey].toString()
                }

                else -> {
                    // The cast expects both age values in the map as Double; a missing or
                    // non-Double value throws ClassCastException or NullPointerException.
                    it.defaultValueAgeFrom = myData[it.searchKeyAgeFrom] as Double
                    it.defaultValueAgeUntil = myData[it.searchKeyAgeUntil] as Double
                }
            }
        }
        adapter.addAll(correctAnswers)
    }

    private fun getHardcodedValuesForEachCategory(): ArrayList<SearchQuestions> {
        // The category is chosen by comparing the title from the extras with each category title;
        // an unknown title yields an empty list, so no questions are shown.
        return when {
            screenTitle == SearchCriteriaCategories.AGE_AND_BODY_HEIGHT.title -> searchCriteria.ageAndBodyHeight
            screenTitle == SearchCriteriaCategories.DISTANCE.title -> searchCriteria.distance
            screenTitle == SearchCriteriaCategories.CHILDREN.title -> searchCriteria.children
            screenTitle == SearchCriteriaCategories.EDUCATION_AND_INCOME.title -> searchCriteria.educationAndIncome

            screenTitle == SearchCriteriaCategories.SMOKING_AND_DRINKING.title -> searchCriteria.smokingAndDrinking
            screenTitle == SearchCriteriaCategories.ETHNIE_AND_RELIGION.title -> searchCriteria.ethnieAndReligion
            else -> ArrayList()
        }
    }

    private fun wgsConversion(str: String): String {
        // Turns an upper-case, underscore-separated name into capitalised words, for example
        // "UNITED_KINGDOM" becomes "united" and "kingdom", then "United Kingdom".
        return str.split("_").map { it.lowercase() }.joinToString(" ") { it.capitalize() }
    }

    /**
     * Builds the location label in zip, city, region, federal state, country order, skipping empty
     * parts and putting ", " before every part after the zip code; for example zip "10115", city
     * "Berlin" and country "GERMANY" give "10115, Berlin, " followed by the localised country
     * name.
     */
    private fun prepareZipCodeDefaultValue(question: SearchQuestions) {
        with(selectedSearchAttributes.wgsEntry) {
            val stringBuilder = StringBuilder()
            if (zipCode.isNotEmpty()) {
                stringBuilder.append(zipCode)
            }
            if (city.isNotEmpty()) {
                stringBuilder.append(", " + city)
            }
            if (!region.isNullOrEmpty()) {
                stringBuilder.append(", " + wgsConversion(region.toString()))
            }
            if (!federalState.isNullOrEmpty()) {
                stringBuilder.append(", " + wgsConversion(federalState!!))
            }
            if (country.isNotEmpty()) {
                // The country name is converted again inside getCountryLocal, which leaves an
                // already converted name unchanged; an empty lookup result drops the country part.
                if (getCountryLocal(wgsConversion(country)) != "") {
                    stringBuilder.append(", " + getCountryLocal(wgsConversion(country)))
                }
            }
            if (stringBuilder.isEmpty()) {
                // With no location parts at all, the label falls back to a translated prompt
                // instead.
                stringBuilder.append(Language.translateKey("Q1303_VALIDATE_ZIP_CITY_ID"))
            }

            question.zipCode = stringBuilder.toString()
        }
    }

    override fun onLocationClicked() {
        // This activity is passed as the listener, so the chosen city comes back through
        // onCitySelected.
        val dialog = CountrySelectionDialog.newInstance(null, this, true)
        dialog.show(supportFragmentManager, CountrySelectionDialog::class.java.simpleName)
    }

    override fun onCitySelected(country: Countries?) {
        // The selection, which may be null, is handed straight to the adapter to update its
        // location row.
        adapter.setSelectedCity(country)
    }

    private fun getCountryLocal(engCountryName: String): String {
        // Finds the first available locale whose English country name matches, then returns that
        // country's name in the user's locale from RequestModelHelper; with no match it returns an
        // empty string.
        return Locale.getAvailableLocales()
            .firstOrNull {
                it.getDisplayCountry(
                    Locale.ENGLISH
                ) == wgsConversion(engCountryName)
            }?.getDisplayCountry(RequestModelHelper.fetch().localeEms) ?: ""
    }

    /**
     * These keys name the extras exchanged with the calling screen in both directions, so they
     * must match what the caller puts and reads.
     */
    companion object {
        const val SEARCH_CATEGORY_TITLE = "searchCategoryTitle"
        const val SELECTED_SEARCH_ATTRIBUTES = "selectedSearchAttributes"
        const val SEARCH_REQUEST_CODE = 121
        const val DISTANCE_IMPORTANCE = "distanceImportance"
        const val AGE_IMPORTANCE = "ageImportance"
        const val AGE_FROM = "from"
        const val AGE_UNTIL = "until"
        const val AGE_ATTRIBUTES = "ageAttributes"
        const val MULTIPLE_CHOICE_RADIO_GROUP = "multipleChoiceRadioGroup"
        const val ZIP_CODE_KEY = "cityZipCodeId"
        const val AGE_RANGE_KEY = "ageRange"
        const val LOCATION_ANSWERS = "zipCode"
        const val WGS_ID = "wgs84Id"
    }
}
