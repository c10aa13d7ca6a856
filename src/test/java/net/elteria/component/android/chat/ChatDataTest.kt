package net.elteria.component.android.chat

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.Room
import com.spark.common.UserBehaviorWrapper
import com.spark.common.UserWrapper
import com.spark.common.db.CommonDatabase
import com.spark.common.db.entity.InboxModel
import com.spark.common.db.entity.InboxProfile
import com.spark.common.db.entity.MessageDto
import com.spark.common.db.entity.MessageSource
import com.spark.common.model.AppUser
import com.spark.common.model.Gender
import com.spark.common.model.SearchGender
import com.spark.common.model.UserBehavior
import com.spark.common.model.chat.ConversationType
import com.spark.common.model.chat.Direction
import com.spark.common.model.chat.MessageStatus
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.elteria.component.android.chat.inbox.domain.InboxApiService
import net.elteria.component.android.chat.inbox.domain.InboxRemoteMediator
import net.elteria.component.android.chat.inbox.domain.InboxRepository
import net.elteria.component.android.chat.inbox.domain.WebSocketService
import net.elteria.component.android.chat.inbox.model.InboxListModel
import net.elteria.component.android.chat.instantchat.domain.ChatRemoteMediator
import net.elteria.component.android.chat.instantchat.domain.ChatRepositoryImpl
import net.elteria.component.android.chat.utils.DateUtils
import net.elteria.component.android.chat.utils.InboxLocalizationManager
import net.elteria.component.android.chat.utils.MessageMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The inbox service as a server would answer it: pages by offset, newest first; each call is logged. */
private class FakeInboxService : InboxApiService {
    val inbox = (1..5L).map { InboxModel("r$it", it, sentTime = 100 - it, senderGender = Gender.FEMALE) }
    val messages = mutableMapOf(7L to (1..3L).map { msg(it, 7) }.toMutableList(), 8L to mutableListOf(msg(9, 8)))
    val calls = mutableListOf<String>()
    var failure: Exception? = null

    override suspend fun fetchInteractions(offset: Int, count: Int, forceReload: Boolean): InboxListModel {
        calls += "inbox $offset $count $forceReload"
        failure?.let { throw it }
        return InboxListModel(inbox.drop(offset).take(count))
    }

    override suspend fun fetchMessages(conversationId: Long, offset: Int, count: Int, forceReload: Boolean): MessageSource {
        calls += "messages $conversationId $offset $count $forceReload"
        failure?.let { throw it }
        return MessageSource(messages.getValue(conversationId).drop(offset).take(count))
    }

    override suspend fun fetchUser(relationId: String) = InboxProfile(relationId, "Ann", null, null, true, true, 0, Gender.FEMALE)

    override suspend fun sendMessage(conversationId: Long, message: String): MessageSource {
        failure?.let { throw it }
        return MessageSource(listOf(msg(100L + messages.getValue(conversationId).size, conversationId, message).also {
            messages.getValue(conversationId).add(0, it)
        }))
    }

    companion object {
        fun msg(id: Long, conversation: Long, text: String = "m$id") = MessageDto(id, conversation, text, 1000 - id, false,
            Direction.OUTGOING, ConversationType.MESSAGE, MessageStatus.SENT)
    }
}

