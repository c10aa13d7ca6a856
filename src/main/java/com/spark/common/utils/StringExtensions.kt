package com.spark.common.utils

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Text with HTML markup, as shown in a TextView.
 */
fun String.fromHtmlString(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * A string of the given length made of random characters from this range.
 */
fun CharRange.randomString(length: Int): String = (1..length).map { random() }.joinToString("")
