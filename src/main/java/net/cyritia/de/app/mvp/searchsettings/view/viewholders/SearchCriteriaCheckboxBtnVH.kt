/*
 * Builds one brand-tinted checkbox per answer of a search question and reports the checked search
 * answers to the AnswersListener. bind stores the question, then populateRadioGroup rebuilds the
 * boxes, treating the last box as a no-preference option and checking defaults before the change
 * listener is attached. onCheckedChanged keeps no-preference exclusive of the other boxes and
 * never lets the selection become empty. After each change it sends selectedAnswers under
 * searchKey.
 */
package net.cyritia.de.app.mvp.searchsettings.view.viewholders

import android.content.res.ColorStateList
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.res.ResourcesCompat

import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.searchsettings.model.SearchQuestions
import net.cyritia.de.app.mvp.searchsettings.view.SearchSubCriteriaAdapter

class SearchCriteriaCheckboxBtnVH(
    var view: View,
    val data: List<SearchQuestions>,
    val listener : SearchSubCriteriaAdapter.AnswersListener
) : SearchSubCriteriaAdapter.BaseViewHolder(view, data), CompoundButton.OnCheckedChangeListener {

    private lateinit var layout : LinearLayout
    private lateinit var searchQuestion : SearchQuestions
    private var searchKey = ""
    private var selectedAnswers: MutableList<String> = mutableListOf()
    private var searchAnswers: MutableList<String> = mutableListOf()
    private lateinit var noPreferenceCheckBox : AppCompatCheckBox
    private var checkboxesWithoutNoPreference: MutableList<AppCompatCheckBox> = mutableListOf()
    private var allCheckBoxes: MutableList<AppCompatCheckBox> = mutableListOf()

    /**
     * Sets the checked state of the checkbox without notifying the listener.
     *
     * @param btn    Radio button
     * @param status checked: true unchecked: false
     */
    private fun setValueWithoutNotifyingListener(btn: CompoundButton?, status: Boolean) {
        btn?.setOnCheckedChangeListener(null)
        btn?.isChecked = (status)
        btn?.setOnCheckedChangeListener(this)
    }

    override fun bind(position: Int) {
        super.bind(position)
        searchQuestion = data[position]
        searchKey = searchQuestion.searchKey
        layout = view.findViewById(R.id.search_criteria_linear_layout)
        populateRadioGroup(searchQuestion)
    }

    private fun populateRadioGroup(item: SearchQuestions) {
        // A recycled holder still holds the previous question's boxes, and only those are removed
        // from the layout.
        allCheckBoxes.forEach { layout.removeView(it) }
        allCheckBoxes.clear()
        checkboxesWithoutNoPreference.clear()
        searchAnswers.clear()
        selectedAnswers = mutableListOf()
        searchAnswers.addAll(item.searchAnswers)

        val metrics = DisplayMetrics()
        // COMPLEX_UNIT_PX returns the value unchanged whatever the metrics, so textSize is 16 and
        // leftPadding is 24 pixels.
        val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16f, metrics).toInt()
        val leftPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 24f, metrics).toInt()
        item.answers.forEachIndexed { index, answer ->
            val singleChoice = AppCompatCheckBox(view.context)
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
            // The last answer becomes the no-preference box, so answers [a, b, c] make c the
            // no-preference box. At least one answer is needed for it to be assigned.
            if (index < item.answers.size - 1){
                checkboxesWithoutNoPreference.add(singleChoice)
            }else{
                noPreferenceCheckBox = singleChoice
            }

            singleChoice.text = Language.translateKey(item.key + answer)
            layout.addView(singleChoice)
            singleChoice.tag = index
            // Runs before the listener is attached, so defaults are not reported.
            setDefaultValues(item, index, singleChoice)
            singleChoice.setOnCheckedChangeListener(this)
            allCheckBoxes.add(singleChoice)
        }
        // The listener is attached by now, so when the default list is as long as searchAnswers,
        // checking this box runs onCheckedChanged, which records the answer and reports it.
        noPreferenceCheckBox.isChecked = (getDefaultSelectedItems(item)?.size == searchAnswers.size)
    }

    private fun setDefaultValues(item: SearchQuestions, index: Int, singleChoice: AppCompatCheckBox){
        if (hasDefaultValue(item) && item.defaultValue.toString().contains(searchAnswers[index])){
            // When every answer is a default, the ordinary boxes stay unchecked and only the
            // no-preference box is checked later. A single default yields null, which never equals
            // the size, so that answer is checked.
            val defaultValue = getDefaultSelectedItems(item)?.size != searchAnswers.size
            if (defaultValue){
                singleChoice.isChecked = true
                selectedAnswers.add(searchQuestion.searchAnswers[index])
            }
        }
    }

    private fun getDefaultSelectedItems(item: SearchQuestions) : Array<String>? {
        // Strips the brackets and splits on commas, so "[a,b]" gives two items. Without a comma
        // the result is null, and callers use only its size.
        val defaultValues= item.defaultValue.toString().replace("[", "").replace("]", "")
        return if (defaultValues.contains(",") ){
            defaultValues.split(",").toTypedArray()
        }else{
            null
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val index = buttonView?.tag as Int
        val answer = searchQuestion.searchAnswers[index]
        if (isChecked){
            // Added first because unchecking the other boxes re-enters this method with isChecked
            // false, and their removal then cannot leave the list empty.
            selectedAnswers.add(answer)
            if (buttonView == noPreferenceCheckBox){
                // For example, with a checked and then no preference checked, the list becomes [a,
                // nopref]. The nested call removes a and reports [nopref], and then this call
                // reports it again.
                deselectCheckbox(checkboxesWithoutNoPreference)
            }else{
                deselectCheckbox(listOf(noPreferenceCheckBox))
            }
        }else{
            selectedAnswers.remove(answer)
        }
        // Unchecking the only checked box is undone without a second callback, so at least one
        // answer is always reported.
        if ( selectedAnswers.size == 0){
            setValueWithoutNotifyingListener(buttonView, true)
            selectedAnswers.add(answer)
        }

        val hashMap = hashMapOf<String, List<String>>(searchKey to selectedAnswers)
        listener.onMultipleChoiceRadioGroup(hashMap)
    }

    private fun deselectCheckbox(checkBox: List<AppCompatCheckBox>){
        checkBox.forEach {
            if (it.isChecked)
                // deselect check box excluding the current view
            it.isChecked = false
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
