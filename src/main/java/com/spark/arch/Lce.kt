/*
 * Bundles error, loading state and data; defaults are no error, IDLE and no data.
 */
package com.spark.arch

data class Lce<T>(
    val error: Throwable? = null,
    val loading: LoadingState = LoadingState.IDLE,
    val data: T? = null
)
