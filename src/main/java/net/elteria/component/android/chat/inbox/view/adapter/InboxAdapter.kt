/*
 * Feeds paged inbox rows into a RecyclerView, diffing pages with diffCallback keyed by relationId
 * and binding each row with the adapter's shared lock flag, date formats and DateUtils. Row clicks
 * are forwarded as adapter positions to an optional Callback, which is set with setCallback and
 * cleared with removeCallback. Changing the lock flag rebinds every row.
 */
package net.elteria.component.android.chat.inbox.view.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.spark.common.db.entity.InboxModel
import net.elteria.component.android.chat.inbox.view.adapter.view.InboxViewHolder
import net.elteria.component.android.chat.utils.DateUtils

class InboxAdapter(
    private var hasLockIcon: Boolean,
    private val sentTimeDateFormat: String,
    private val todayTimeFormat: String,
    private val dateUtils: DateUtils
) : PagingDataAdapter<InboxModel, InboxViewHolder>(diffCallback) {

    private var callback: Callback ?= null


    fun interface Callback {
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxViewHolder {
        return InboxViewHolder.create(parent).apply {
            // bindingAdapterPosition is read when the click happens rather than at bind time, so
            // the reported position stays current after items move; it can be
            // RecyclerView.NO_POSITION while a holder is being removed.
            itemView.setOnClickListener { callback?.onItemClick(bindingAdapterPosition) }
        }
    }

    override fun onBindViewHolder(holder: InboxViewHolder, position: Int) {
        // Paging gives null for placeholder rows that are not loaded yet; those are left unbound.
        val inboxModel = getItem(position)?: return

        holder.onBind(inboxModel, hasLockIcon, sentTimeDateFormat, todayTimeFormat, dateUtils)
    }


    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun removeCallback() {
        callback = null
    }

    fun setHasLockIcon(hasLockIcon: Boolean) {
        if (this.hasLockIcon != hasLockIcon) {
            this.hasLockIcon = hasLockIcon
            // The lock flag is not part of InboxModel, so the diff cannot see the change and a
            // full rebind is needed; the guard skips it when nothing changed.
            notifyDataSetChanged()
        }
    }


    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<InboxModel>() {
            override fun areItemsTheSame(oldItem: InboxModel, newItem: InboxModel): Boolean {
                return oldItem.relationId == newItem.relationId
            }

            // sentTime, conversationType and the read state decide whether a row rebinds; other
            // field changes alone do not.
            override fun areContentsTheSame(oldItem: InboxModel, newItem: InboxModel): Boolean {
                return oldItem.sentTime == newItem.sentTime &&
                        oldItem.conversationType == newItem.conversationType &&
                        oldItem.conversationState == newItem.conversationState
            }
        }

    }
}
