/*
 * A card that acts as one option in a group. A click does not flip its own state; it reports its
 * tag to the listener, which sets the state back through setChecked. The checked flag is also
 * exposed as the state_checked drawable state, so selectors can style it.
 */
package net.elteria.component.android.payment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.cardview.widget.CardView

class CheckableCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    CardView(context, attrs), CheckableLayout {

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(
            android.R.attr.state_checked
        )
    }

    override var checkedChangeListener: CheckedChangeListener? = null

    private var checkedValue: Boolean = false

    override fun isChecked(): Boolean {
        return checkedValue
    }

    override fun setChecked(checked: Boolean) {
        val changed: Boolean = checkedValue != checked
        checkedValue = checked

        if (changed) {
            refreshDrawableState()
        }
    }

    override fun toggle() {
        // Passes only the tag on, so the view's state does not change unless a listener calls
        // setChecked.
        checkedChangeListener?.onCheckedChangeValue(tag)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that state_checked can be merged in without overflowing
        // the array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)

        if (checkedValue) {
            View.mergeDrawableStates(
                drawableState,
                CHECKED_STATE_SET
            )
        }
        return drawableState
    }

    override fun performClick(): Boolean {
        toggle()
        return super.performClick()
    }
}
