@file:JvmName("HttpResponseStateKt")

package net.elteria.component.android.network

/**
 * Nothing fills the unused type slot; covariance lets the result match any HttpResponseState<T,
 * E>.
 */
fun <T> T.toSuccessfulResponseState(): HttpResponseState.SUCCESS<T, Nothing> {
    return HttpResponseState.SUCCESS(this)
}

fun <ERROR> ERROR.toFailedResponseState(): HttpResponseState.EXCEPTION<Nothing, ERROR> {
    return HttpResponseState.EXCEPTION(this)
}
