package com.spark.common.model

/**
 * activeChatRelationId is nullable, so callers must handle a missing relation id.
 */
data class UserBehavior(
    val activeChatRelationId: String?
)
