package net.elteria.component.android.profile.model

/** A sealed class that represents the information about a user. */
sealed class UserInfo {
  /**
   * Null unless a subclass overrides it, as FreeTextUserInfo does.
   */
  open val likeKey: String? = null
  open val title: String = ""
}
