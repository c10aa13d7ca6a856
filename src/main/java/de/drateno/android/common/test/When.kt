package de.drateno.android.common.test

/** Used in Action block of tests. */
class When(block: () -> Unit) {

    /**
     * The block runs once, as soon as the object is constructed.
     */
    init {
        block()
    }
}
