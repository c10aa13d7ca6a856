package com.spark.common.model

/**
 * A member's gender as stored with the inbox profiles; Room keeps its name (GenderTypeConverter).
 */
enum class Gender {
    FEMALE,
    MALE
}
