package net.elteria.component.android.profile.model

/** A data class that holds the information about a user. */
internal data class AboutUserInfo(
    override val title: String,
    val content: String,
    val iconResId: Int,
) : UserInfo()
