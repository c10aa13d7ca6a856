/*
 * Turns a list of tags into chip items for a RecyclerView, inflating one chip binding per holder
 * and leaving the styling of each tag to TagUserInfoChipViewHolder.
 */
package net.elteria.component.android.profile.matchprofile.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import net.elteria.component.android.profile.databinding.SparkProfileItemChipBinding
import net.elteria.component.android.profile.model.Tag

/**
 * Chip adapter for the recycler view in the Tag UserInfo ViewHolder of the
 * Match Profile screen.
 */
class TagUserInfoChipAdapter(private val items: List<Tag>) :
    RecyclerView.Adapter<TagUserInfoChipViewHolder>() {

    /**
     * Passes false for attachToParent because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SparkProfileItemChipBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let { TagUserInfoChipViewHolder(it) }

    override fun onBindViewHolder(holder: TagUserInfoChipViewHolder, position: Int) {
        // Indexes items directly; RecyclerView only asks for positions below getItemCount.
        holder.onBind(items[position])
    }

    override fun getItemCount() = items.size
}
