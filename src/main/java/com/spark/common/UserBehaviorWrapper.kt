/*
 * Holds the current UserBehavior in a StateFlow, readable as a flow, a LiveData or a plain value;
 * an update equal to the current value emits nothing.
 */
package com.spark.common

import androidx.lifecycle.asLiveData
import com.spark.common.model.UserBehavior
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class UserBehaviorWrapper(initialUserBehavior: UserBehavior) {
    private val _userBehaviorFlow = MutableStateFlow(initialUserBehavior)
    val userBehaviorFlow = _userBehaviorFlow.asStateFlow()
    val userBehaviorLiveData = _userBehaviorFlow.asLiveData()
    val userBehavior: UserBehavior
        get() = _userBehaviorFlow.value

    fun updateUserBehavior(user: UserBehavior) {
        _userBehaviorFlow.tryEmit(user)
    }
}
