package com.spark.liita.common.uicomponents

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.squareup.picasso.Picasso

/**
 * Loads the image at url with Picasso, showing the placeholder until it arrives and when there is
 * no url.
 */
fun ImageView.loadImage(url: String?, @DrawableRes placeholderResId: Int) {
    if (url.isNullOrEmpty()) {
        setImageResource(placeholderResId)
    } else {
        Picasso.get().load(url).placeholder(placeholderResId).error(placeholderResId).into(this)
    }
}

fun ImageView.setTint(@ColorRes colorResId: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorResId)))
}
