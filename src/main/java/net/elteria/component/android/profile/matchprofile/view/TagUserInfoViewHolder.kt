/*
 * Binds a tag cloud cell by showing the title and filling a nested RecyclerView of chips that wrap
 * onto new rows, using a RecycledViewPool handed in by the caller.
 */
package net.elteria.component.android.profile.matchprofile.view

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

import net.elteria.component.android.profile.databinding.SparkProfileItemTagCloudBinding
import net.elteria.component.android.profile.model.TagUserInfo
import net.elteria.component.android.profile.model.UserInfo

import timber.log.Timber

/**
 * Content delegate that displays a tag cloud item.
 */
@Suppress("UseCheckOrError")
class TagUserInfoViewHolder(
    private val binding: SparkProfileItemTagCloudBinding,
    private val viewPool: RecyclerView.RecycledViewPool,
) : UserInfoViewHolder(binding.root) {

    override fun bind(userInfo: UserInfo) = with(binding) {
        if (userInfo is TagUserInfo) {
            this.title.text = userInfo.title
            // A shared pool lets chip holders from one tag cloud be reused by another instead of
            // being inflated again.
            this.chipsRecyclerView.setRecycledViewPool(viewPool)
            this.chipsRecyclerView.layoutManager = FlexboxLayoutManager(
                itemView.context,
                FlexDirection.ROW,
                FlexWrap.WRAP
            )
            this.chipsRecyclerView.adapter = TagUserInfoChipAdapter(userInfo.tags)
        } else {
            // Any other UserInfo type is only logged with its class and both positions, so the
            // cell keeps whatever it showed before.
            Timber.e("Unexpected UserInfo type: ${userInfo.javaClass.canonicalName} " +
                "instead of TagUserInfo at pos $bindingAdapterPosition, $layoutPosition")
        }
    }
}
