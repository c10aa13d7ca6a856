package net.elteria.component.android.chat.instantchat.view.viewholder

import android.view.ViewGroup
import androidx.paging.LoadState

/**
 * The footer under a paged list: one row that shows a progress bar while a page loads.
 */
internal class LoadStateAdapter : androidx.paging.LoadStateAdapter<LoadStateViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) = LoadStateViewHolder(parent)

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) = holder.bind(loadState)
}
