/*
 * Two-value loading flag; Lce uses IDLE as its default.
 */
package com.spark.arch

enum class LoadingState {
    IDLE,
    LOADING
}
