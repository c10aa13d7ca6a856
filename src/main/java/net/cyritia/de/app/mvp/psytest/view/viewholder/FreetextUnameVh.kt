/*
 * Binds a free-text user-name question made of a prompt, an optional error line, an input field
 * and an OK button. updateView stores the value object and shows errorMsg only when it is
 * non-empty. It also replaces the text watcher, so OK is enabled once at least one character is
 * typed. A click on OK and the field losing focus both go through onFinish, which passes the text
 * and the bound position to onValueChanged.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder

import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.psytest.model.question.FreetextUnameVo
import net.cyritia.de.app.view.binding.TranslationAdapter

class FreetextUnameVh(itemView: View) : EfficientViewHolder<FreetextUnameVo>(itemView) {

    private val textView: TextView = itemView.findViewById(R.id.textView)
    private val errorMessage: TextView = itemView.findViewById(R.id.errorMsg)
    private val button: Button = itemView.findViewById(R.id.button)
    private val editText: EditText = itemView.findViewById(R.id.editText)
    private val minTextCount = 1

    private var data: FreetextUnameVo? = null
    private var textWatcher: TextWatcher? = null

    init {
        button.text = context.getString(R.string.btn_ok)
        button.setOnClickListener { onFinish() }
    }

    override fun updateView(context: Context, data: FreetextUnameVo?) {
        this.data = data
        // A null binding returns here, so the views, watcher and focus listener from the previous
        // binding stay in place.
        if (data == null) return
        itemView.contentDescription = data.question.key
        TranslationAdapter.setTextUpdate(textView, data.question.key)

        val errorMsg = data.errorMsg
        if (errorMsg.isNotEmpty()) {
            errorMessage.visibility = View.VISIBLE
            errorMessage.text = data.errorMsg
        } else {
            errorMessage.visibility = View.GONE
        }

        button.isEnabled = false
        editText.tag = data.question.key
        textWatcher?.let { editText.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                button.isEnabled = s.length >= minTextCount
            }
        }
        textWatcher = watcher
        editText.addTextChangedListener(watcher)
        // Submit the value once the field loses focus
        editText.setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus) onFinish()
        }
    }

    private fun onFinish() {
        // updateView must have bound non-null data before the button is clicked or focus leaves
        // the field.
        data!!.onValueChanged(
                editText.text.toString(),
                data!!.position
        )
    }

}
