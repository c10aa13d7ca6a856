/*
 * Shows a vertical list of text tags that folds down to its first tag when there are more than
 * MIN_ITEMS of them, and unfolds when a tag is tapped. setTags rebuilds the children. For three or
 * more tags it puts a tinted arrow on the first tag and snaps the group's height to that tag's
 * measured height with a zero-length collapse. A tap on any tag toggles the shared isExpanded
 * flag, animates the group's layout height with expand or collapse, and turns the first tag's
 * arrow by animating its drawable level. Colours and sizes are read once in the constructor, and
 * each TagView paints its own fill and border from them.
 */
package net.elteria.component.android.chat.instantchat.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import net.elteria.component.android.chat.R

/**
 * Forces vertical orientation, so each tag sits on its own row and the collapsed height equals the
 * first row's height.
 */
class SparkChatTagGroupExpandable : LinearLayout {

    // region Constant
    companion object {
        /**
         * Target drawable level for the arrow; 10000 is the top of the Drawable level range, so
         * the toggle runs between the two ends.
         */
        private const val OBJECT_ANIMATOR_VALUE = 10000
        /**
         * The group folds only when childCount is strictly greater than this, so it folds at three
         * or more tags.
         */
        const val MIN_ITEMS = 2
        const val DURATION_ANIM = 500
    }
    // endregion

    // region SparkChatTagGroup Default value
    private val defaultBorderColor = Color.rgb(73, 193, 32)
    private val defaultTextColor = Color.rgb(73, 193, 32)
    private val defaultBackgroundColor = Color.WHITE
    private val defaultPressedBackgroundColor = Color.rgb(237, 237, 237)
    /**
     * These defaults call dp2px and sp2px, which read resources; property initializers run after
     * the View super constructor, so resources are available here.
     */
    private val defaultBorderStrokeWidth = dp2px(0.5f)
    private val defaultTextSize = sp2px(13f)
    private val defaultHorizontalSpacing = dp2px(8f)
    private val defaultVerticalSpacing = dp2px(4f)
    private val defaultHorizontalPadding = dp2px(12f)
    private val defaultVerticalPadding = dp2px(3f)
    // endregion

