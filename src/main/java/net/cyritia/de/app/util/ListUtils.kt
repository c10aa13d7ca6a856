package net.cyritia.de.app.util

import androidx.lifecycle.MutableLiveData

operator fun <T> MutableLiveData<List<T>>.plusAssign(values: List<T>) {
    // Starts from a new empty list when there is no value. Appends in place and posts, so it can
    // be called off the main thread.
    val value = (this.value ?: mutableListOf()) as MutableList<T>
    value.addAll(values)
    postValue(value)
}
