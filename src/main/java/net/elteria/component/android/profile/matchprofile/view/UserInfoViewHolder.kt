package net.elteria.component.android.profile.matchprofile.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import net.elteria.component.android.profile.model.UserInfo

/**
 * Base class for the content delegates of this screen.
 *
 * Each subclass of this ViewHolder controls a particular UserInfo cell for
 * this screen. The class is abstract because it should never be directly
 * instantiated, only its subclasses should.
 */
abstract class UserInfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Receives the base type; each subclass checks for its own UserInfo subtype and handles a
     * mismatch itself.
     */
    abstract fun bind(userInfo: UserInfo)
}
