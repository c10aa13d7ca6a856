package net.elteria.component.android.profile.model

/** A data class that holds the information about a user. */
data class FreeTextUserInfo(
  override val likeKey: String,
  override val title: String,
  val content: String,
  val isLiked: Boolean,
  val isCtaHidden: Boolean,
) : UserInfo()
