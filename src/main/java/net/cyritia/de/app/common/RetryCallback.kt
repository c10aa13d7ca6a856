/*
 * Callback contract with a single argument-free method, retry, that implementers fill in for
 * callers that want an action run again.
 */
package net.cyritia.de.app.common

interface RetryCallback {

    fun retry()
}
