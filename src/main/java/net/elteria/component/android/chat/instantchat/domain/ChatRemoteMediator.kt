/*
 * Fills the local database with one conversation's messages from the remote service, page by page,
 * for Paging to read back. load picks an offset from the load type and the stored remote key,
 * fetches a page, then in one transaction clears the cache on refresh, stores the next offset and
 * inserts the messages. The stored ChatRemoteKey is the state carried between calls: each append
 * reads the offset that the previous load wrote.
 */
package net.elteria.component.android.chat.instantchat.domain

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.spark.common.db.CommonDatabase
import com.spark.common.db.entity.ChatRemoteKey
import com.spark.common.db.entity.MessageDto
import java.io.IOException
import net.elteria.component.android.chat.inbox.domain.InboxApiService
import retrofit2.HttpException

@OptIn(ExperimentalPagingApi::class)
class ChatRemoteMediator(
    private val conversationId: Long,
    private val service: InboxApiService,
    private val database: CommonDatabase,
) : RemoteMediator<Int, MessageDto>() {


    override suspend fun initialize(): InitializeAction {
        // Requests a remote refresh each time paging starts, so the cached messages are replaced
        // with data fetched from offset 0.
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, MessageDto>
    ): MediatorResult {
        try {
            val loadKey = when (loadType) {
                LoadType.REFRESH -> 0
                // Prepending is never fetched; new pages only come from the end of the list.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    val remoteKey =
                        database.chatRemoteKeyDao().get(id = conversationId)
                    /*
                    A stored key without a next offset stops this load.
                    Without a stored key the load starts again from offset 0.
                    */
                    if (remoteKey != null && remoteKey.nextOffset == null) {
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }
                    remoteKey?.nextOffset ?: 0
                }
            }
            // An append with no stored key also gets offset 0, so it is handled as a refresh and
            // clears the cache as well.
            val isRefresh = loadKey == 0
            val response = service.fetchMessages(
                conversationId = conversationId,
                offset = loadKey,
                count = state.config.pageSize,
                forceReload = isRefresh
            )
            val messages = response.messages

            database.withTransaction {
                if (isRefresh) {
                    database.messageDao().deleteConversationCache(conversationId = conversationId)
                    database.chatRemoteKeyDao().delete(id = conversationId)
                }
                // Example: offset 20 with 20 messages stores 40; an empty page stores null, so the
                // next append ends pagination.
                val nextKey = if (messages.isEmpty()) null else loadKey + messages.size
                database.chatRemoteKeyDao().insert(
                    ChatRemoteKey(id = conversationId, nextOffset = nextKey)
                )
                database.messageDao().insert(messages = messages)
            }
            // The end of the list is only reported on the following append, through the null next
            // offset.
            return MediatorResult.Success(endOfPaginationReached = false)
        } catch (ex: IOException) {
            return MediatorResult.Error(ex)
        } catch (ex: HttpException) {
            return MediatorResult.Error(ex)
        }
    }
}
