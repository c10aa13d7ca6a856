/*
 * Socket connection control plus LiveData streams of incoming messages and errors.
 */
package net.elteria.component.android.chat.inbox.domain

import androidx.lifecycle.LiveData

interface WebSocketService {
    fun connect()
    fun closeSocket()
    fun reconnect()

    val messageStream: LiveData<String?>
    val errorStream: LiveData<Throwable?>
}
