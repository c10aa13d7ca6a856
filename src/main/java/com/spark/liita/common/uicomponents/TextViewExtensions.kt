/*
 * Applies a text appearance style to a TextView through TextViewCompat, which also handles older
 * API levels.
 */
package com.spark.liita.common.uicomponents

import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat

fun TextView.setTextAppearanceResId(@StyleRes textAppearanceResId: Int) {
    TextViewCompat.setTextAppearance(this, textAppearanceResId)
}
