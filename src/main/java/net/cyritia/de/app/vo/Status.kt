package net.cyritia.de.app.vo

/**
 * State of a Resource or of a paged load: data arrived, a call failed, a call is under way,
 * nothing is under way, or there is nothing more to load.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    IDLE,
    END
}
