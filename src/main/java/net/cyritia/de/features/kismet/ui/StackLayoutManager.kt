/*
 * Lays out at most the first VISIBLE_ITEMS_COUNT adapter items as a stack, each filling the area
 * inside the padding, with position 0 drawn on top. onLayoutChildren trims extra children, then
 * adds any missing views behind the existing ones. It lays each view out over the full area and
 * hands it to setChildTransformations. That method animates each view to a scale that shrinks with
 * its position. Scrolling is turned off in both directions.
 */
package net.cyritia.de.features.kismet.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Layout manager that stacks items on top of each other, scaling down the ones behind.
 */
class StackLayoutManager : LinearLayoutManager {

    constructor(context: Context) : super(context)
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context,
                                                                                    orientation,
                                                                                    reverseLayout)
    constructor(context: Context,
                attrs: AttributeSet,
                defStyleAttr: Int,
                defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)


    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        // Position 0 is the last child, so it is drawn on top. Children above it are removed and
        // recycled. If position 0 is not attached, findViewByPosition gives null and every child
        // is removed.
        while (childCount > 0 && getChildAt(childCount - 1) != findViewByPosition(0)) {
            removeAndRecycleViewAt(childCount - 1, recycler!!)
        }

        // For example, 5 items gives 2 laid out and 0 items lays out nothing.
        val visibleItems = Math.min(state.itemCount, VISIBLE_ITEMS_COUNT)

        if (visibleItems > 0) {
            for (i in 0 until visibleItems) {
                var view: View? = findViewByPosition(i)

                if (view == null) {
                    view = recycler!!.getViewForPosition(i)
                    // Later positions go behind the earlier ones
                    addView(view, 0)
                }

                // Measures with no extra used space, then places the view over the whole padded
                // area so the stacked views overlap exactly.
                measureChild(view, 0, 0)
                layoutDecorated(view,
                                paddingLeft,
                                paddingTop,
                                width - paddingRight,
                                height - paddingBottom)

                setChildTransformations(view, i)
            }
        }
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
            RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                                      RecyclerView.LayoutParams.MATCH_PARENT)

    private fun setChildTransformations(child: View, adapterPosition: Int) {
        val density = child.context.resources.displayMetrics.density

        // A top pivot keeps each scaled view's top edge aligned while it shrinks inward from both
        // sides.
        child.pivotY = 0f
        child.pivotX = (child.width / 2).toFloat()

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(mutableListOf<Animator>().apply {
            // Position 0 gives scale 1.0 and position 1 gives 0.95.
            val currentScale = 1 - SCALE_FACTOR * adapterPosition
            add(ObjectAnimator.ofFloat(child, "scaleY", currentScale))
            add(ObjectAnimator.ofFloat(child, "scaleX", currentScale))
        })
        animatorSet.interpolator = AccelerateDecelerateInterpolator()

        animatorSet.duration = 200

        // The animation is skipped in the layout editor preview.
        if (!child.isInEditMode) {
            animatorSet.start()
        }
    }

    private fun getElevationForIndex(adapterPosition: Int, density: Float) =
            MAX_ELEVATION_MULTIPLIER * density - adapterPosition *
                    ((MAX_ELEVATION_MULTIPLIER * density - 2 * density) / 2)

    /**
     * Both scroll directions are disabled, so the stack only changes through a new layout pass.
     */
    override fun canScrollHorizontally() = false

    override fun canScrollVertically() = false

    companion object {
        // 1 - SCALE_FACTOR * (VISIBLE_ITEMS_COUNT - 1) must stay > 0
        private const val SCALE_FACTOR = 0.05f // part of item scale per index
        private const val TRANSLATION_Y = -5
        private const val MAX_ELEVATION_MULTIPLIER = 8 // in dp
        /**
         * With SCALE_FACTOR 0.05, two items keep the smallest scale at 0.95.
         */
        private const val VISIBLE_ITEMS_COUNT = 2
    }
}
