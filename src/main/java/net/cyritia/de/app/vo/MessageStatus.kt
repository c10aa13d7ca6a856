package net.cyritia.de.app.vo

/**
 * State of a message written on a kismet card: nothing under way, being sent, or sent.
 */
enum class MessageStatus {
    IDLE,
    SENDING,
    SENT
}
