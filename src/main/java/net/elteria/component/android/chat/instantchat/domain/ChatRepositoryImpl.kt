/*
 * Keeps a chat conversation in sync between the Room database, the inbox REST service and the
 * websocket message stream. Outgoing text is first stored locally as a SENDING row with a random
 * id. It is then replaced by the server's messages, or rewritten as ERROR if the request fails.
 * fetchMessages merges three flows: the pager, the app user and the socket events. Only the pager
 * emits; the other two just write to the database. Every write ends with
 * pagingSourceFactory.invalidate(), so each Room paging source the pager has created reloads and
 * shows the new rows.
 */
package net.elteria.component.android.chat.instantchat.domain

import androidx.lifecycle.asFlow
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.map
import androidx.room.withTransaction

import com.spark.common.UserBehaviorWrapper
import com.spark.common.UserWrapper
import com.spark.common.db.CommonDatabase
import com.spark.common.db.entity.InboxModel
import com.spark.common.db.entity.InboxProfile
import com.spark.common.db.entity.MessageDto
import com.spark.common.model.AppUser
import com.spark.common.model.chat.ConversationType
import com.spark.common.model.chat.Direction
import com.spark.common.model.chat.MessageStatus
import com.spark.common.onValueChange

import java.io.IOException

import javax.inject.Inject

import kotlin.random.Random

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import net.elteria.component.android.chat.exceptions.UserLoadFailedException
import net.elteria.component.android.chat.inbox.domain.InboxApiService
import net.elteria.component.android.chat.inbox.domain.WebSocketService
import net.elteria.component.android.chat.inbox.model.Message
import net.elteria.component.android.chat.utils.MessageMapper

import retrofit2.HttpException

import timber.log.Timber

