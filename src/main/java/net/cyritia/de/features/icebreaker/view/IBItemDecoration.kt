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
            // Starting at 1 draws itemCount - 1 separators and none under the last row. For
            // example, 4 items get 3 lines.
            var i = 1
            while (i < it) {
                // the child may be absent when fewer views than items are laid out
                val child: View? = parent.getChildAt(i - 1)
                val parms = child?.bottom
                val paint = Paint().apply {
                    color = COLOR
                }
                if (parms != null) {
                    canvas.drawLine(left, parms.toFloat(), right.toFloat(), parms.toFloat(), paint)
                }
                i++
            }
        }
        canvas.restore()
    }
}
