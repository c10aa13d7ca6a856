package net.cyritia.de.app.vo

/**
 * State of a Resource: data arrived, a call failed, or a call is under way.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
