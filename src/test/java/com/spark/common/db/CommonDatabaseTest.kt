/*
 * Exercises the app's Room DAOs against an in-memory database under Robolectric: chat messages,
 * inbox rows, the two kinds of paging remote keys, and inbox profiles. Each test inserts rows,
 * writes some of them again, then reads them back through plain queries, flows and paging sources.
 * The assertions pin down what the DAOs are expected to do: whether a repeated insert replaces a
 * row or is ignored, in which order rows come back, and which rows each delete removes.
 */
package com.spark.common.db

import android.app.Application
import androidx.paging.PagingSource
import androidx.room.Room
import com.spark.common.db.entity.ChatRemoteKey
import com.spark.common.db.entity.InboxModel
import com.spark.common.db.entity.InboxProfile
import com.spark.common.db.entity.MessageDto
import com.spark.common.model.Gender
import com.spark.common.model.chat.ConversationType
import com.spark.common.model.chat.Direction
import com.spark.common.model.chat.InboxRemoteKey
import com.spark.common.model.chat.MessageStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonDatabaseTest {

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own empty
     * database; main-thread queries are allowed because runBlocking runs the DAO calls on the test
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        RuntimeEnvironment.getApplication(), CommonDatabase::class.java
    ).allowMainThreadQueries().build()

    @After
    fun tearDown() = db.close()

    private fun message(id: Long, conversation: Long, sent: Long, status: MessageStatus = MessageStatus.SENT, offset: Int = 0) =
        MessageDto(id, conversation, "m$id", sent, false, Direction.INCOMING, ConversationType.LIKED_TAGS, status,
            tags = listOf("a", "b"), tagKey = "hobbies", cursorOffset = offset)

    /**
     * Loads a refresh with no key and the given load size; if the source answers with an Error or
     * Invalid result instead of a Page, the cast throws a ClassCastException.
     */
    private fun <T : Any> PagingSource<Int, T>.firstPage(size: Int) = runBlocking {
        load(PagingSource.LoadParams.Refresh(null, size, false)) as PagingSource.LoadResult.Page
    }

    @Test
    fun messagesOfAConversationComeInSentOrderAndPage() = runBlocking {
        val dao = db.messageDao()
        // Messages 1 and 2 share the sent time 100 but differ in cursor offset, and message 9
        // belongs to conversation 8, so it must not show up for conversation 7.
        dao.insert(listOf(message(3, 7, 300), message(1, 7, 100, offset = 1), message(2, 7, 100), message(9, 8, 50)))
        // Inserting id 3 again with new text is expected to replace the row, not add a second one.
        dao.insert(message(3, 7, 300).copy(text = "edited"))

        // Sent-time order 100, 100, 300; of the two sent at 100, message 2 (offset 0) is expected
        // before message 1 (offset 1).
        assertEquals(listOf(2L, 1L, 3L), dao.getConversation(7)!!.map { it!!.interactionId })
        assertEquals(message(3, 7, 300).copy(text = "edited"), dao.getMessage(3))
        // the chat's pages come newest first
        val page = dao.getPagingSource(7).firstPage(2)
        assertEquals(listOf(3L, 2L), page.data.map { it.interactionId })
        // After two rows have been loaded, the next key is expected to be 2.
        assertEquals(2, page.nextKey)
    }

    @Test
    fun unsentMessagesTurnToErrorAndDeletesKeepTheRest() = runBlocking {
        val dao = db.messageDao()
        // Message 3 is in conversation 8, so the conversation delete below must leave it alone.
        dao.insert(listOf(message(1, 7, 1, MessageStatus.SENDING), message(2, 7, 2), message(3, 8, 3, MessageStatus.SENDING)))
        dao.insert(message(4, 7, 4, MessageStatus.SENDING))
        // Only SENT message 2 is expected to survive, so both SENDING messages of conversation 7,
        // ids 1 and 4, go.
        dao.deleteConversation(7)
        assertEquals(listOf(2L), dao.getConversation(7)!!.map { it!!.interactionId })

        dao.setUnsentMessagesToError()
        // Message 3 was still SENDING, so it turns to ERROR, while SENT message 2 keeps its
        // status.
        assertEquals(MessageStatus.ERROR, dao.getMessage(3)!!.status)
        assertEquals(MessageStatus.SENT, dao.getMessage(2)!!.status)

        dao.deleteMessage(3)
        dao.deleteConversationCache(7)
        // Both conversations are joined into one list, so a single assertion shows that each of
        // them is empty.
        assertEquals(emptyList<MessageDto>(), dao.getConversation(7)!! + dao.getConversation(8)!!)
    }

    private fun inbox(relation: String, conversation: Long, sent: Long?) =
        InboxModel(relation, conversation, sent, nickname = "n$relation", senderGender = Gender.FEMALE)

    @Test
    fun inboxRowsArePagedNewestFirstAndFoundByConversation() = runBlocking {
        val dao = db.inboxModelDao()
        // Row "b" has no sent time, to check where a null sorts.
        dao.insert(listOf(inbox("a", 1, 10), inbox("b", 2, null), inbox("c", 3, 30)))
        // Inserting "a" again with sent time 40 replaces its 10, which puts it ahead of "c".
        dao.insert(inbox("a", 1, 40))
        dao.update(inbox("c", 3, 30).copy(title = "t"))

        // Newest first: a (40), then c (30), with b (null) last.
        assertEquals(listOf("a", "c", "b"), dao.getPagingSource().firstPage(10).data.map { it.relationId })
        assertEquals("t", dao.getInteractionById(3)!!.title)

        dao.deleteConversation(3)
        assertNull(dao.getInteractionById(3))
        dao.deleteAll()
        assertEquals(emptyList<InboxModel>(), dao.getPagingSource().firstPage(10).data)
    }

    @Test
    fun remoteKeysAreReplacedPerIdAndKeepAMissingOffset() = runBlocking {
        val chat = db.chatRemoteKeyDao()
        chat.insert(ChatRemoteKey(5, 20))
        // The second key for id 5 replaces the first, including its offset: null is stored in
        // place of 20.
        chat.insert(ChatRemoteKey(5, null))
        chat.insert(ChatRemoteKey(6, 40))
        assertEquals(ChatRemoteKey(5, null), chat.get(5))
        chat.delete(5)
        assertNull(chat.get(5))
        assertEquals(40, chat.get(6)!!.nextOffset)

        val inbox = db.inboxRemoteKeyDao()
        inbox.insert(InboxRemoteKey(nextOffset = 10))
        inbox.insert(InboxRemoteKey(nextOffset = 20))
        // Neither insert names an id, yet a lookup by Long.MIN_VALUE finds the second one's offset
        // 20: both rows landed on that id and the later one replaced the earlier.
        assertEquals(20, inbox.remoteKeyById(Long.MIN_VALUE)!!.nextOffset)
        inbox.delete(Long.MIN_VALUE)
        assertNull(inbox.remoteKeyById(Long.MIN_VALUE))
    }

    @Test
    fun profilesAreInsertedOnceAndChangedByUpdate() = runBlocking {
        val dao = db.profileDao()
        val profile = InboxProfile("42", "first", "city", true, false, null, 5L, Gender.MALE)
        dao.insert(profile)
        // A repeated insert with the same id is expected to be ignored, so the stored nickname
        // stays "first".
        dao.insert(profile.copy(nickname = "ignored"))
        assertEquals(profile, dao.findUserById("42"))

        dao.update(profile.copy(nickname = "second", hasConversation = true))
        // The flow's first emission already shows the updated nickname.
        assertEquals("second", dao.findUserByIdFlow("42").first()!!.nickname)
        assertEquals(true, dao.findUserById("42")!!.hasConversation)
        assertNull(dao.findUserById("43"))
    }
}
