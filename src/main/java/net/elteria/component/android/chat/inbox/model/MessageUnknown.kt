/*
 * Represents a message of no recognised kind, carrying only its id and timestamp.
 */
package net.elteria.component.android.chat.inbox.model

data class MessageUnknown(override val id: Long, override val timestamp: String) : Message()
