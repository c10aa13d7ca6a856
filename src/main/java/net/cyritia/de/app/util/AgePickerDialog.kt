/*
 * Shows a dialog with two number pickers for a lower and an upper age, both seeded from values
 * stored in preferences. onCreateDialog must find the views and create the colour span before the
 * picker listeners are attached, because those listeners use both. Each picker's listener moves
 * the other picker so the two stay at least AGE_DIFFERENCE apart, then rewrites the title in the
 * brand colour. In onResume the positive button checks the order, saves both ages, reports them
 * through AgePickerListener and closes the dialog.
 */
package net.cyritia.de.app.util

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.shawnlin.numberpicker.NumberPicker
import javax.inject.Inject
import kotlin.math.absoluteValue
import net.cyritia.de.app.R
import net.cyritia.de.app.dagger.component.ApplicationComponent
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.preferences.SharedPreferencesUtil
import net.cyritia.de.app.view.dialog.BaseDialog

class AgePickerDialog : BaseDialog() {

    private val maxValue = 95
    private val minValue = 18

    /**
     * Title text last built by a picker listener and handed to the listener on confirm; it keeps
     * its initial value if no picker was moved.
     */
    private var currentSelectedAge = ""
    private lateinit var fromAgePicker: NumberPicker
    private lateinit var toAgePicker: NumberPicker
    private lateinit var errorTextView: TextView
    private var listener: AgePickerListener? = null
    private lateinit var foregroundColorSpan: ForegroundColorSpan

    @Inject
    lateinit var preferences: SharedPreferencesUtil

    /**
     * Set when the dialog is built and cleared only by the two button handlers in onResume.
     */
    var isShowing: Boolean = false


