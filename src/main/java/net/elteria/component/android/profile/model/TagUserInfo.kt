package net.elteria.component.android.profile.model

/** A data class that holds the information about a user. */
internal data class TagUserInfo(override val title: String, val tags: List<Tag>) : UserInfo()
