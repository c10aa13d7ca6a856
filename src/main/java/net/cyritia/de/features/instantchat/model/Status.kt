/*
 * Gives an interaction's direction. EMPTY is the fallback when none is known.
 */
package net.cyritia.de.features.instantchat.model

enum class Status {
    INCOMING,
    OUTGOING,
    EMPTY
}
