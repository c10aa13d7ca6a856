/*
 * Lists interaction kinds. textByType uses the kind to pick which text to show, and MESSAGE is the
 * default.
 */
package net.cyritia.de.features.instantchat.model

enum class Type {
    MESSAGE,
    SMILE,
    LIKED_PHOTO,
    LIKED_FREETEXT,
    LIKED_FREETEXT_GROUP,
    LIKED_TAGS,
    PHOTOPOKE,
    ICEBREAKER
}
