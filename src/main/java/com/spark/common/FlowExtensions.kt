package com.spark.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

/**
 * Compares the accumulated values and performs the specified [action] if the
 * [evaluator] returns true
 */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.onValueChange(
    evaluator: (from: T, to: T) -> Boolean,
    action: suspend (T) -> Unit = {}
): Flow<T> {
    // This value is shared by every collector of the returned flow. The first evaluator call gets
    // null as from.
    var lastValue: Any? = null

    return flow {
        collect {
            if (evaluator(lastValue as T, it)) action(it)
            lastValue = it
            emit(it)
        }
    }
}
