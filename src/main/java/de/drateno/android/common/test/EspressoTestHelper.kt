/*
 * Runs a block with Espresso-Intents recording, releasing it even on exceptions.
 */
package de.drateno.android.common.test

import androidx.test.espresso.intent.Intents

fun intents(function: () -> Unit) {
    Intents.init()
    try { function() } finally { Intents.release() }
}
