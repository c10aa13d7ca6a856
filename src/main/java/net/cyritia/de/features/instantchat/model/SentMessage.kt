/*
 * Mutable holder for one interaction, which stays null until it is assigned.
 */
package net.cyritia.de.features.instantchat.model

class SentMessage() {

    public var interaction: ChatInteractionModel? = null
}
