/*
 * Lets any string key be translated inline by passing it to Language.translateKey.
 */
package net.cyritia.de.util

import net.cyritia.de.app.language.Language

fun String.translateKey(): String = Language.translateKey(this)
