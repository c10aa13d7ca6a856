/*
 * Binds a free-text occupation question to a list row made of a prompt, an input field, an OK
 * button and an optional character counter. Each updateView call stores the value object and
 * derives a 96-character limit from the first answer type. It then resets the counter, the length
 * filter and the button, and swaps in fresh text watchers so a recycled row never keeps the
 * listeners of its previous binding. The length watcher enables OK only for 2 to 96 characters
 * without a digit, and a click passes the current text and the bound position to onValueChanged.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder

import java.util.regex.Pattern

import kotlin.collections.getOrNull

import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.psytest.model.question.FreetextOccupationVo
import net.cyritia.de.app.text.RestrainByRegexTextWatcher
import net.cyritia.de.app.view.binding.TranslationAdapter

class FreetextOccupationVh(itemView: View) : EfficientViewHolder<FreetextOccupationVo>(itemView) {

    private val textView: TextView = itemView.findViewById(R.id.textView)
    private val button: Button = itemView.findViewById(R.id.button)
    private val editText: EditText = itemView.findViewById(R.id.editText)
    private val charactersCount: TextView = itemView.findViewById(R.id.charactersCount)
    /**
     * Matches when the text holds any digit; with find(), "Nurse 2" disables the button while
     * "Nurse" does not.
     */
    private val isDigit: Pattern = Pattern.compile(".*(\\d).*")

    private var data: FreetextOccupationVo? = null
    private var charactersLimit: Int? = null
    private var regexWatcher: TextWatcher? = null
    private var lengthWatcher: TextWatcher? = null

    init {
        button.text = context.getString(R.string.btn_ok)
        button.setOnClickListener {
            // Reads the data stored by the latest updateView, so a click reports the item that is
            // bound at that moment.
            data?.onValueChanged(
                    editText.text.toString(),
                    data!!.position
            )
        }
    }

    override fun updateView(context: Context, data: FreetextOccupationVo?) {
        this.data = data
        charactersLimit = findCharactersLimit(data)
        itemView.contentDescription = data?.question?.key
        TranslationAdapter.setTextUpdate(textView, data?.question?.key)
        charactersCount.visibility = if (charactersLimit != null) View.VISIBLE else View.GONE
        updateCharactersCount(0)
        // Must run after charactersLimit is set; with no limit it installs an empty filter array,
        // which drops a 96 cap left on a recycled field.
        enforceCharactersLimit()
        button.isEnabled = false
        regexWatcher?.let { editText.removeTextChangedListener(it) }
        // The pattern matches any character that is not a letter, digit, slash, hyphen, ampersand,
        // parenthesis, apostrophe or space.
        regexWatcher = RestrainByRegexTextWatcher(Pattern.compile("[^\\p{L}0-9/\\-&\\(\\)' ]")).also { editText.addTextChangedListener(it) }
        editText.tag = data?.question?.key
        lengthWatcher?.let { editText.removeTextChangedListener(it) }
        lengthWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Accept 2 to 96 characters without any digit
                button.isEnabled = s.length >= 2 && s.length <= 96 && !isDigit.matcher(s.toString()).find()

                if (charactersLimit != null) {
                    updateCharactersCount(s.length)
                }
            }
        }.also { editText.addTextChangedListener(it) }
    }

    private fun updateCharactersCount(currentLength: Int) {
        val text = String.format("%d/%d", currentLength, charactersLimit)
        charactersCount.text = text
    }

    private fun enforceCharactersLimit() {
        val filters = charactersLimit?.let {
            arrayOf<InputFilter>(InputFilter.LengthFilter(it))
        }

        editText.filters = filters ?: emptyArray()
    }

    private fun findCharactersLimit(data: FreetextOccupationVo?): Int? {
        // Only a first answer of type "FREETEXT_96" yields 96; a null question, a null or empty
        // answer list, or any other type gives no limit and hides the counter.
        return if (data?.question?.answers?.getOrNull(0)?.type == "FREETEXT_96") 96 else null
    }

}
