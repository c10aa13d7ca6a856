/*
 * Holds a UserInfo variant with title, content text, favorite flag and isCtaHidden flag.
 */
package net.elteria.component.android.profile.model

/**
 * It leaves likeKey unoverridden, so it keeps UserInfo's null default.
 */
data class TopUserInfo(
  override val title: String,
  val content: String,
  val isFavorite: Boolean,
  val isCtaHidden: Boolean,
) : UserInfo()
