/*
 * Send status of a message: error, sending or sent.
 */
package com.spark.common.model.chat

enum class MessageStatus {
    ERROR,
    SENDING,
    SENT
}
