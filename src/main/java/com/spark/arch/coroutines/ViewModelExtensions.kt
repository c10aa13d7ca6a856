package com.spark.arch.coroutines

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launch a new asynchronous job using current [ViewModel]. Providing Coroutine context is
 * usually not needed because we want to use viewModelScope by default. However, you can provide
 * a custom CoroutineScope in case you need to keep the job alive longer (if that's the case, be careful
 * to not memory leaks).
 */
fun ViewModel.launch(
    providedScope: CoroutineScope? = null,
    block: suspend CoroutineScope.() -> Unit
): Job {
    // Without providedScope, the job is cancelled when the ViewModel is cleared. A provided scope
    // can outlive the ViewModel.
    val coroutineScope = providedScope ?: viewModelScope
    return coroutineScope.launch(block = block)
}
