/*
 * Returns the first error among a set of Paging load states, checking refresh, then prepend, then
 * append, so callers can show one error.
 */
package net.elteria.component.android.chat.instantchat

import androidx.paging.LoadState
import androidx.paging.LoadStates

fun LoadStates?.getErrorStateFromLoadState(): LoadState.Error? {
    var errorState: LoadState.Error? = null
    // A null receiver yields null.
    if (this == null) {
        return errorState
    }
    errorState = when {
        this.refresh is LoadState.Error -> this.refresh as LoadState.Error

        this.prepend is LoadState.Error -> this.prepend as LoadState.Error

        this.append is LoadState.Error -> this.append as LoadState.Error

        else -> null
    }
    return errorState
}
