/*
 * Row holder for body height: a text field shows the question's default as a whole number and
 * reports every edit to the AnswersListener under the question's searchKey. The holder is its own
 * TextWatcher, and bind detaches it while filling in the default, so setting that text sends no
 * answer.
 */
package net.cyritia.de.app.mvp.searchsettings.view.viewholders

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.google.android.material.textfield.TextInputEditText

import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.searchsettings.model.SearchQuestions
import net.cyritia.de.app.mvp.searchsettings.view.SearchSubCriteriaAdapter

class SearchCriteriaBodyHeightVh(
        var view: View,
        val data: List<SearchQuestions>,
        val listener: SearchSubCriteriaAdapter.AnswersListener) : SearchSubCriteriaAdapter.BaseViewHolder(view, data),
        TextWatcher {

    private val bodyHeightView: TextInputEditText = view.findViewById(R.id.search_criteria_body_height)
    private var currentPos = 0


    override fun bind(position: Int) {
        super.bind(position)
        // Kept so that afterTextChanged knows which question an edit belongs to.
        currentPos = position
        bodyHeightView.removeTextChangedListener(this)
        setDefaultValue(data[position])

        bodyHeightView.addTextChangedListener(this)
    }

    private fun setDefaultValue(item: SearchQuestions) {
        val cmValue = item.defaultValue.toString()
        // Keeps everything before the first dot, e.g. a default of 180.0 becomes "180".
        val str = cmValue.substring(0, cmValue.indexOf("."))
        bodyHeightView.setText(str)

    }

    override fun afterTextChanged(s: Editable?) {
        // The raw text is sent as is, so clearing the field sends an empty string.
        val currentValue = hashMapOf(Pair(data[currentPos].searchKey, s.toString()))
        listener.onAnswerValueChanged(currentValue)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


    }
}
