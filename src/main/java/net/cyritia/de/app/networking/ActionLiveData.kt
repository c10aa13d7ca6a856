/*
 * Turns a suspend network fetch into observable UI states and runs it again each time an action is
 * set. load, swipeRefresh and retry each set the action and return the shared state LiveData.
 * switchMap then starts a new liveData block for each action, which emits a progress state and
 * then a success or failure state.
 */
package net.cyritia.de.app.networking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import kotlinx.coroutines.Dispatchers
import retrofit2.Response
import kotlin.coroutines.CoroutineContext

class ActionLiveData<T>(
  private val coroutineContext: CoroutineContext = Dispatchers.IO,
  fetchData: suspend () -> Response<T>,
) {
  private var data: T? = null
  private val action = MutableLiveData<Action>()

  /**
   * The failure branches read action.value when they emit, so an action set in the meantime
   * decides between SwipeRefreshFailure and Failure.
   */
  val state = action.switchMap {
    liveData<UIState<T>>(context = coroutineContext) {
      when (it) {
        Action.Load -> {
          emit(UIState.Loading)
        }
        Action.SwipeRefresh -> {
          emit(UIState.SwipeRefreshing)
        }
        Action.Retry -> {
          emit(UIState.Retrying)
        }
      }
      try {
        val response = fetchData()
        if (response.isSuccessful && response.body() != null) {
          // Kept so that a later failed swipe refresh can emit the last good data again.
          data = response.body()!!

          emit(UIState.Success(data!!))
        } else {
          when (action.value) {
            Action.SwipeRefresh -> {
              emit(UIState.SwipeRefreshFailure(Exception()))
            }
            else -> {
              emit(UIState.Failure(Exception()))
            }
          }
        }
      } catch (ex: Exception) {
        when (action.value) {
          Action.SwipeRefresh -> {
            emit(UIState.SwipeRefreshFailure(Exception()))

            // Fall back to the last successfully loaded data
            data?.let {
              emit(UIState.Success(it))
            }
          }
          else -> {
            emit(UIState.Failure(Exception()))
          }
        }
      }
    }
  }

  /**
   * Setting MutableLiveData.value must happen on the main thread, and the caller observes the
   * returned state.
   */
  fun load() = state.also {
    action.value = Action.Load
  }

  fun swipeRefresh() = state.also {
    action.value = Action.SwipeRefresh
  }

  fun retry() = state.also {
    action.value = Action.Retry
  }
}
