package net.cyritia.de.app.networking.converter

import java.net.URLEncoder

/**
 * A form body (application/x-www-form-urlencoded) whose keys may repeat, one pair per value, in
 * the order they are put. encoded says whether keys and values are put already encoded; if not,
 * toString() encodes them.
 */
class PsyTestBody(private val encoded: Boolean) {

    private val pairs = mutableListOf<Pair<String, String>>()

    fun put(key: String, value: String) {
        pairs += key to value
    }

    override fun toString(): String = pairs.joinToString("&") { (key, value) -> "${encode(key)}=${encode(value)}" }

    private fun encode(text: String) = if (encoded) text else URLEncoder.encode(text, "UTF-8")
}