    companion object {
        /**
         * Smallest allowed gap between the two ages; it also narrows each picker's range so the
         * other picker can always be moved to keep the gap.
         */
        const val AGE_DIFFERENCE = 6
        /**
         * Preference keys under which the chosen bounds are stored as strings.
         */
        const val AGE_FROM_EXTRA = "ageFrom"
        const val AGE_UNTIL_EXTRA = "ageUntil"
        fun newInstance(): AgePickerDialog {
            return AgePickerDialog()
        }
    }

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        val builder = MaterialAlertDialogBuilder(requireActivity(), R.style.Theme_Elite_MaterialAlertDialog)
        val pickerLayout: View = requireActivity().layoutInflater.inflate(R.layout.age_picker, requireActivity().findViewById<LinearLayout>(R.id.root))
        foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.brand))
        initViews(pickerLayout)
        setAgePickersListeners()

        // Button handlers are replaced in onResume so the dialog stays open on invalid input
        builder
            .setTitle(getTranslatedTitle())
            .setView(pickerLayout)
            .setPositiveButton(Language.translateKey("dialog.button.set")) { dialog: DialogInterface, id: Int ->
            }
            .setNegativeButton(Language.translateKey("dialog.button.cancel")) { dialog: DialogInterface, id: Int ->
            }
        isShowing = true
        return builder.create()
    }

    private fun initViews(pickerLayout: View) {
        fromAgePicker = pickerLayout.findViewById(R.id.from_age_picker)
        toAgePicker = pickerLayout.findViewById(R.id.to_age_picker)
        errorTextView = pickerLayout.findViewById(R.id.age_picker_error_msg)

        toAgePicker.setScrollerEnabled(true)
        fromAgePicker.setScrollerEnabled(true)

        // The from picker spans 18 to 89 and the to picker 24 to 95, so from plus 6 and to minus 6
        // always land inside the other picker's range.
        fromAgePicker.maxValue = maxValue - AGE_DIFFERENCE
        fromAgePicker.minValue = minValue

        toAgePicker.maxValue = maxValue
        toAgePicker.minValue = minValue + AGE_DIFFERENCE

        // Stored strings must parse as integers or toInt throws; with nothing stored, the pickers
        // start at 18 and 95.
        var ageFrom = preferences.getString(AGE_FROM_EXTRA, minValue.toString())
        fromAgePicker.value = ageFrom!!.toInt()

        var ageUntil = preferences.getString(AGE_UNTIL_EXTRA, maxValue.toString())
        toAgePicker.value = ageUntil!!.toInt()

    }

    private fun setAgePickersListeners() {
        fromAgePicker.setOnValueChangedListener { _, _, _ ->
            errorTextView.visibility = View.GONE
            // Example: to at 32 and from moved to 30 gives a gap of 2, so to jumps to 36.
            if ((toAgePicker.value - (fromAgePicker.value)).absoluteValue < AGE_DIFFERENCE) {
                toAgePicker.value = fromAgePicker.value + AGE_DIFFERENCE
            }

            val title = Language.translateKey("search.criteria.age.range")
            val dialogTitle = title.replace("{from}", fromAgePicker.value.toString()).replace("{to}", toAgePicker.value.toString())
            dialog?.setTitle(getBrandedColorTitle(dialogTitle))
            currentSelectedAge = dialogTitle
        }

        toAgePicker.setOnValueChangedListener { _, _, _ ->
            errorTextView.visibility = View.GONE
            // Example: from at 22 and to moved to 25 gives a gap of 3, so from drops to 19.
            if ((toAgePicker.value - (fromAgePicker.value)).absoluteValue < AGE_DIFFERENCE)
                fromAgePicker.value = toAgePicker.value - AGE_DIFFERENCE

            val title = Language.translateKey("search.criteria.age.range")
            val dialogTitle = title.replace("{from}", fromAgePicker.value.toString()).replace("{to}", toAgePicker.value.toString())
            dialog?.setTitle(getBrandedColorTitle(dialogTitle))
            currentSelectedAge = dialogTitle
        }
    }

    private fun getBrandedColorTitle(title: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder(title)
        // The span end is the length of the title built from the stored ages, not the current
        // ones; ages in the picker ranges are all two digits, so both texts have the same length
        // and the whole title is coloured.
        builder.setSpan(foregroundColorSpan, 0, getTranslatedTitle().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    /**
     * Fills the range template with the stored ages rather than the pickers' current values, so
     * the first title shows the last saved range.
     */
    private fun getTranslatedTitle(): String {
        val title = Language.translateKey("search.criteria.age.range")
        return title.replace("{from}", preferences.getString(AGE_FROM_EXTRA, minValue.toString())!!)
            .replace("{to}", preferences.getString(AGE_UNTIL_EXTRA, maxValue.toString())!!)
    }

    override fun onResume() {
        super.onResume()
        val alertDialog = dialog as AlertDialog
        // The buttons exist only once the dialog has been shown, so their handlers are attached
        // here instead of in onCreateDialog.
        val ok = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE) as Button
        ok.setOnClickListener {
            // On the wrong order the error shows and the dialog stays open; the next picker change
            // hides the error again.
            if (isFromBiggerAge()) {
                errorTextView.visibility = View.VISIBLE
                errorTextView.text = Language.translateKey("search.criteria.age.error.value.order")
            } else {
                preferences.putString(AGE_FROM_EXTRA, fromAgePicker.value.toString())
                preferences.putString(AGE_UNTIL_EXTRA, toAgePicker.value.toString())
                listener?.onAgeSelected(currentSelectedAge, fromAgePicker.value, toAgePicker.value)
                isShowing = false
                dismiss()
            }
        }

        val cancel = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE) as Button
        cancel.setOnClickListener {
            isShowing = false
            dismiss()
        }
    }

    /**
     * Equal ages pass; only a strictly larger lower age counts as an error.
     */
    private fun isFromBiggerAge() = fromAgePicker.value > toAgePicker.value

    fun setAgePickerLister(listener: AgePickerListener){
        this.listener = listener
    }

    interface AgePickerListener{
        fun onAgeSelected(currentValues: String, ageFrom: Int, ageUntil: Int)
    }
}
