/*
 * Shows one row per search-criteria category and opens a category screen when a row is tapped,
 * passing the attributes last received from the presenter. When that screen returns OK, its four
 * answer maps are read from the result extras. They are forwarded to the presenter while the
 * progress overlay is shown. The presenter later calls back with refreshed attributes and hides
 * the progress, or shows an error. In onCreate, injection, views and presenter attachment must be
 * set up before the first fetch starts.
 */
package net.cyritia.de.app.mvp.searchsettings.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.spark.common.BaseActivity
import javax.inject.Inject
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.mvp.searchsettings.SearchCriteriaCategories
import net.cyritia.de.app.mvp.searchsettings.SearchCriteriaContract
import net.cyritia.de.app.mvp.searchsettings.model.SearchAttributes
import net.cyritia.de.app.mvp.searchsettings.presenter.SearchCriteriaPresenter
import net.cyritia.de.app.view.SnackBarWrapper

class SearchCriteriaActivity : BaseActivity(), SearchCriteriaContract.View {

    /**
     * Assigned in onCreate; row click handlers read it only when a row is tapped, after onCreate
     * has run.
     */
    private lateinit var navigator: UiNavigator
    private lateinit var progress: RelativeLayout

    @Inject
    protected lateinit var presenter: SearchCriteriaPresenter

    /**
     * Last attributes pushed by the presenter; handed to each category screen when its row is
     * tapped.
     */
    private var selectedSearchAttributes = SearchAttributes()
    /**
     * This and the next three maps are replaced wholesale by each successful result from a
     * category screen.
     */
    private var userAnswers = hashMapOf<String, String>()
    private var ageAnswers = hashMapOf<String, String>()
    private var multipleChoiceRadioGroup = hashMapOf<String, MutableList<String>>()
    private var locationAnswers = hashMapOf<String, String>()
    /**
     * Request code that onActivityResult matches to recognise results from the category screen.
     */
    private val SEARCH_CRITERIA_REQUEST = 121

    override fun getToolbar(): Toolbar = findViewById<Toolbar>(R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before presenter.onCreate below, because presenter is a lateinit
        // field.
        BaseApplication.getInstance().applicationComponent.inject(this)
        setContentView(R.layout.activity_search_criteria)
        // initViews assigns progress, which showProgress further down needs.
        initViews()
        presenter.onCreate(this)
        navigator = UiNavigator(this)
        // Stays visible until the presenter's fetch succeeds or fails and it calls hideProgress.
        showProgress()
        presenter.getSearchAttributes()
    }

    private fun initViews() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(Language.translateKey("search.criteria.title"))
        progress = findViewById(R.id.loading_progress)
        findViewById<TextView>(R.id.search_criteria_note).text =
            Language.translateKey("search.criteria.description.detail.1")
        val criteriaContainer = findViewById<LinearLayout>(R.id.search_criteria_container)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Adds one inflated row per enum value, in declaration order.
        SearchCriteriaCategories.values().forEach {
            criteriaContainer.addView(
                getPopulatedCriteriaRow(
                    inflater.inflate(R.layout.layout_search_criteria_row, criteriaContainer, false),
                    it.title,
                    it.resId
                )
            )
        }
    }

    private fun getPopulatedCriteriaRow(rowView: View, title: String, resId: Int): View {
        rowView.apply {
            findViewById<TextView>(R.id.search_criteria_row_title).text =
                Language.translateKey(title)
            findViewById<ImageView>(R.id.search_criteria_row_icon).setImageResource(resId)
            // The untranslated title key is passed to the navigator along with the current
            // attributes and the request code.
            findViewById<LinearLayout>(R.id.search_criteria_row).setOnClickListener {
                navigator.showSearchCategoryActivity(
                    this@SearchCriteriaActivity,
                    title,
                    selectedSearchAttributes,
                    SEARCH_CRITERIA_REQUEST
                )
            }
        }
        return rowView
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == SEARCH_CRITERIA_REQUEST && resultCode == Activity.RESULT_OK) {
            // These extra names must match the ones the category screen writes into its result
            // intent.
            userAnswers = data?.getSerializableExtra("selectedSearchAttributes") as HashMap<String, String>
            ageAnswers = data?.getSerializableExtra("ageAttributes") as HashMap<String, String>
            multipleChoiceRadioGroup =
                data?.getSerializableExtra("multipleChoiceRadioGroup") as HashMap<String, MutableList<String>>
            locationAnswers = data?.getSerializableExtra("zipCode") as HashMap<String, String>
            sendUserAnswersToServer(userAnswers, ageAnswers, multipleChoiceRadioGroup, locationAnswers)
        }
    }

    private fun sendUserAnswersToServer(
        userAnswers: HashMap<String, String>,
        ageAnswers: HashMap<String, String>,
        multipleChoice: HashMap<String, MutableList<String>>,
        locationAnswers: HashMap<String, String>
    ) {
        showProgress()
        presenter.sendUserAnswersToServer(userAnswers, ageAnswers, multipleChoice, locationAnswers)
    }

    /**
     * Only stored here; it is read the next time a row is tapped.
     */
    override fun addSelectedSearchAttributes(searchAttributes: SearchAttributes) {
        selectedSearchAttributes = searchAttributes
    }

    override fun showProgress() {
        progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progress.visibility = View.GONE
    }

    override fun showError(message: String?) {
        SnackBarWrapper.show(this, message, SnackBarWrapper.negativeColor)
    }
}
