/*
 * Holds the current AppUser in a StateFlow, exposed as a read-only flow and a plain value, with
 * the premium and female-search flags read from the latest value.
 */
package com.spark.common

import com.spark.common.model.AppUser
import com.spark.common.model.SearchGender
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class UserWrapper(initialAppUser: AppUser) {
    private val _appUserFlow = MutableStateFlow(initialAppUser)
    val appUserFlow = _appUserFlow.asStateFlow()
    val appUser: AppUser
        get() = _appUserFlow.value
    val isPremium
        get() = _appUserFlow.value.isPremium
    val isSearchingForFemale
        get() = _appUserFlow.value.searchGender == SearchGender.FEMALE

    fun updateAppUser(user: AppUser) {
        // An update equal to the current user emits nothing.
        _appUserFlow.tryEmit(user)
    }
}
