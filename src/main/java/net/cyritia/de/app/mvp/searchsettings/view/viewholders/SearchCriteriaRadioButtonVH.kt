/*
 * Renders one search question as a single-choice radio group tinted in the brand colour and
 * reports the chosen search answer to the AnswersListener. bind detaches the group listener,
 * clears and rebuilds the buttons and checks the default answer. Only then does it reattach the
 * listener, so the default is not reported. Each selection maps the checked button's position in
 * the group to the search answer at that position and sends it under searchKey.
 */
package net.cyritia.de.app.mvp.searchsettings.view.viewholders

import android.content.res.ColorStateList
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.res.ResourcesCompat

import kotlin.math.min

import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.searchsettings.model.SearchQuestions
import net.cyritia.de.app.mvp.searchsettings.view.SearchSubCriteriaAdapter

class SearchCriteriaRadioButtonVH(
    var view: View,
    val data: List<SearchQuestions>,
    val listener : SearchSubCriteriaAdapter.AnswersListener
) : SearchSubCriteriaAdapter.BaseViewHolder(view, data) {

    private lateinit var radioGroup : RadioGroup
    private lateinit var searchQuestion : SearchQuestions
    private var searchKey = ""
    private var selectedValue = ""
    private var searchAnswers: MutableList<String> = mutableListOf()
    override fun bind(position: Int) {
        super.bind(position)
        searchQuestion = data[position]
        searchKey = searchQuestion.searchKey
        radioGroup = view.findViewById(R.id.search_criteria_radio_group)
        // Removing the listener before the rebuild keeps the cleared buttons and the checked
        // default from sending a report.
        radioGroup.setOnCheckedChangeListener(null)
        radioGroup.removeAllViews()
        populateRadioGroup(searchQuestion)
        setRadioGroupListener()
    }

    private fun populateRadioGroup(item: SearchQuestions) {
        searchAnswers.clear()
        searchAnswers.addAll(item.searchAnswers)

        val metrics = DisplayMetrics()
        val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16f, metrics).toInt()
        // With COMPLEX_UNIT_PX the value passes through unchanged, giving 16 px margins above and
        // below and 24 px left padding.
        val leftPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 24f, metrics).toInt()
        item.answers.forEachIndexed { index, answer ->
            val singleChoice = AppCompatRadioButton(view.context)
            val params = RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, textSize, 0, textSize)

            singleChoice.layoutParams = params
            singleChoice.textSize = 16f
            singleChoice.setPadding(leftPadding, 0, 0, 0)
            val radioBtnColorStateList: ColorStateList = getRadioBtnColorStateList()

            if (Build.VERSION.SDK_INT >= 21) {
                singleChoice.buttonTintList = radioBtnColorStateList
            } else {
                singleChoice.supportButtonTintList = radioBtnColorStateList
            }

            singleChoice.text = Language.translateKey(item.key + answer)
            radioGroup.addView(singleChoice)
            // A default is marked only by an exact match with the search answer at the same index.
            if (hasDefaultValue(item) && item.defaultValue == searchAnswers[index]){
                singleChoice.isChecked = true
            }
        }
    }

    private fun setRadioGroupListener() {
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val radioButtonId = group.findViewById<RadioButton>(checkedId)
            val index = group.indexOfChild(radioButtonId)
            // Caps the position at the last search answer, so four buttons with three search
            // answers map position 3 to index 2.
            val validItem = min(searchQuestion.searchAnswers.size - 1, index)
            selectedValue = searchQuestion.searchAnswers[validItem]
            val hashMap = hashMapOf(searchKey to selectedValue)
            listener.onAnswerValueChanged(hashMap)
        }
    }

    private fun getRadioBtnColorStateList(): ColorStateList {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled)
        )
        val colors =
            intArrayOf(ResourcesCompat.getColor(view.resources, R.color.brand, null))
        return ColorStateList(states, colors)
    }

    private fun hasDefaultValue(item: SearchQuestions) :Boolean{
        return item.defaultValue != ""
    }
}
