/*
 * Shows a question with a button that opens CountrySelectionDialog for the bound item. When a
 * country is chosen, its toString text replaces the button's placeholder label. The holder's
 * context must be a FragmentActivity, because the dialog is shown through its
 * supportFragmentManager.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder
import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.psytest.model.question.DropdownCountryVo
import net.cyritia.de.app.view.binding.TranslationAdapter
import net.cyritia.de.app.view.dialog.countryselection.CountrySelectionDialog

class DropdownCountryVh(itemView: View) : EfficientViewHolder<DropdownCountryVo>(itemView) {

    private var data: DropdownCountryVo? = null
    private val textView = itemView.findViewById<TextView>(R.id.textView)
    private val button = itemView.findViewById<Button>(R.id.button)

    init {
        button.text = Language.translateKey("psytest.address.country.placeholder")
        button.gravity = Gravity.CENTER
        button.visibility = View.VISIBLE
        button.setOnClickListener { onBtnDone() }
    }

    /**
     * Only the question text, description and tag are refreshed here; the button label is set in
     * init and by the dialog callback.
     */
    override fun updateView(context: Context, data: DropdownCountryVo?) {
        this.data = data
        itemView.contentDescription = data?.question?.key
        button.tag = data?.question?.key
        TranslationAdapter.setTextUpdate(textView, data?.question?.key)
    }

    private fun onBtnDone() {
        // The callback captures this holder's button, so the selection shows on whichever row
        // opened the dialog.
        CountrySelectionDialog.newInstance(data, {
            button.text = it.toString()
        }, false).show((context as FragmentActivity).supportFragmentManager, CountrySelectionDialog::class.java.simpleName)
    }
}
