package net.elteria.component.android.chat.inbox.model

import com.spark.common.db.entity.InboxModel

/**
 * One page of the inbox as the interactions endpoint returns it.
 */
data class InboxListModel(val conversations: List<InboxModel>)
