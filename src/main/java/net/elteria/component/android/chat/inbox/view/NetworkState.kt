/*
 * Defines three request states, with checks on a state or on a LiveData's current value.
 */
package net.elteria.component.android.chat.inbox.view

import androidx.lifecycle.LiveData

enum class NetworkState {
    SUCCESS,
    ERROR,
    LOADING
}

val NetworkState.isLoading: Boolean
    get() = this == NetworkState.LOADING

/**
 * A LiveData with no value yet is neither successful nor failed.
 */
val LiveData<NetworkState>.isSuccessful: Boolean
    get() = this.value == NetworkState.SUCCESS

val LiveData<NetworkState>.isFailed: Boolean
    get() = this.value == NetworkState.ERROR
