/*
 * Shows a multiple-choice question as checkable table rows plus an OK button. When a question is
 * bound, one row is built per answer, and clicks on the rows collect the chosen answer keys. OK
 * hands those keys and the item's position to onValueChanged.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.psytest.model.question.CheckboxVo
import net.cyritia.de.app.view.binding.TranslationAdapter
import timber.log.Timber

class CheckboxVh(itemView: View) : EfficientViewHolder<CheckboxVo>(itemView), View.OnClickListener {

    private val textView = itemView.findViewById<TextView>(R.id.textView)
    private val button = itemView.findViewById<Button>(R.id.button)
    private val tableLayout = itemView.findViewById<TableLayout>(R.id.table)

    /**
     * Keys of the checked answers, in the order they were checked; this list is passed to
     * onValueChanged by reference.
     */
    private val valuesArr = arrayListOf<String>()

    var data: CheckboxVo? = null

    init {
        button.setOnClickListener {
            if (data == null) Timber.e("Data is missing in CheckboxVh")
            else data?.onValueChanged(valuesArr, data?.position!!)
        }
    }

    override fun updateView(context: Context, data: CheckboxVo?) {
        this.data = data
        data?.let { vo ->
            itemView.contentDescription = vo.question.key
            itemView.tag = vo.question.key
            TranslationAdapter.setTextUpdate(textView, vo.question.key)
            button.text = context.getString(R.string.btn_ok)

            // Rows are built once per question bound to this holder
            if (tableLayout.childCount == 0 || tableLayout.tag != vo.question.key) {
                tableLayout.removeAllViews()
                // Selections from the previous question are dropped together with its rows, and OK
                // stays disabled until an answer is checked.
                valuesArr.clear()
                tableLayout.tag = vo.question.key
                button.isEnabled = false
                for ((index, answer) in vo.question.answers.withIndex()) {
                    // The row key joins the question key and the answer key, so question "q1" with
                    // answer "a" gives "q1a", used as both the translation key and the tag.
                    createTableRow("${vo.question.key}${answer.key}", index)
                }
            }
        }
    }

    private fun createTableRow(key: String, pos: Int) {
        val row = LayoutInflater.from(context).inflate(R.layout.psy_checkbox_item, tableLayout, false) as TableRow
        val value = row.findViewById<CheckedTextView>(R.id.checkbox)

        TranslationAdapter.setTextUpdate(value, key)

        // The view id holds the answer index, read back in onClick
        value.id = pos
        value.setOnClickListener(this)
        value.tag = key

        tableLayout.addView(row)
    }

    /**
     * Toggles the row and keeps valuesArr in step with it by using the answer index stored in the
     * view id. Checking answers 0 and 2 gives [k0, k2], and unchecking 0 leaves [k2] with OK still
     * enabled; OK is disabled only when nothing is checked.
     */
    override fun onClick(view: View) {
        val checkedView = view as CheckedTextView
        checkedView.toggle()
        val id = view.id
        if (checkedView.isChecked) {
            valuesArr.add(data!!.question.answers[id].key)
        } else {
            valuesArr.remove(data!!.question.answers[id].key)
        }
        button.isEnabled = valuesArr.size > 0
    }
}
