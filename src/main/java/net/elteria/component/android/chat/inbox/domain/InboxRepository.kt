/*
 * Repository that exposes the inbox as a PagingData flow backed by Room and filled by
 * InboxRemoteMediator. While that flow is collected, each WebSocket message refetches the first
 * page and invalidates the source. A change in the user's premium state wipes the cached inbox and
 * invalidates it. InboxPagingSourceFactory keeps the latest PagingSource so these paths can
 * invalidate it. It also reads and writes the info-dialog flag in SharedPreferences.
 */
package net.elteria.component.android.chat.inbox.domain

import android.content.SharedPreferences
import androidx.lifecycle.asFlow
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.room.withTransaction
import com.spark.common.UserWrapper
import com.spark.common.db.CommonDatabase
import com.spark.common.db.entity.InboxModel
import com.spark.common.model.AppUser
import com.spark.common.onValueChange
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

class InboxRepository @Inject constructor(
    private val database: CommonDatabase,
    private val service: InboxApiService,
    private val webSocketService: WebSocketService,
    private val userWrapper: UserWrapper,
    private val sharedPreferences: SharedPreferences,
    private val coroutineContext: CoroutineContext
) : InboxRepositoryContract {

    private val pagingSourceFactory = InboxPagingSourceFactory()

    @ExperimentalPagingApi
    override fun fetchInteractions(): Flow<PagingData<InboxModel>> {
        // Each call builds a new Pager with its own mediator, and all of them share the one
        // pagingSourceFactory.
        val pagingData = getInboxPager().flow
        // Rebuilds the inbox from scratch when the user's premium state flips
        val userData = userWrapper.appUserFlow
            .onValueChange(premiumStateChangeListener()) { pagingSourceFactory.reload() }
        // Any emission, including null, triggers a first-page refetch. The message content is
        // ignored.
        val messageStream = webSocketService.messageStream.asFlow().onEach {
            reloadLatestPage()
        }

        // The WebSocket and user flows are collected only for their side effects and live as long
        // as the consumer collects. Only paging data is sent downstream.
        return channelFlow<PagingData<InboxModel>> {
            launch { messageStream.collect() }
            launch { userData.collect() }
            launch { pagingData.collect { send(it) } }
        }
    }

    /**
     * Only IOException and HttpException are logged and swallowed. Other exceptions reach the
     * caller.
     */
    override suspend fun reloadLatestPage() {
        try {
            val response = service.fetchInteractions(
                offset = 0,
                count = NETWORK_PAGE_SIZE,
                forceReload = true
            )
            val interactions = response.conversations
            database.inboxModelDao().insert(interactions)
            // Invalidating makes the Pager call create() for a new source that reads the inserted
            // rows.
            pagingSourceFactory.invalidate()
        } catch (exception: IOException) {
            Timber.e(exception)
        } catch (exception: HttpException) {
            Timber.e(exception)
        }
    }

    @ExperimentalPagingApi
    private fun getInboxPager(): Pager<Int, InboxModel> {
        // With pageSize and prefetchDistance both 10, an append starts once the user scrolls
        // within 10 items of the loaded end.
        return Pager(
            config = PagingConfig(
                pageSize = NETWORK_PAGE_SIZE,
                prefetchDistance = NETWORK_PAGE_SIZE
            ),
            remoteMediator = InboxRemoteMediator(
                service = service,
                commonDatabase = database
            ),
            pagingSourceFactory = { pagingSourceFactory.create() }
        )
    }

    /**
     * A null previous user gives false. For example, isPremium going from false to true gives
     * true.
     */
    private fun premiumStateChangeListener(): (AppUser?, AppUser) -> Boolean = { oldProfile, newProfile ->
        oldProfile != null && oldProfile.isPremium != newProfile.isPremium
    }

    override suspend fun updateInboxItem(inboxItem: InboxModel) {
        database.inboxModelDao().update(inboxItem)
    }

    override suspend fun deleteConversationById(id: Long) {
        database.messageDao().deleteConversation(id)
    }

    /**
     * The job runs in a new scope on the injected context, so it is not cancelled with the caller,
     * and nothing reports when it finishes.
     */
    fun deleteConversationAsync(id: Long) {
        CoroutineScope(coroutineContext).launch {
            deleteConversationById(id)
        }
    }

    override fun isInfoDialogShown(): Boolean {
        return sharedPreferences.getBoolean(KEY_IS_INFO_DIALOG_SHOWN, false)
    }

    override fun setInfoDialogShown(isShown: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_IS_INFO_DIALOG_SHOWN, isShown).apply()
    }

    override val appUserFlow: StateFlow<AppUser>
        get() = userWrapper.appUserFlow

    private companion object {
        const val NETWORK_PAGE_SIZE = 10
        const val KEY_IS_INFO_DIALOG_SHOWN = "KEY_IS_INFO_DIALOG_SHOWN"
    }

    inner class InboxPagingSourceFactory {
        /**
         * Holds only the most recently created source. Invalidation before any create() does
         * nothing.
         */
        private var source: PagingSource<Int, InboxModel>? = null

        fun create(): PagingSource<Int, InboxModel> {
            val newSource = database.inboxModelDao().getPagingSource()
            source = newSource
            return newSource
        }

        fun invalidate() {
            source?.invalidate()
        }

        /**
         * Clears first so the new source starts empty. With the key row gone, the mediator
         * restarts from offset 0.
         */
        suspend fun reload() {
            clearPersistence()
            invalidate()
        }

        private suspend fun clearPersistence() {
            // Both deletes commit together, so the key and the inbox rows never disagree.
            database.withTransaction {
                database.inboxRemoteKeyDao().delete(Long.MIN_VALUE)
                database.inboxModelDao().deleteAll()
            }
        }
    }

}
