/*
 * Shows a list of search questions as RecyclerView rows, each drawn by a holder picked from the
 * question's own viewType. The adapter owns one ArrayList of questions and hands that same list to
 * every holder, so holders look up their question by adapter position at bind time, while clearAll
 * and addAll change the list and notify RecyclerView. Holders send answers to the AnswersListener
 * given at construction. Location taps come back through the adapter's onClick to a
 * LocationClickListener, and a chosen country goes the other way through setSelectedCity to the
 * location holder.
 */
package net.cyritia.de.app.mvp.searchsettings.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.psytest.model.country.Countries
import net.cyritia.de.app.mvp.searchsettings.LocationClickListener
import net.cyritia.de.app.mvp.searchsettings.model.SearchAttributes
import net.cyritia.de.app.mvp.searchsettings.model.SearchQuestions
import net.cyritia.de.app.mvp.searchsettings.view.viewholders.SearchCriteriaAgeVH
import net.cyritia.de.app.mvp.searchsettings.view.viewholders.SearchCriteriaBodyHeightVh
import net.cyritia.de.app.mvp.searchsettings.view.viewholders.SearchCriteriaCheckboxBtnVH
import net.cyritia.de.app.mvp.searchsettings.view.viewholders.SearchCriteriaLocationVH
import net.cyritia.de.app.mvp.searchsettings.view.viewholders.SearchCriteriaRadioButtonVH
import net.cyritia.de.app.mvp.searchsettings.view.viewholders.SearchCriteriaSeekBarVH

class SearchSubCriteriaAdapter(val selectedAttributes: SearchAttributes, val listener: AnswersListener)
    : RecyclerView.Adapter<SearchSubCriteriaAdapter.BaseViewHolder>(), View.OnClickListener {

    /**
     * Every holder holds this same list by reference, so changes go through clearAll or addAll,
     * which also tell RecyclerView what changed.
     */
    private var questionsList = ArrayList<SearchQuestions>()
    /**
     * Set only by addOnLocationListener, and onClick reads it, so it has to be set before any
     * location tap arrives.
     */
    private lateinit var locationListener: LocationClickListener
    /**
     * Assigned each time a location row is created, so setSelectedCity needs such a row to exist
     * first, and with several only the most recently created one receives the country.
     */
    private lateinit var locationVH: SearchCriteriaLocationVH

    /**
     * getItemViewType returns each question's viewType unchanged, and onCreateViewHolder matches
     * it against these codes.
     */
    companion object {
        const val TYPE_RADIO_BUTTON = 333
        const val TYPE_SEEK_BAR = 444
        const val TYPE_LOCATION_VIEW = 555
        const val TYPE_MULTIPLE_CHECK_BOX = 666
        const val TYPE_BODY_HEIGHT = 777
        const val TYPE_AGE_PICKER = 222
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_RADIO_BUTTON -> {
                val view = layoutInflater.inflate(R.layout.search_criteria_radio_buttons_vh, parent, false)
                return SearchCriteriaRadioButtonVH(view, questionsList, listener)
            }

            TYPE_SEEK_BAR -> {
                val view = layoutInflater.inflate(R.layout.search_criteria_seek_bar_vh, parent, false)
                SearchCriteriaSeekBarVH(view, questionsList, listener)
            }
            TYPE_LOCATION_VIEW -> {
                val view = layoutInflater.inflate(R.layout.search_criteria_location_vh, parent, false)
                // The adapter passes itself as the click listener, which routes location taps to
                // onClick.
                locationVH = SearchCriteriaLocationVH(view, questionsList, listener, this)
                locationVH
            }
            TYPE_MULTIPLE_CHECK_BOX -> {
                val view = layoutInflater.inflate(R.layout.search_criteria_multiple_radio_buttons_vh, parent, false)
                SearchCriteriaCheckboxBtnVH(view, questionsList, listener)
            }
            TYPE_BODY_HEIGHT -> {
                val view = layoutInflater.inflate(R.layout.search_criteria_body_height_vh, parent, false)
                SearchCriteriaBodyHeightVh(view, questionsList, listener)
            }
            TYPE_AGE_PICKER -> {
                val view = layoutInflater.inflate(R.layout.search_criteria_age_vh, parent, false)
                SearchCriteriaAgeVH(view, questionsList, listener)
            }
            else -> {
                val view = layoutInflater.inflate(R.layout.item_search_question_header, parent, false)

                SearchCriteriaRadioButtonVH(view, questionsList, listener)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Each holder reads its question from the shared list by this position.
        holder.bind(position)
    }

    override fun getItemCount() = this.questionsList.size

    fun addOnLocationListener(locationListener: LocationClickListener) {
        this.locationListener = locationListener
    }

    override fun getItemViewType(position: Int): Int {
        return questionsList[position].viewType
    }

    /**
     * Reported as a full data change, since every position is gone.
     */
    fun clearAll() {
        questionsList.clear()
        notifyDataSetChanged()
    }

    fun addAll(items: ArrayList<SearchQuestions>) {
        // Example: with 3 rows and 2 new items, start is 3, and positions 3 and 4 are reported as
        // inserted.
        val start = questionsList.size
        questionsList.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    override fun onClick(view: View?) {
        locationListener.onLocationClicked()
    }

    /**
     * Passes the picked country, or null, on to the location holder.
     */
    fun setSelectedCity(country: Countries?) {
        locationVH.onLocationChanged(country)
    }

    /**
     * questions is the adapter's own list, so the index lookup in bind sees its current contents.
     */
    open class BaseViewHolder(view: View, var questions: List<SearchQuestions>) : RecyclerView.ViewHolder(view) {

        /**
         * Looked up for every holder type, so each inflated row layout is expected to contain this
         * id.
         */
        private val headerTitle: TextView = view.findViewById(R.id.search_question_header_title)

        open fun bind(position: Int) {
            headerTitle.text = Language.translateKey(questions[position].key)
        }
    }

    /**
     * Holders report answers through these callbacks as maps from a key to the chosen value or
     * values.
     */
    interface AnswersListener {
        fun onAnswerValueChanged(answer: HashMap<String, String>)
        fun onMultipleChoiceRadioGroup(answers: HashMap<String, List<String>>)
        fun onLocationValueChanged(answers: HashMap<String, String>)
        fun onAgeAnswersChanged(ageAnswers: HashMap<String, String>)

    }
}
