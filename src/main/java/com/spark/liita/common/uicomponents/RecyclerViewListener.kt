/*
 * Detects single taps on a RecyclerView through a GestureDetector and passes the ViewHolder under
 * the tap to a callback, without consuming the touch.
 */
package com.spark.liita.common.uicomponents

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports a tap on an item of a RecyclerView with the item's ViewHolder.
 */
class RecyclerViewListener(
    context: Context,
    private val onItemClick: (RecyclerView.ViewHolder) -> Unit
) : RecyclerView.SimpleOnItemTouchListener() {

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true here makes onTouchEvent report true only on the up event of a tap, not
        // during drags.
        override fun onSingleTapUp(e: MotionEvent) = true
    })

    override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean {
        // A tap that lands between children finds no view and is ignored.
        if (gestureDetector.onTouchEvent(event)) {
            recyclerView.findChildViewUnder(event.x, event.y)
                ?.let { recyclerView.getChildViewHolder(it) }
                ?.let(onItemClick)
        }
        // Returning false lets the RecyclerView keep scrolling and lets its children still get the
        // touch.
        return false
    }
}
