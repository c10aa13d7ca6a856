/*
 * Lists the kinds of conversation entry, from plain messages to likes, smiles and typing.
 */
package com.spark.common.model.chat

enum class ConversationType {
    MESSAGE,
    LIKED_FREETEXT,
    LIKED_PHOTO,
    LIKED_FREETEXT_GROUP,
    LIKED_TAGS,
    SMILE,
    PHOTOPOKE,
    ICEBREAKER,
    EMPTY,
    IMAGE,
    TYPING,
    WINK,
    MUTUAL_LIKE
}
