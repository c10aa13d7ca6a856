/*
 * One info item of a match profile. Only title, content and type have no defaults, and content is
 * typed as Any.
 */
package com.spark.common.model.matchprofile

data class MatchProfileInfoItem(
    val likeKey: String? = null,
    val iconResId: Int? = null,
    val title: String,
    val content: Any,
    val isLikeable: Boolean = false,
    val isLiked: Boolean = false,
    val type: MatchProfileIntoType
)
