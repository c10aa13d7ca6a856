/*
 * Steps a nullable Int LiveData by one; null stays null.
 */
package net.cyritia.de.app.networking.livedata

import androidx.lifecycle.MutableLiveData

fun MutableLiveData<Int?>.inc() {
    value = value?.plus(1)
}

fun MutableLiveData<Int?>.dec() {
    value = value?.minus(1)
}
