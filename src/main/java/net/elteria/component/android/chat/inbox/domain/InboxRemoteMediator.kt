/*
 * Paging RemoteMediator that fetches inbox pages from the service and writes them to Room, where
 * the Pager's PagingSource reads them. The next page offset is kept in one remote-key row looked
 * up under Long.MIN_VALUE. REFRESH always starts at offset 0 and wipes the inbox and key tables
 * before inserting. PREPEND never loads. APPEND continues from the stored offset.
 */
package net.elteria.component.android.chat.inbox.domain

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.spark.common.db.CommonDatabase
import com.spark.common.db.entity.InboxModel
import com.spark.common.model.chat.InboxRemoteKey
import java.io.IOException
import retrofit2.HttpException

@ExperimentalPagingApi
class InboxRemoteMediator(
    private val service: InboxApiService,
    private val commonDatabase: CommonDatabase
) : RemoteMediator<Int, InboxModel>() {
    /**
     * The Pager runs a REFRESH load at start even when Room already holds cached rows.
     */
    override suspend fun initialize() = InitializeAction.LAUNCH_INITIAL_REFRESH
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, InboxModel>
    ): MediatorResult {
        try {
            val loadKey = when (loadType) {
                LoadType.REFRESH -> {
                    0
                }

                LoadType.PREPEND -> {
                    return MediatorResult.Success(endOfPaginationReached = true)
                }

                LoadType.APPEND -> {
                    // If no key row exists, the offset below falls back to 0, which counts as a
                    // first page and clears the tables.
                    val remoteKey = commonDatabase.inboxRemoteKeyDao().remoteKeyById(Long.MIN_VALUE)

                    // The LoadType is APPEND but there is no next page offset available, 
                    // which means all the data has been fully loaded
                    if (remoteKey != null && remoteKey.nextOffset == null) {
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }

                    remoteKey?.nextOffset ?: 0
                }
            }

            // Offset 0 means first page, whether it came from REFRESH or from an APPEND with no
            // key. Either way the tables are cleared and a fresh server load is requested.
            val isFirstPage = (loadKey == 0)
            val limit = state.config.pageSize
            val response = service.fetchInteractions(
                offset = loadKey,
                count = limit,
                forceReload = isFirstPage
            )

            // Clearing, key update and insert run in one transaction, so readers never see an
            // emptied table without the new page.
            commonDatabase.withTransaction {
                // Only clear the database tables, if we're refreshing
                if (isFirstPage) {
                    commonDatabase.inboxModelDao().deleteAll()
                    commonDatabase.inboxRemoteKeyDao().delete(Long.MIN_VALUE)
                }

                // For example, offset 10 with 10 conversations stores 20. An empty page stores
                // null, so the next APPEND reports the end.
                val nextOffset = if (response.conversations.isEmpty()) {
                    null
                } else {
                    loadKey + response.conversations.size
                }
                // Insert the new page key into the database, which will be used
                // to decide what the next response page should be fetched
                commonDatabase.inboxRemoteKeyDao().insert(
                    InboxRemoteKey(
                        nextOffset = nextOffset
                    )
                )
                commonDatabase.inboxModelDao().insert(response.conversations)
            }

            // The end of pagination is only signalled later, by the null offset on the next
            // APPEND, not here.
            return MediatorResult.Success(endOfPaginationReached = false)
        } catch (e: IOException) {
            // IO, HTTP and Error failures are returned as MediatorResult.Error instead of being
            // thrown.
            return MediatorResult.Error(e)
        } catch (e: HttpException) {
            return MediatorResult.Error(e)
        } catch (e: Error) {
            return MediatorResult.Error(e)
        }
    }
}