@OptIn(ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatDataTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CommonDatabase::class.java)
        .allowMainThreadQueries().build()
    private val service = FakeInboxService()

    @After
    fun tearDown() = db.close()

    private val user = UserWrapper(AppUser(Gender.MALE, SearchGender.FEMALE, isPremium = true))
    private val sockets = object : WebSocketService {
        override fun connect() = Unit
        override fun closeSocket() = Unit
        override fun reconnect() = Unit
        override val messageStream = MutableLiveData<String?>()
        override val errorStream = MutableLiveData<Throwable?>()
    }

    /** The inbox as its paging source reads it: newest first. */
    private fun rows() = runBlocking { db.inboxModelDao().getPagingSource().load(PagingSource.LoadParams.Refresh(null, 20, false)) }
        .let { (it as PagingSource.LoadResult.Page).data.map(InboxModel::relationId) }

    private fun <T : Any> state(pageSize: Int) = PagingState<Int, T>(emptyList(), null, PagingConfig(pageSize), 0)

    @Test
    fun inboxMediatorPagesByOffsetAndStartsOverOnRefresh() = runBlocking {
        val mediator = InboxRemoteMediator(service, db)
        val load = { type: LoadType -> runBlocking { mediator.load(type, state(2)) } }

        assertTrue(load(LoadType.REFRESH) is MediatorResult.Success)
        repeat(4) { load(LoadType.APPEND) }
        // the last page came back empty, so its key is null and no further page is asked for
        assertEquals(null, db.inboxRemoteKeyDao().remoteKeyById(Long.MIN_VALUE)!!.nextOffset)
        assertEquals(true, (load(LoadType.PREPEND) as MediatorResult.Success).endOfPaginationReached)
        assertEquals(listOf("inbox 0 2 true", "inbox 2 2 false", "inbox 4 2 false", "inbox 5 2 false"), service.calls)
        assertEquals(listOf("r1", "r2", "r3", "r4", "r5"), rows())

        load(LoadType.REFRESH)
        assertEquals(listOf("r1", "r2"), rows())
        assertEquals(2, db.inboxRemoteKeyDao().remoteKeyById(Long.MIN_VALUE)!!.nextOffset)
        service.failure = IOException("offline")
        assertTrue(load(LoadType.APPEND) is MediatorResult.Error)
        assertEquals(listOf("r1", "r2"), rows())
    }

    @Test
    fun chatMediatorKeepsOneKeyPerConversation() = runBlocking {
        val state = state<MessageDto>(2)
        ChatRemoteMediator(8, service, db).load(LoadType.REFRESH, state)
        val mediator = ChatRemoteMediator(7, service, db)
        mediator.load(LoadType.REFRESH, state)
        assertEquals(2, db.chatRemoteKeyDao().get(7)!!.nextOffset)
        repeat(3) { mediator.load(LoadType.APPEND, state) }
        assertEquals(listOf("messages 8 0 2 true", "messages 7 0 2 true", "messages 7 2 2 false", "messages 7 3 2 false"), service.calls)
        assertEquals(null, db.chatRemoteKeyDao().get(7)!!.nextOffset)
        assertEquals(listOf(3L, 2L, 1L), db.messageDao().getConversation(7)!!.map { it!!.interactionId })

        // a refresh clears this conversation's cache and key only
        db.messageDao().insert(FakeInboxService.msg(50, 7))
        mediator.load(LoadType.REFRESH, state)
        assertEquals(listOf(2L, 1L), db.messageDao().getConversation(7)!!.map { it!!.interactionId })
        assertEquals(listOf(9L), db.messageDao().getConversation(8)!!.map { it!!.interactionId })
        assertEquals(1, db.chatRemoteKeyDao().get(8)!!.nextOffset)
    }

    @Test
    fun chatRepositoryReplacesSentMessagesAndKeepsFailedOnesForRetry() = runBlocking {
        val manager = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(InboxLocalizationManager::class.java))
        { _, _, _ -> "x" } as InboxLocalizationManager
        val repository = ChatRepositoryImpl(db, service, sockets, user, UserBehaviorWrapper(UserBehavior(null)),
            MessageMapper(manager, DateUtils()))
        fun conversation() = runBlocking { db.messageDao().getConversation(8)!!.map { it!!.text.orEmpty() to it.status }.sortedBy { it.first } }

        repository.sendMessage(8, "hi")
        // the placeholder is gone, the server's copy stands
        assertEquals(listOf("hi" to MessageStatus.SENT), conversation())
        service.failure = IOException("offline")
        repository.sendMessage(8, "again")
        val failed = db.messageDao().getConversation(8)!!.single { it!!.status == MessageStatus.ERROR }!!
        assertEquals("again", failed.text)

        service.failure = null
        repository.retrySendMessage(failed.interactionId)
        assertEquals(listOf("again" to MessageStatus.SENT, "hi" to MessageStatus.SENT), conversation())
    }

    @Test
    fun inboxRepositoryReloadsTheLatestPageOverTheCache() = runBlocking {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("inbox", 0)
        val repository = InboxRepository(db, service, sockets, user, preferences, Dispatchers.Unconfined)
        db.inboxModelDao().insert(InboxModel("r9", 9, sentTime = 1, senderGender = Gender.MALE))

        repository.reloadLatestPage()
        assertEquals(listOf("inbox 0 10 true"), service.calls)
        assertEquals(listOf("r1", "r2", "r3", "r4", "r5", "r9"), rows())
        // a failed reload keeps the cache and does not reach the caller
        service.failure = IOException("offline")
        repository.reloadLatestPage()
        assertEquals(6, rows().size)
    }
}
