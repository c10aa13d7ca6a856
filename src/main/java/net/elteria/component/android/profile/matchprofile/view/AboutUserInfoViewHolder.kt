/*
 * Binds an about-type info row into its title, content and icon views; any other UserInfo subtype
 * is only logged and not bound.
 */
package net.elteria.component.android.profile.matchprofile.view

import net.elteria.component.android.profile.databinding.SparkProfileItemAboutBinding
import net.elteria.component.android.profile.model.AboutUserInfo
import net.elteria.component.android.profile.model.UserInfo
import timber.log.Timber

internal class AboutUserInfoViewHolder(
    private val binding: SparkProfileItemAboutBinding
) : UserInfoViewHolder(binding.root) {

    override fun bind(userInfo: UserInfo) {
        if (userInfo is AboutUserInfo) {
            binding.title.text = userInfo.title
            binding.content.text = userInfo.content
            binding.icon.setImageResource(userInfo.iconResId)
        } else {
            // Nothing is reset on this path, so the views keep whatever a previous bind set; both
            // positions are logged to locate the mismatched row.
            Timber.e(
                "Unexpected UserInfo type: ${userInfo.javaClass.canonicalName} instead of AboutUserInfo " +
                    "at pos $bindingAdapterPosition, $layoutPosition"
            )
        }
    }
}
