/*
 * Binds the top cell of the profile: the title and content go into the name and city views, and a
 * star shows the favorite state unless the call to action is hidden.
 */
package net.elteria.component.android.profile.matchprofile.view

import android.view.View

import net.elteria.component.android.profile.R
import net.elteria.component.android.profile.databinding.SparkProfileItemTopInfoBinding
import net.elteria.component.android.profile.model.TopUserInfo
import net.elteria.component.android.profile.model.UserInfo

import timber.log.Timber

/**
 * Content delegate that displays a top item.
 */
class TopUserInfoViewHolder(private val binding: SparkProfileItemTopInfoBinding) :
    UserInfoViewHolder(binding.root) {

    @Suppress("UseCheckOrError")
    override fun bind(userInfo: UserInfo) = with(binding) {
        // A safe cast, so a wrong UserInfo type is logged instead of throwing a
        // ClassCastException.
        val info = userInfo as? TopUserInfo
        if (info == null) {
            Timber.e("Unexpected UserInfo type: ${userInfo.javaClass.canonicalName} " +
                "instead of TopUserInfo at pos $bindingAdapterPosition, $layoutPosition")
        } else {
            this.name.text = info.title
            this.city.text = info.content
            // GONE rather than INVISIBLE, so a hidden star takes no layout space; its image is
            // still set below.
            this.star.visibility = if (info.isCtaHidden) View.GONE else View.VISIBLE
            this.star.setImageResource(
                if (info.isFavorite) {
                    R.drawable.spark_profile_ic_star_filled
                } else {
                    R.drawable.spark_profile_ic_star_border
                }
            )
            Unit
        }

        Unit
    }
}
