/*
 * Builds a log tag from a class's simple name, cut to 23 characters.
 */
package net.cyritia.de.app.util

fun getTag(clazz: Class<*>): String {
    val className = clazz.simpleName
    return if (className.length <= 23) className else className.substring(0, 23)
}
