/*
 * Wraps a FloatingActionButton in a RelativeLayout that adds a checked state and a pulsing ripple
 * effect behind it. Clicking the inner button or calling performClick flips the state through
 * toggle, which refreshes the drawable state and then reports the new value to onCheckedChanged.
 * Construction builds four ripple views and one AnimatorSet up front; pulseButton only plays that
 * set for a while. The checked flag survives view recreation through CheckedSavedState, and the
 * ripple views draw with the paint owned by this outer class.
 */
package net.cyritia.de.app.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Checkable
import android.widget.RelativeLayout

import androidx.customview.view.AbsSavedState
import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.util.ArrayList

class CheckableFloatingActionButton @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle), Checkable {

    /**
     * Built with the same attributes and style as the container, so XML attributes given to this
     * view reach the button too.
     */
    private var fButton: FloatingActionButton = FloatingActionButton(context, attrs, defStyle)
    private var checkedState = false
    private val paint: Paint = Paint()
    private val animatorSet: AnimatorSet = AnimatorSet()
    private var rViews: ArrayList<View> = ArrayList();

    /**
     * Must be assigned before the first toggle, because toggle calls it unconditionally and
     * reading an unset lateinit throws.
     */
    lateinit var onCheckedChanged: (Boolean) -> Unit


    init {
        fButton.id = 1943440289
        preConf()
    }

    private fun preConf() {
        fButton.setOnClickListener {
            toggle()
        }
        // Added first, so the ripple views added later are drawn on top of it.
        addView(fButton)
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 8f
        paint.color = Color.RED
        // Pixel size shared by every ripple view, centred in this layout; at 116 x 116 each
        // RippleView draws a circle of radius 56 about (58, 58).
        val params = LayoutParams(116, 116)
        params.addRule(CENTER_IN_PARENT, RelativeLayout.TRUE)
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        val animList = ArrayList<Animator>()
        //ripples
        for (i in 0..3) {
            val rv = RippleView(context)
            addView(rv, params)
            rViews.add(rv)
            val delay = i*2000/6
            val scaleXAnim = ObjectAnimator.ofFloat(rv, "ScaleX", 0.4f, 1.5f)
            scaleXAnim.repeatCount = ObjectAnimator.INFINITE
            scaleXAnim.repeatMode = ObjectAnimator.RESTART
            scaleXAnim.startDelay = delay.toLong()
            scaleXAnim.duration = 2000
            animList.add(scaleXAnim)

            val scaleYAnim = ObjectAnimator.ofFloat(rv, "ScaleY", 0.4f, 1.5f)
            scaleYAnim.repeatCount = ObjectAnimator.INFINITE
            scaleYAnim.repeatMode = ObjectAnimator.RESTART
            scaleYAnim.startDelay = delay.toLong()
            scaleYAnim.duration = 2000
            animList.add(scaleYAnim)

            val alpAnim = ObjectAnimator.ofFloat(rv, "Alpha", 1f, 0f)
            alpAnim.repeatCount = ObjectAnimator.INFINITE
            alpAnim.repeatMode = ObjectAnimator.RESTART
            alpAnim.startDelay = delay.toLong()
            alpAnim.duration = 2000
            animList.add(alpAnim)
        }
        // All twelve animators, three per ripple, run in one set, so starting or ending the set
        // drives every ripple at once.
        animatorSet.playTogether(animList)
    }

    override
    fun setChecked(checked: Boolean) {
        if (checked != checkedState) {
            checkedState = checked
        }
        // Called even when the value did not change, so the checked look is rebuilt through
        // onCreateDrawableState either way.
        refreshDrawableState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot so state_checked can be merged into the array without
        // overflowing it.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            View.mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_checked))
        }
        return drawableState
    }

    override fun performClick(): Boolean {
        toggle()
        // toggle runs before super, so any click listener set on this layout already sees the new
        // state.
        return super.performClick()
    }

    override fun isChecked(): Boolean {
        return checkedState
    }

    override fun toggle() {
        // Assigning isChecked goes through setChecked, so the drawable state is refreshed before
        // the callback fires.
        isChecked = !checkedState
        onCheckedChanged(isChecked)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val ss = CheckedSavedState(superState)
        ss.checked = checkedState
        return ss
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Only this class's own saved state carries a checked flag, and super gets the state it
        // saved itself; any other state is handed straight to super.
        if (state is CheckedSavedState) {
            setChecked(state.checked)
            super.onRestoreInstanceState(state.superState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    class CheckedSavedState : AbsSavedState {

        var checked: Boolean = false

        /**
         * The parent state must not be null; the !! throws otherwise.
         */
        constructor(superState: Parcelable?) : super(superState!!) {}

        constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
            // Reads the flag byte from the same position writeToParcel wrote it, right after the
            // parent's fields.
            checked = source.readByte().toInt() == 1
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeByte((if (checked) 1 else 0).toByte())
        }

        companion object {
            const val MAX = 3

            @JvmField
            val CREATOR = object : Parcelable.ClassLoaderCreator<CheckedSavedState> {
                override fun createFromParcel(source: Parcel, loader: ClassLoader?) = CheckedSavedState(source, loader)

                override fun createFromParcel(source: Parcel) = CheckedSavedState(source, null)

                override fun newArray(size: Int) = arrayOfNulls<CheckedSavedState>(size)
            }
        }
    }

    fun pulseButton() {
        animatorSet.start()
        // The Handler binds to the calling thread's looper, so pulseButton needs a thread that has
        // one; the set is ended 2000 ms after starting, one full ripple cycle.
        Handler().postDelayed({
            animatorSet.end()
        }, 2000)

    }

    inner class RippleView(context: Context) : View(context) {

        override fun onDraw(canvas: Canvas) {
            val radius: Float
            val width = width
            val height = height
            // Integer division happens before the conversion: a 117 x 116 view gives min 116 and
            // radius 58.0.
            radius = (Math.min(width, height) / 2).toFloat()
            canvas.drawCircle(radius, radius, radius - 2, paint)
        }

        init {
            // Ripples start invisible, so only the alpha animation ever makes them show.
            alpha = 0f
        }
    }


    fun setIcon(iconRes: Int) {
        fButton.setImageResource(iconRes)
    }

    fun setSrc(drawable: Drawable) {
        fButton.setImageDrawable(drawable)
    }
}
