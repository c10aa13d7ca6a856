/*
 * Binds a free-text info row: title, content and a like toggle whose visibility, checked state and
 * clickability come from the item; other UserInfo subtypes are only logged.
 */
package net.elteria.component.android.profile.matchprofile.view

import android.view.View
import net.elteria.component.android.profile.databinding.SparkProfileItemFreeTextBinding
import net.elteria.component.android.profile.model.FreeTextUserInfo
import net.elteria.component.android.profile.model.UserInfo
import timber.log.Timber

internal class FreeTextUserInfoViewHolder(
    private val binding: SparkProfileItemFreeTextBinding
) : UserInfoViewHolder(binding.root) {

    override fun bind(userInfo: UserInfo) {
        if (userInfo is FreeTextUserInfo) {
            binding.title.text = userInfo.title
            binding.content.text = userInfo.content
            binding.likeButton.apply {
                visibility = if (userInfo.isCtaHidden) View.GONE else View.VISIBLE
                isChecked = userInfo.isLiked
                // A liked row stops taking clicks, so it cannot be unliked from here; the
                // adapter's listener calls back only when a user press checks the button.
                isClickable = !userInfo.isLiked
            }
        } else {
            Timber.e(
                "Unexpected UserInfo type: ${userInfo.javaClass.canonicalName} instead of " +
                    "FreeTextUserInfo at pos $bindingAdapterPosition, $layoutPosition"
            )
        }
    }
}
