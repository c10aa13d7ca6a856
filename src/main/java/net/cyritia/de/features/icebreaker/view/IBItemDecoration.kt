package net.cyritia.de.features.icebreaker.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import net.cyritia.de.app.R

class IBItemDecoration(
    val context: Context
) : RecyclerView.ItemDecoration() {
    /**
     * ARGB colour: translucent black.
     */
    private val COLOR = 0x33000000

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Paired with the restore below so that no canvas state leaks to other drawing.
        canvas.save()
        val left = context.resources.getDimension(R.dimen.icebreaker_item_margin_start)
        val right = parent.width
        parent.adapter?.itemCount?.let {
            // Each visible row gets a separator except the last item of the adapter. For
            // example, 4 items get 3 lines.
            var i = 0
            while (i < parent.childCount) {
                // no separator is drawn under the child holding the last adapter item
                val child: View? = parent.getChildAt(i)
                val lineY = child?.takeIf { v -> parent.getChildAdapterPosition(v) != it - 1 }?.bottom
                val paint = Paint().apply {
                    color = COLOR
                }
                if (lineY != null) {
                    canvas.drawLine(left, lineY.toFloat(), right.toFloat(), lineY.toFloat(), paint)
                }
                i++
            }
        }
        canvas.restore()
    }
}
