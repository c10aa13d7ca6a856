/*
 * Lists the states a conversation can be in, including EMPTY.
 */
package com.spark.common.model.chat

enum class ConversationState {
    UNREAD,
    READ,
    ANSWERED,
    SENT,
    EMPTY
}
