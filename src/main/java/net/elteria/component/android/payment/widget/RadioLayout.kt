/*
 * A ConstraintLayout that makes its tagged checkable descendants behave as one radio group. After
 * inflation it registers itself as the listener of each nested CheckableLayout. A click calls back
 * with the tag, and the layout then unchecks the card with the previous tag, checks the new one
 * and remembers the new tag.
 */
package net.elteria.component.android.payment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

class RadioLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), CheckedChangeListener {

    private var checkedTag: Any? = null

    private fun setCheckedStateForView(tag: Any?, value: Boolean) {
        findViewWithTag<View>(tag)
            ?.let {
                if (it is CheckableCardView) {
                    it.isChecked = value
                }
            }
    }

    fun getCheckedView(): View? {
        return findViewWithTag(this.checkedTag)
    }

    /**
     * Clicking the already selected tag returns false and changes nothing, and a tag equal to -1
     * is never looked up.
     */
    override fun onCheckedChangeValue(tag: Any?): Boolean {
        if (tag == this.checkedTag) {
            return false
        }

        if (checkedTag != -1) {
            setCheckedStateForView(checkedTag, false)
        }

        if (tag != -1) {
            setCheckedStateForView(tag, true)
        }

        this.checkedTag = tag

        return true
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findAllRadioChildren(this)
    }

    private fun findAllRadioChildren(parent: ViewGroup) {
        val childCount = parent.childCount
        var index = 0

        while (index <= childCount - 1) {
            val child = parent.getChildAt(index)
            // A checkable child is not searched further, so checkables nested inside it stay
            // unregistered.
            if (child is CheckableLayout) {
                child.checkedChangeListener = this
            } else if (child is ViewGroup) {
                findAllRadioChildren(child)
            }
            ++index
        }
    }
}
