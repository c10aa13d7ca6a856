package com.spark.common.model.chat

/**
 * id defaults to Long.MIN_VALUE when omitted; nextOffset may be null.
 */
data class InboxRemoteKey(
    val id: Long = Long.MIN_VALUE,
    val nextOffset: Int?
)
