/*
 * Row holder for the age range question: it shows the current range as text and opens an age
 * picker dialog when that text is tapped. Each bind creates a fresh dialog, registers this holder
 * as its listener, writes any default range from the question into shared preferences and then
 * attaches the click handler. When the dialog reports a choice, onAgeSelected sends the from and
 * until ages to the AnswersListener and shows the picker's text.
 */
package net.cyritia.de.app.mvp.searchsettings.view.viewholders

import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.searchsettings.model.SearchQuestions
import net.cyritia.de.app.mvp.searchsettings.view.SearchSubCriteriaAdapter
import net.cyritia.de.app.preferences.SharedPreferencesUtil
import net.cyritia.de.app.util.AgePickerDialog

class SearchCriteriaAgeVH(var view: View,
                          val data: List<SearchQuestions>,
                          val listener: SearchSubCriteriaAdapter.AnswersListener)
    : SearchSubCriteriaAdapter.BaseViewHolder(view, data), AgePickerDialog.AgePickerListener {

    private val ageEditText: TextView = view.findViewById(R.id.search_criteria_age_picker)
    private lateinit var agePickerDialog: AgePickerDialog
    private lateinit var preferencesHelper: SharedPreferencesUtil


    override fun bind(position: Int) {
        super.bind(position)
        // Recreated on every bind, before setDefaultValue writes to it.
        preferencesHelper = SharedPreferencesUtil(view.context)
        agePickerDialog = AgePickerDialog.newInstance()
        // Done before the click handler is attached, so any choice made in the shown dialog comes
        // back to onAgeSelected.
        agePickerDialog.setAgePickerLister(this)
        setDefaultValue(data[position])
        setAgeViewListener()
    }

    private fun setAgeViewListener() {
        ageEditText.setOnClickListener {
            if (!agePickerDialog.isShowing) {
                // The cast requires the view's context to be a FragmentActivity.
                agePickerDialog.show((view.context as FragmentActivity).supportFragmentManager,
                        AgePickerDialog::class.java.canonicalName)
            }
        }
    }

    private fun setDefaultValue(item: SearchQuestions) {
        // Both bounds must be non-zero. Example: from 18.0 and until 35.0 store "18" and "35" and
        // fill the {from} and {to} slots of the translated range text; if either is 0.0, the plain
        // age label is shown and nothing is stored.
        if (item.defaultValueAgeFrom != 0.0 && item.defaultValueAgeUntil != 0.0) {
            preferencesHelper.putString("ageUntil", item.defaultValueAgeUntil.toInt().toString())
            preferencesHelper.putString("ageFrom", item.defaultValueAgeFrom.toInt().toString())

            val value = Language.translateKey("search.criteria.age.range")
                    .replace("{from}", item.defaultValueAgeFrom.toInt().toString())
                    .replace("{to}", item.defaultValueAgeUntil.toInt().toString())
            ageEditText.text = value
        } else {
            ageEditText.text = Language.translateKey("search.criteria.age")
        }
    }

    override fun onAgeSelected(currentValues: String, ageFrom: Int, ageUntil: Int) {
        // An empty text from the picker is ignored, so no answer is sent and the label stays as it
        // was.
        if (currentValues.isNotEmpty()) {
            //Collect selected values from age picker

            val answers = HashMap<String, String>()
            answers["ageFrom"] = ageFrom.toString()
            answers["ageUntil"] = ageUntil.toString()

            listener.onAgeAnswersChanged(answers)
            ageEditText.text = currentValues
        }
    }
}
