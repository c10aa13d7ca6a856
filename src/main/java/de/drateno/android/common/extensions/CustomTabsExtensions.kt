package de.drateno.android.common.extensions

import android.content.Context
import android.net.Uri
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens url in a custom tab whose toolbar takes the colour of the given theme attribute.
 */
fun CustomTabsIntent.Builder.launchThemedTab(context: Context, @AttrRes colorAttr: Int, url: String) {
    val color = TypedValue()
    context.theme.resolveAttribute(colorAttr, color, true)
    @Suppress("DEPRECATION")
    setToolbarColor(color.data)
    build().launchUrl(context, Uri.parse(url))
}
