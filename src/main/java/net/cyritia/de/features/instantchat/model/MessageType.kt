/*
 * Lists message kinds: the same constants as Type, minus ICEBREAKER.
 */
package net.cyritia.de.features.instantchat.model

enum class MessageType {
    MESSAGE,
    SMILE,
    LIKED_PHOTO,
    LIKED_FREETEXT,
    LIKED_FREETEXT_GROUP,
    LIKED_TAGS,
    PHOTOPOKE
}
