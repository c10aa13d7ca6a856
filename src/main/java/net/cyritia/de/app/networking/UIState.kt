/*
 * Models a screen's load state: Success holds data, both failure kinds hold an exception, and the
 * Nothing-typed objects fit any UIState<T> through covariance.
 */
package net.cyritia.de.app.networking

sealed class UIState<out R> {
    data class Success<out T>(val data: T) : UIState<T>()
    object Loading : UIState<Nothing>()
    object Retrying : UIState<Nothing>()
    object SwipeRefreshing : UIState<Nothing>()
    data class Failure(val exception: Exception) : UIState<Nothing>()
    data class SwipeRefreshFailure(val exception: Exception) : UIState<Nothing>()
}
