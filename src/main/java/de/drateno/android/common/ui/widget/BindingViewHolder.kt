package de.drateno.android.common.ui.widget

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView.ViewHolder] using [ViewDataBinding] for its view.
 */
class BindingViewHolder<out T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
