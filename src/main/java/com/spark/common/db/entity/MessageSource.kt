package com.spark.common.db.entity

/**
 * One page of messages as the inbox service returns it.
 */
data class MessageSource(val messages: List<MessageDto>)
