/*
 * Holds the "continue" row of the psytest list. The click listener is set once, but it reads the
 * latest bound item and reports "DONE" at that item's position.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder

import android.content.Context
import android.view.View
import android.widget.Button
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder
import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.psytest.model.question.ButtonVo

class ButtonVh(itemView: View) : EfficientViewHolder<ButtonVo>(itemView) {

    private val button = itemView.findViewById<Button>(R.id.button)
    private var data: ButtonVo? = null

    init {
        button.text = Language.translateKey("psytest.button.continue")
        // Until updateView has bound an item, data is null and a click does nothing.
        button.setOnClickListener { data?.let { it.onValueChanged("DONE", it.position) } }
    }

    override fun updateView(context: Context, data: ButtonVo?) {
        this.data = data
        button.tag = "psytest next"
        itemView.contentDescription = "psytest.button.continue"
    }
}
