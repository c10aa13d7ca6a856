/*
 * Converts between string-keyed maps and Bundles: toBundle hands every entry to bundleOf, and
 * toMap reads each key with getString, so non-string values become null.
 */
package net.elteria.component.android.analytics.utils

import android.os.Bundle
import androidx.core.os.bundleOf

fun Map<String, Any?>.toBundle(): Bundle {

    val pairs: MutableList<Pair<String, Any?>> = mutableListOf()

    this.forEach {
        pairs.add(it.toPair())
    }

    return bundleOf(*pairs.toTypedArray())
}

fun Bundle.toMap(): Map<String, String?> {

    val map = HashMap<String, String?>()
    for (key in keySet()) {
        map[key] = getString(key)
    }

    return map
}
