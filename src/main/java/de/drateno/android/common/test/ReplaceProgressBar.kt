/*
 * Walks a view tree recursively and gives each ProgressBar found a plain ColorDrawable as its
 * indeterminate drawable.
 */
package de.drateno.android.common.test

import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.ProgressBar

fun findAllProgressBarChildren(group: ViewGroup) {
    // With zero children this range is empty.
    for (i in 0..(group.childCount - 1)) {
        val view = group.getChildAt(i)
        if (view is ViewGroup) {
            findAllProgressBarChildren(view)
        } else if (view is ProgressBar) {
            view.indeterminateDrawable = ColorDrawable(0xf0f)
        }
    }
}