    // region Attribution
    private var borderColor = 0
    private var textColor = 0
    private var viewBackgroundColor = 0
    private var pressedBackgroundColor = 0
    private var borderStrokeWidth = 0f
    private var textSize = 0f
    private var horizontalSpacing = 0
    private var verticalSpacing = 0
    private var horizontalPadding = 0
    private var verticalPadding = 0
    /**
     * Shared by every TagView's click listener. It is reset to false on each setTags call, which
     * matches the collapsed state set there.
     */
    private var isExpanded = false
    // endregion

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // R.style.SparkChatTagGroup is the fallback style, used when neither the XML attributes
        // nor defStyleAttr supply a value.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SparkChatTagGroupExpandable, defStyleAttr, R.style.SparkChatTagGroup)
        try {
            borderColor = typedArray.getColor(R.styleable.SparkChatTagGroupExpandable_spark_chat_tge_borderColor, defaultBorderColor)
            textColor = typedArray.getColor(R.styleable.SparkChatTagGroupExpandable_spark_chat_tge_textColor, defaultTextColor)
            viewBackgroundColor = typedArray.getColor(R.styleable.SparkChatTagGroupExpandable_spark_chat_tge_backgroundColor, Color.WHITE)
            pressedBackgroundColor = typedArray.getColor(R.styleable.SparkChatTagGroupExpandable_spark_chat_tge_pressedBackgroundColor, defaultPressedBackgroundColor)
            borderStrokeWidth = typedArray.getDimension(R.styleable.SparkChatTagGroupExpandable_spark_chat_tge_borderStrokeWidth, defaultBorderStrokeWidth)
            textSize = typedArray.getDimension(R.styleable.SparkChatTagGroupExpandable_spark_chat_tge_textSize, defaultTextSize)
            // Dimensions come back in pixels as floats, and toInt() truncates them; for example,
            // 8dp at density 1.5 gives 12.0, which becomes 12.
            horizontalSpacing = typedArray.getDimension(R.styleable.SparkChatTagGroupExpandable_spark_chat_tge_horizontalSpacing, defaultHorizontalSpacing).toInt()
            verticalSpacing = typedArray.getDimension(R.styleable.SparkChatTagGroupExpandable_spark_chat_tge_verticalSpacing, defaultVerticalSpacing).toInt()
            horizontalPadding = typedArray.getDimension(R.styleable.SparkChatTagGroupExpandable_spark_chat_tge_horizontalPadding, defaultHorizontalPadding).toInt()
            verticalPadding = typedArray.getDimension(R.styleable.SparkChatTagGroupExpandable_spark_chat_tge_verticalPadding, defaultVerticalPadding).toInt()
        } finally {
            // Recycled in finally so the TypedArray is returned even if a lookup throws.
            typedArray.recycle()
        }
        orientation = VERTICAL
    }

    /**
     * Animates v's layoutParams.height from its current height to targetHeight. A duration of 0
     * jumps straight to the target, which setTags uses for the initial fold.
     */
    fun collapse(v: View, duration: Int, targetHeight: Int) {
        val prevHeight = v.height
        val valueAnimator = ValueAnimator.ofInt(prevHeight, targetHeight)
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.addUpdateListener { animation ->
            val layoutParams = v.layoutParams
            // The height is written through layoutParams rather than set directly, so
            // requestLayout makes the parent lay v out at the animated size on each frame.
            layoutParams.height = animation.animatedValue as Int
            v.requestLayout()
        }
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.duration = duration.toLong()
        valueAnimator.start()
    }

    fun expand(v: View, duration: Int, targetHeight: Int) {
        // The result of this measure is not read later; prevHeight comes from the laid-out height.
        v.measure(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val prevHeight = v.height
        // Made visible before the animation starts, so a view that was hidden grows in view
        // instead of appearing only at the end.
        v.visibility = View.VISIBLE
        val valueAnimator = ValueAnimator.ofInt(prevHeight, targetHeight)
        valueAnimator.addUpdateListener { animation ->
            val layoutParams = v.layoutParams
            layoutParams.height = animation.animatedValue as Int
            v.requestLayout()
        }
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.duration = duration.toLong()
        valueAnimator.start()
    }

    fun dp2px(dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
    }

    fun sp2px(sp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)
    }

    fun setTags(tagList: List<String>) {
        setTags(*tagList.toTypedArray())
    }

    fun setTags(vararg tags: String) {
        // Clears all old tags before the new ones are added.
        removeAllViews()
        isExpanded = false
        for (tag in tags) {
            appendTag(tag)
        }
        // Example: five tags give childCount 5, which is greater than 2, so the group folds; with
        // two tags it stays fully open and has no arrow.
        if (MIN_ITEMS < childCount) {
            val view = getChildAt(0) as TagView
            // The first tag fills the row's width, so the right-hand arrow sits at the far edge.
            view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            val drawable = ContextCompat.getDrawable(context, R.drawable.spark_chat_ic_arrow_rotate)!!
            drawable.apply {
                // The bounds are set to half the intrinsic size because setCompoundDrawables,
                // unlike the WithIntrinsicBounds variant, uses the drawable's own bounds.
                setBounds(0, 0, intrinsicWidth / 2, intrinsicHeight / 2)
            }
            view.setCompoundDrawables(null, null, drawable, null)
            DrawableCompat.setTint(drawable, textColor)
            // Measures the children so the first tag's measuredHeight is known before the group
            // has been laid out.
            measureChildren(measuredWidth, measuredHeight)
            val viewHeight = view.measuredHeight
            // The fold is applied to the group itself, so the later tags are clipped rather than
            // removed.
            collapse(this@SparkChatTagGroupExpandable, 0, viewHeight)
        }
    }

    protected fun appendTag(tag: CharSequence) {
        addView(TagView(context, tag))
    }

    /**
     * One tag row. It draws a filled, bordered box behind its text and toggles the whole group
     * when clicked.
     */
    @SuppressLint("ViewConstructor")
    inner class TagView(context: Context, text: CharSequence) : AppCompatTextView(context) {
        // region Resource
        private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val leftCornerRectF = RectF()
        private val rightCornerRectF = RectF()
        private val horizontalBlankFillRectF = RectF()
        private val verticalBlankFillRectF = RectF()
        private val borderPath = Path()
        // endregion

        private var isViewPressed = false

        /**
         * In this listener `it` is the clicked tag, so its parent is the group. An unqualified
         * measuredHeight is the clicked tag's own height.
         */
        private val expandTagListener = OnClickListener {
            isExpanded = if (!isExpanded) {
                // Measure the whole group to find its full height
                val group = this@SparkChatTagGroupExpandable
                // A height spec of 0 is UNSPECIFIED, so the group reports its full content height
                // at its current width, whatever its folded layout height is.
                group.measure(
                    MeasureSpec.makeMeasureSpec(group.width,
                        MeasureSpec.EXACTLY), 0)
                val targetHeight: Int = group.measuredHeight

                expand(it.parent as View, DURATION_ANIM, targetHeight)
                true
            } else {
                // Folds back to the clicked tag's measured height, which equals the first row's
                // height when all tags have the same height.
                collapse(it.parent as View, DURATION_ANIM, measuredHeight)
                false
            }

            // Index 2 is the first tag's right compound drawable; without an arrow it is null and
            // skipped in rotateDrawable.
            rotateDrawable((getChildAt(0) as TagView).compoundDrawables[2])
        }

        init {
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.START
            setText(text)
            // The size was read in pixels, so it is applied with COMPLEX_UNIT_PX to avoid scaling
            // it a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@SparkChatTagGroupExpandable.textSize)
            setOnClickListener(expandTagListener)
            // Paints must be set before the first onDraw, and the colours are already known at
            // this point.
            invalidatePaint()
        }

        fun rotateDrawable(drawable: Drawable?) {
            if (drawable == null) {
                return
            }

            val level = drawable.level
            // Flips between level 0 and OBJECT_ANIMATOR_VALUE based on the current level, so
            // repeated clicks alternate direction.
            val newLevel = if (level == 0) {
                OBJECT_ANIMATOR_VALUE
            } else {
                0
            }
            // The "level" property is animated through Drawable.setLevel, over the same
            // DURATION_ANIM as the height change.
            ObjectAnimator.ofInt(drawable,
                "level",
                newLevel).setDuration(DURATION_ANIM.toLong()).start()
        }

        private fun invalidatePaint() {
            borderPaint.style = Paint.Style.STROKE
            borderPaint.strokeWidth = borderStrokeWidth
            borderPaint.color = borderColor
            backgroundPaint.color = viewBackgroundColor
            setTextColor(textColor)
            // The pressed colour replaces the normal background only while isViewPressed is true.
            if (isViewPressed) {
                backgroundPaint.color = pressedBackgroundColor
            }
        }

        override fun onDraw(canvas: Canvas) {
            // The fill rectangles are drawn first, then the border path, and then super.onDraw, so
            // the text ends up on top.
            canvas.drawRect(leftCornerRectF, backgroundPaint)
            canvas.drawRect(rightCornerRectF, backgroundPaint)
            canvas.drawRect(horizontalBlankFillRectF, backgroundPaint)
            canvas.drawRect(verticalBlankFillRectF, backgroundPaint)
            canvas.drawPath(borderPath, borderPaint)
            super.onDraw(canvas)
        }

        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            super.onSizeChanged(w, h, oldw, oldh)
            // The box is inset by the truncated stroke width. Example: w=200 and a stroke of 1.0
            // give left=1 and right=199.
            val left = borderStrokeWidth.toInt()
            val top = borderStrokeWidth.toInt()
            val right = (w + left - borderStrokeWidth * 2).toInt()
            val bottom = (h + top - borderStrokeWidth * 2).toInt()
            // Example: with a stroke of 1.0, cornerSize=2. The left corner square spans 1..3 and
            // the right one spans 197..199, both at the top.
            val cornerSize = borderStrokeWidth.toInt() * 2
            // The Kotlin indexed assignment rect[a, b, c] = d calls RectF.set(a, b, c, d).
            leftCornerRectF[left.toFloat(), top.toFloat(), (left + cornerSize).toFloat()] = (top + cornerSize).toFloat()
            rightCornerRectF[(right - cornerSize).toFloat(), top.toFloat(), right.toFloat()] = (top + cornerSize).toFloat()
            // Rebuilt on every size change, because all coordinates depend on w and h.
            borderPath.reset()
            borderPath.addRect(leftCornerRectF, Path.Direction.CW)
            borderPath.addRect(rightCornerRectF, Path.Direction.CW)
            val halfCornerSize = (cornerSize / 2f).toInt()
            // The four edge lines stop halfCornerSize short of each end, so they meet the corner
            // squares instead of overlapping them.
            borderPath.moveTo((left + halfCornerSize).toFloat(), top.toFloat())
            borderPath.lineTo((right - halfCornerSize).toFloat(), top.toFloat())
            borderPath.moveTo((left + halfCornerSize).toFloat(), bottom.toFloat())
            borderPath.lineTo((right - halfCornerSize).toFloat(), bottom.toFloat())
            borderPath.moveTo(left.toFloat(), (top + halfCornerSize).toFloat())
            borderPath.lineTo(left.toFloat(), (bottom - halfCornerSize).toFloat())
            borderPath.moveTo(right.toFloat(), (top + halfCornerSize).toFloat())
            borderPath.lineTo(right.toFloat(), (bottom - halfCornerSize).toFloat())
            // The two fill rectangles overlap into a cross that covers the inner box, apart from
            // the half-corner notches at the bottom.
            horizontalBlankFillRectF[left.toFloat(), (top + halfCornerSize).toFloat(), right.toFloat()] = (bottom - halfCornerSize).toFloat()
            verticalBlankFillRectF[(left + halfCornerSize).toFloat(), top.toFloat(), (right - halfCornerSize).toFloat()] = bottom.toFloat()
        }
    }
}
