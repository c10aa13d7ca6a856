/*
 * Binds a general free-text question made of a prompt, an input field, an OK button and a counter
 * shown only for 650-character answers. updateView stores the value object, sets the limit from
 * the first answer type, resets the counter, length filter and button, and replaces the text
 * watcher. The watcher enables OK once the text reaches MIN_TEXT_LENGTH and refreshes the counter.
 * The click handler checks the length again, then either flags the field or passes the text and
 * the bound position to onValueChanged.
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

import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.psytest.model.question.FreetextVo
import net.cyritia.de.app.view.binding.TranslationAdapter

class FreetextVh(itemView: View) : EfficientViewHolder<FreetextVo>(itemView) {

    private val textView: TextView = itemView.findViewById(R.id.textView)
    private val button: Button = itemView.findViewById(R.id.button)
    private val editText: EditText = itemView.findViewById(R.id.editText)
    private val charactersCount: TextView = itemView.findViewById(R.id.charactersCount)

    private var data: FreetextVo? = null
    private var charactersLimit: Int? = null
    private var textWatcher: TextWatcher? = null

    init {
        button.setOnClickListener {
            // The watcher never disables the button, so typing 10 characters and deleting down to
            // 4 leaves it enabled. This check then sets the translated error on the field and
            // moves focus back to it instead of submitting.
            if (editText.text.length < MIN_TEXT_LENGTH) {
                editText.error = Language.translateKey("psytest.freetext.error.too.little.text")
                editText.requestFocus()
            } else {
                data?.onValueChanged(editText.text.toString(), data!!.position)
            }
        }
        button.text = context.getString(R.string.btn_ok)
    }

    override fun updateView(context: Context, data: FreetextVo?) {
        this.data = data
        if (data == null) return
        charactersLimit = findCharactersLimit(data)
        itemView.contentDescription = data.question.key
        TranslationAdapter.setTextUpdate(textView, data.question.key)
        charactersCount.visibility = if (charactersLimit == null) View.GONE else View.VISIBLE
        updateCharactersCount(0)
        enforceCharactersLimit()
        button.isEnabled = false
        editText.tag = data.question.key
        textWatcher?.let { editText.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Only ever sets true; the false set in updateView holds until the text first
                // reaches 10 characters.
                if (s.length >= MIN_TEXT_LENGTH) {
                    button.isEnabled = true
                }

                if (charactersLimit != null) {
                    updateCharactersCount(s.length)
                }
            }
        }
        textWatcher = watcher
        editText.addTextChangedListener(watcher)
    }

    private fun updateCharactersCount(currentLength: Int) {
        val text = String.format("%d/%d", currentLength, charactersLimit)
        charactersCount.text = text
    }

    private fun enforceCharactersLimit() {
        val filters = charactersLimit?.let {
            arrayOf<InputFilter>(InputFilter.LengthFilter(it))
        }

        // An empty array removes a 650 cap left on a recycled field by an earlier binding.
        editText.filters = filters ?: emptyArray()
    }

    private fun findCharactersLimit(data: FreetextVo): Int? {
        // A first answer of type "FREETEXT_650" gives 650; a null or empty list, or any other
        // first type, gives null, which hides the counter and removes the length filter.
        return if (data.question.answers != null && data.question.answers.isNotEmpty() &&
                "FREETEXT_650" == data.question.answers[0].type) CHARACTERS_LIMIT else null
    }

    companion object {
        private const val MIN_TEXT_LENGTH = 10
        private const val CHARACTERS_LIMIT = 650
    }

}
