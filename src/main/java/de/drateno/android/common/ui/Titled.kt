package de.drateno.android.common.ui

/**
 * An implementation of which can resolve to a title for its view.
 */
interface Titled {
    /**
     * The resource id of the title to use for a view.
     */
    val titleRes: Int
}
