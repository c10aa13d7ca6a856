/*
 * Shows a RecyclerView row for a paging load state. The constructor inflates the row layout into
 * the parent without attaching it, then binds it, and each bind call shows the progress bar only
 * while loading.
 */
package net.elteria.component.android.chat.instantchat.view.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import net.elteria.component.android.chat.R
import net.elteria.component.android.chat.databinding.SparkChatLoadStateItemBinding

internal class LoadStateViewHolder : RecyclerView.ViewHolder {
    private val binding: SparkChatLoadStateItemBinding

    constructor(parent: ViewGroup) : super(
        LayoutInflater.from(parent.context).inflate(
            R.layout.spark_chat_load_state_item,
            parent,
            false
        )
    ) {
        binding = SparkChatLoadStateItemBinding.bind(itemView)
    }

    /**
     * NotLoading and Error both hide the bar with GONE, so the bar takes no layout space in those
     * states.
     */
    fun bind(loadState: LoadState) {
        binding.progressBar.visibility =
            if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
    }
}
