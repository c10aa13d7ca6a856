package net.elteria.component.android.network

/**
 * Sealed, so a when over SUCCESS and EXCEPTION is exhaustive without else.
 */
sealed class HttpResponseState<out T, out ERROR> {
    data class SUCCESS<out T, out ERROR>(val response: T) : HttpResponseState<T, ERROR>()
    data class EXCEPTION<out T, out ERROR>(val error: ERROR) : HttpResponseState<T, ERROR>()
}
