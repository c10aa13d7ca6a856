/*
 * Exposes inbox data and actions to the UI by passing them to the inbox repository. Paged
 * interactions are fetched on the injected coroutine context and cached in the ViewModel scope.
 * Update and reload calls run as coroutines in that scope, so they are cancelled when the
 * ViewModel is cleared. Analytics calls go straight to the analytics manager.
 */
package net.elteria.component.android.chat.inbox.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.spark.common.db.entity.InboxModel
import com.spark.common.model.AppUser
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import net.elteria.component.android.chat.inbox.domain.InboxRepositoryContract
import net.elteria.component.android.chat.utils.FeatureChatAnalyticsManager

class InboxViewModel @Inject constructor(
    private val repo: InboxRepositoryContract,
    private val analyticsManager: FeatureChatAnalyticsManager,
    private val coroutineContext: CoroutineContext
) : ViewModel() {

    /**
     * Built once, on first access; cachedIn lets later collectors, such as a recreated screen,
     * share the pages already loaded instead of starting a new fetch.
     */
    val interactionsFlow: Flow<PagingData<InboxModel>> by lazy {
        repo.fetchInteractions().flowOn(coroutineContext).cachedIn(viewModelScope)
    }

    /**
     * Read from the repository on each access, so no copy of the state is held here.
     */
    val appUserFlow: StateFlow<AppUser>
        get() = repo.appUserFlow

    fun updateInboxItem(inboxItem: InboxModel) {
        viewModelScope.launch(coroutineContext) {
            repo.updateInboxItem(inboxItem)
        }
    }

    fun isInfoDialogShown() = repo.isInfoDialogShown()

    /**
     * Stores true as the info dialog's shown flag through the repository.
     */
    fun resetShowingInfoDialog() {
        repo.setInfoDialogShown(true)
    }

    fun trackConversationClicked() {
        analyticsManager.trackConversationClicked()
    }

    fun reloadLatestPage(){
        viewModelScope.launch(coroutineContext) {
            repo.reloadLatestPage()
        }
    }
}
