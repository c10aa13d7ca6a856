/*
 * Immutable pair of flags; the data class supplies copy() for changing either.
 */
package net.elteria.component.android.photoupload.photowall.model

data class PhotowallState(
    val isSkipAllowed: Boolean,
    val isLoading: Boolean
)
