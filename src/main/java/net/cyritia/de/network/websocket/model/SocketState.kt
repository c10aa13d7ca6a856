/*
 * Lists the lifecycle stages a websocket connection can be in, from closed to open.
 */
package net.cyritia.de.network.websocket.model

enum class SocketState {
    CLOSED,
    CLOSING,
    CONNECT_ERROR,
    RECONNECT_ATTEMPT,
    RECONNECTING,
    OPENING,
    OPEN
}
