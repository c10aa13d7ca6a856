/*
 * The three user actions that each trigger a new data load.
 */
package net.cyritia.de.app.networking

sealed class Action {
    object Load : Action()
    object SwipeRefresh : Action()
    object Retry : Action()
}
