package com.spark.common.model

/**
 * activeProfile is nullable, so callers must handle a missing relation id.
 */
data class UserBehavior(
    val activeProfile: String?
)
