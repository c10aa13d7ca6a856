package de.drateno.android.common.test

/** Used in Verify block of tests. */
class Then(block: () -> Unit) {

    /**
     * The block runs once, as soon as the object is constructed.
     */
    init {
        block()
    }
}
