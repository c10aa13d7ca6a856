package net.elteria.component.android.profile.matchprofile.view

import android.view.View

import net.elteria.component.android.profile.model.UserInfo

/**
 * The ViewHolder does nothing. It is used when a new type of UserInfo is
 * introduced by the service but the Android app doesn't support it.
 */
class UserInfoUnknown(val view: View) : UserInfoViewHolder(view) {
    /**
     * Empty, so an unknown type shows only the view passed in, unchanged.
     */
    override fun bind(userInfo: UserInfo) {}
}
