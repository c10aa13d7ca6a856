package com.spark.common.model.matchprofile

/**
 * content is Any, so readers must check its type; likeKey and iconResId may be null.
 */
data class MatchProfileInfoItem(
    val likeKey: String?,
    val iconResId: Int?,
    val title: String,
    val content: Any,
    val isLikeable: Boolean,
    val isLiked: Boolean,
    val type: MatchProfileIntoType
)
