/*
 * Styles one tag chip by writing the tag text and choosing the text color and background drawable
 * from the tag's highlight flag, so highlighted and plain tags look different.
 */
package net.elteria.component.android.profile.matchprofile.view

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import net.elteria.component.android.profile.R
import net.elteria.component.android.profile.databinding.SparkProfileItemChipBinding
import net.elteria.component.android.profile.model.Tag

/**
 * Chip view holder for the recycler view in the Tag UserInfo ViewHolder of
 * the Match Profile screen.
 */
@Suppress("UseCheckOrError")
class TagUserInfoChipViewHolder(private val binding: SparkProfileItemChipBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(tag: Tag) = with(binding) {
        this.content.text = tag.content
        // Color and background are both set on every bind, in either branch, because a recycled
        // holder would otherwise keep the style of the tag it showed before.
        this.content.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                if (tag.isHighlighted) {
                    R.color.spark_profile_tag_selected_text
                } else {
                    R.color.spark_profile_tag_unselected_text
                }
            )
        )
        this.content.setBackgroundResource(
            if (tag.isHighlighted) {
                R.drawable.spark_profile_chip_selected
            } else {
                R.drawable.spark_profile_chip_unselected
            }
        )
    }
}