class ChatRepositoryImpl @Inject constructor(
    private val database: CommonDatabase,
    private val inboxService: InboxApiService,
    private val socketService: WebSocketService,
    private val userWrapper: UserWrapper,
    private val userBehaviorWrapper: UserBehaviorWrapper,
    private val mapper: MessageMapper,
) : ChatRepository {

    override suspend fun getInboxModelById(conversationId: Long): InboxModel? =
        database.inboxModelDao().getInteractionById(conversationId)

    override suspend fun getUserById(relationId: String): InboxProfile? =
        database.profileDao().findUserById(relationId)

    override fun getAppUserFlow(): StateFlow<AppUser> = userWrapper.appUserFlow

    override fun getRelationFlow(relationId: String): Flow<InboxProfile?> =
        database.profileDao().findUserByIdFlow(relationId)

    override suspend fun sendMessage(conversationId: Long, message: String) {

        // A random interactionId lets the placeholder row appear in the list at once and later be
        // deleted by that id once the server answers.
        val tempMessage = MessageDto(
            interactionId = Random.nextLong(),
            conversationId = conversationId,
            text = message,
            sentTime = System.currentTimeMillis(),
            isLocked = false,
            direction = Direction.OUTGOING,
            type = ConversationType.MESSAGE,
            status = MessageStatus.SENDING
        )
        database.messageDao().insert(listOf(tempMessage))
        // The private overload does the network call and swaps this placeholder for the server
        // result.
        sendMessage(conversationId, message, tempMessage)
    }

    override suspend fun retrySendMessage(interactionId: Long) {
        // Stamps the stored row with a fresh sentTime and SENDING status; a missing row makes
        // error() throw IllegalStateException.
        val messageDto = database.messageDao().getMessage(interactionId)
            ?.copy(sentTime = System.currentTimeMillis(), status = MessageStatus.SENDING)
            ?: error("No valid message found for $interactionId")
        database.messageDao().insert(listOf(messageDto))
        // Invalidating before the network call lets the list show SENDING while the request runs.
        pagingSourceFactory.invalidate()

        // A row without text cannot be resent, so it throws instead of sending.
        val messageToSend = messageDto.text ?: error("Retrying invalid message $interactionId")
        sendMessage(messageDto.conversationId, messageToSend, messageDto)
    }

    private suspend fun sendMessage(
        conversationId: Long,
        message: String,
        tempMessage: MessageDto,
    ) {
        try {
            val result = inboxService.sendMessage(conversationId, message)
            // The delete and insert share one transaction, so a paging reload never sees both rows
            // or neither.
            database.withTransaction {
                database.messageDao().apply {
                    deleteMessage(tempMessage.interactionId)
                    insert(result.messages)
                }
            }
            pagingSourceFactory.invalidate()
        } catch (e: Exception) {
            Timber.e(e, "Error while sending message")
            database.messageDao().insert(listOf(tempMessage.copy(status = MessageStatus.ERROR)))
            pagingSourceFactory.invalidate()
        }
    }

    override suspend fun setUnsentMessagesToError() {
        database.messageDao().setUnsentMessagesToError()
    }

    @ExperimentalPagingApi
    override fun fetchMessages(
        conversationId: Long,
        relationId: String,
    ): Flow<PagingData<Message>> {
        // Each PagingData emission re-reads the profile from the database, so items are mapped
        // with the latest stored profile, which may be null.
        val pagerFlow = getMessagePager(conversationId).flow.map { pagingData ->
            val profile = getUserById(relationId)
            pagingData.map {
                mapper.toMessage(it, profile)
            }
        }

        // onStart fetches the relation before the first user value. When a known user's premium
        // state flips, the code refetches and then wipes the cached conversation.
        val appUserFlow = userWrapper.appUserFlow
            .onStart { fetchUser(relationId) }
            .onValueChange(evaluator = premiumStateChangeListener()) {
                fetchUser(relationId)
                pagingSourceFactory.reload(conversationId)
            }

        // The socket payload is ignored; each event only triggers a refetch of the newest page.
        val socketFlow = socketService.messageStream.asFlow()
            .onEach { reloadNewestPage(conversationId) }

        // The three collectors run concurrently inside one scope. An exception from any of them,
        // such as UserLoadFailedException from fetchUser, cancels the whole flow.
        return channelFlow {
            launch { socketFlow.collect() }
            launch { appUserFlow.collect() }
            launch {
                pagerFlow.collect { pagingData ->
                    send(pagingData)
                }
            }
        }
    }

    @Throws(UserLoadFailedException::class)
    private suspend fun fetchUser(relationId: String) {
        try {
            // A null response returns early and writes nothing.
            val profile = inboxService.fetchUser(relationId) ?: return
            database.profileDao().insert(profile)
            with(userBehaviorWrapper) {
                updateUserBehavior(userBehavior.copy(activeProfile = profile.userId))
            }
        } catch (e: Exception) {
            Timber.e(e)
            // The error is swallowed when a cached profile exists; otherwise it is rethrown,
            // wrapping e.cause rather than e.
            database.profileDao().findUserById(relationId)
                ?: throw UserLoadFailedException(e.cause)
        }
    }

    /**
     * Only IOException and HttpException are caught; any other failure reaches the socket
     * collector and cancels fetchMessages' flow.
     */
    private suspend fun reloadNewestPage(conversationId: Long) {
        try {
            // Offset 0, count 10, forced reload: the ten newest messages of the conversation.
            val result = inboxService.fetchMessages(conversationId, 0, 10, forceReload = true)
            database.messageDao().insert(result.messages)
            pagingSourceFactory.invalidate()
        } catch (e: IOException) {
            Timber.e(e)
        } catch (e: HttpException) {
            Timber.e(e)
        }
    }

    @ExperimentalPagingApi
    private fun getMessagePager(id: Long): Pager<Int, MessageDto> =
        Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 10),
            remoteMediator = ChatRemoteMediator(
                conversationId = id,
                service = inboxService,
                database = database
            ),
            pagingSourceFactory = { pagingSourceFactory.create(id) })

    // Reports a change only when a known user's premium state flips
    private fun premiumStateChangeListener(): Function2<AppUser?, AppUser, Boolean> =
        { old, new -> old != null && old.isPremium != new.isPremium }

    /**
     * Stores relationId as the active profile in the user behavior.
     */
    override suspend fun setCurrentProfileActive(relationId: String) {
        userBehaviorWrapper.updateUserBehavior(
            userBehaviorWrapper.userBehavior.copy(activeProfile = relationId)
        )
    }

    /**
     * Sets the active profile to null, whatever relationId is passed.
     */
    override suspend fun removeCurrentProfileActive(relationId: String) {
        userBehaviorWrapper.updateUserBehavior(
            userBehaviorWrapper.userBehavior.copy(activeProfile = null)
        )
    }

    /**
     * One factory per repository instance. Every pager from fetchMessages registers its sources
     * here, so one invalidate() refreshes them all.
     */
    private val pagingSourceFactory = PagingSourceFactory()
    inner class PagingSourceFactory {
        // Each source stays listed only until the next invalidate().
        private val sources = ArrayList<PagingSource<Int, MessageDto>>()

        fun create(id: Long): PagingSource<Int, MessageDto> {
            // The Room DAO supplies a source bound to this conversation; adding it to the list
            // lets later writes invalidate it.
            val pagingSource = database.messageDao().getPagingSource(id)
            sources.add(pagingSource)
            return pagingSource
        }

        fun invalidate() {
            // The Pager asks for a new source after invalidation, so old ones are not kept. It may
            // ask while they are invalidated, so the list is emptied first and the new one stays.
            val invalidated = sources.toList()
            sources.clear()
            invalidated.forEach {
                it.invalidate()
            }
        }

        // Clearing first means the next source reads an empty conversation. The mediator then has
        // no stored remote keys to resume from.
        suspend fun reload(id: Long) {
            clearPersistence(id)
            invalidate()
        }

        private suspend fun clearPersistence(id: Long) {
            // Remote keys and cached messages are deleted together, so the mediator keys never
            // point at rows that are gone.
            database.withTransaction {
                database.chatRemoteKeyDao().delete(id)
                database.messageDao().deleteConversationCache(id)
            }
        }
    }
}
