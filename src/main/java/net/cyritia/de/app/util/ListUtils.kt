package net.cyritia.de.app.util

import androidx.lifecycle.MutableLiveData

operator fun <T> MutableLiveData<List<T>>.plusAssign(values: List<T>) {
    // Starts from an empty list when there is no value. Posts a new list, so it can be called off
    // the main thread and never changes the list that observers hold.
    postValue((this.value ?: emptyList()) + values)
}
