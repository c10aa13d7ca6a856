/*
 * Contract the inbox layer depends on for paged conversations, local edits and deletes, first-page
 * refresh, the info-dialog flag, and the current user as a StateFlow.
 */
package net.elteria.component.android.chat.inbox.domain

import androidx.paging.PagingData
import com.spark.common.db.entity.InboxModel
import com.spark.common.model.AppUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface InboxRepositoryContract {
    val appUserFlow: StateFlow<AppUser>
    fun fetchInteractions(): Flow<PagingData<InboxModel>>
    suspend fun updateInboxItem(inboxItem: InboxModel)
    suspend fun deleteConversationById(id: Long)

    /**
     * Refetches offset 0 from the server and refreshes the paged view.
     */
    suspend fun reloadLatestPage()
    fun isInfoDialogShown(): Boolean
    fun setInfoDialogShown(isShown: Boolean)
}
