/*
 * Runs the block as soon as the object is constructed.
 */
package de.drateno.android.common.test

/**
 * Gherkin
 */

class Given(block: () -> Unit) {
    init {
        block()
    }
}
