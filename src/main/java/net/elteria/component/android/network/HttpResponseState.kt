/*
 * Wraps a call result as either a success value or an error, and the extensions lift any value
 * into either case. Nothing fills the unused type parameter, so each result fits any
 * HttpResponseState.
 */
package net.elteria.component.android.network

sealed class HttpResponseState<out T, out ERROR> {
    data class SUCCESS<out T, out ERROR>(val response: T) : HttpResponseState<T, ERROR>()
    data class EXCEPTION<out T, out ERROR>(val error: ERROR) : HttpResponseState<T, ERROR>()
}

fun <T> T.toSuccessfulResponseState(): HttpResponseState.SUCCESS<T, Nothing> {
    return HttpResponseState.SUCCESS(this)
}

fun <ERROR> ERROR.toFailedResponseState(): HttpResponseState.EXCEPTION<Nothing, ERROR> {
    return HttpResponseState.EXCEPTION(this)
}
