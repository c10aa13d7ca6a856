/*
 * Wraps a single conversation string value.
 */
package net.cyritia.de.features.instantchat.model

data class Conversation(
        val conversation: String
)
