/*
 * Callback delivering a typed response on success, or an untyped error.
 */
package net.elteria.component.android.chat.inbox.domain

interface InboxApiCallback<T> {
    fun onSuccess(response: T)
    fun onError(error: Any?)
}
