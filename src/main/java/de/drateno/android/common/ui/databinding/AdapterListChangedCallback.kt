/*
 * Relays each change an ObservableList reports to the matching RecyclerView.Adapter notification,
 * so a list with this callback registered drives adapter updates without manual calls.
 */
package de.drateno.android.common.ui.databinding

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

/**
 * An [ObservableList.OnListChangedCallback] which forwards notifications to a [RecyclerView.Adapter].
 */
class AdapterListChangedCallback<T>(
    private val adapter: RecyclerView.Adapter<*>
) : ObservableList.OnListChangedCallback<ObservableList<T>>() {

    override fun onChanged(sender: ObservableList<T>) {
        // A whole-list change carries no positions, so the adapter is told to rebind everything.
        adapter.notifyDataSetChanged()
    }

    override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeChanged(positionStart, itemCount)
    }

    override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeInserted(positionStart, itemCount)
    }

    override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) {
        // A moved range is reported one item at a time, keeping each item's offset. For example,
        // fromPosition 2, toPosition 5 and itemCount 2 give the moves 2 to 5 and 3 to 6.
        for (i in fromPosition until fromPosition + itemCount) {
            adapter.notifyItemMoved(i, i - fromPosition + toPosition)
        }
    }

    override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeRemoved(positionStart, itemCount)
    }

}
