/*
 * Holds openInbox and rows, which ChatTest also uses, and tests the inbox list. It checks each
 * conversation's name and last interaction, the smile icon, the empty view, and opening a
 * conversation whose older messages page in on scrolling. rows leaves out the list's load-state
 * rows and orders the rest by adapter position, so index 0 is always the first item.
 */
package net.elteria.component.android.chat

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.navigation.logInToMain
import net.cyritia.de.app.texts
import net.elteria.component.android.chat.instantchat.view.ChatActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Logs in and taps the inbox tab; returns its list once [rows] rows show. */
internal fun AppDriver.openInbox(email: String, password: String, rows: Int = 1): RecyclerView {
    logInToMain(email, password)
    val tabs = view<TabLayout>(R.id.tab_layout_bottom)
    (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.tag == "tag_inbox_tab" }.view.performClick()
    // Waits until the inbox fragment's list exists before the typed lookup.
    waitFor { activity.findViewById<View>(R.id.rv_inbox) != null }
    // Rows arrive after the list appears, so it waits for the count asked for.
    return view<RecyclerView>(R.id.rv_inbox).also { list -> waitFor { list.rows().size >= rows } }
}

/** The rows a list shows, by position: each row's visible texts, first its holder's class name. */
internal fun RecyclerView.rows(): List<List<String>> = (0 until childCount).map { getChildAt(it) }
    .filter { getChildViewHolder(it).javaClass.simpleName != "LoadStateViewHolder" }
    .sortedBy { getChildAdapterPosition(it) }.map { listOf(getChildViewHolder(it).javaClass.simpleName) + texts(it) }

/** The inbox and opening a conversation from it. */
@RunWith(RobolectricTestRunner::class)
class InboxTest {

    @get:Rule
    val app = AppDriver()

    @Test
    fun inboxListsEachConversationByItsLastInteraction() {
        val inbox = app.openInbox("anna@example.com", "anna1234", rows = 4)
        // Columns 1 and 2 are the member's name and the text of the last interaction.
        assertEquals(listOf("David", "Good morning from Munich."), inbox.rows()[0].subList(1, 3))
        assertEquals(listOf("Ben", "Thanks Ben! Where do you like to hike?"), inbox.rows()[1].subList(1, 3))
        assertEquals(listOf("Emil", "Emil sent you a smile"), inbox.rows()[2].subList(1, 3))
        assertEquals(listOf("Felix", "You sent a smile"), inbox.rows()[3].subList(1, 3))
        // a smile has its icon, a message none
        val icons = (0..3).map { inbox.getChildAt(it).findViewById<ImageView>(R.id.ivSubtitle) }
        // Row 1 is a message, so its icon is hidden.
        assertEquals(View.GONE, icons[1].visibility)
        // Row 2 is a smile, and its icon comes from the smile drawable.
        assertEquals(R.drawable.spark_chat_ic_smile, shadowOf(icons[2].drawable).createdFromResId)
    }

    @Test
    fun emptyInboxShowsItsEmptyView() {
        // With rows = 0 the wait ends at once, and the empty view is checked on its own.
        app.openInbox("hanna@example.com", "hanna123", rows = 0)
        app.waitFor { app.view<View>(R.id.empty_view_inbox).visibility == View.VISIBLE }
        assertEquals("No messages yet", app.view<TextView>(R.id.empty_inbox_title).text.toString())
        assertEquals(View.GONE, app.view<View>(R.id.rv_inbox).visibility)
    }

    @Test
    fun tapOpensTheConversationPagedNewestAtTheBottom() {
        val s = app.backend.store
        // Adds 25 messages from Ben two days back, 1 ms apart and numbered in order, so "old 0" is
        // the oldest.
        repeat(25) { s.interactions += net.cyritia.de.backend.Interaction(s.nextId(), 102, 101, s.now() - 86_400_000L * 2 + it, "MESSAGE", "old $it") }
        // Row 1 is Ben's conversation.
        app.openInbox("anna@example.com", "anna1234", rows = 2).getChildAt(1).performClick()
        assertEquals(ChatActivity::class.java, app.next().javaClass)
        val chat = app.view<RecyclerView>(R.id.chat_recyclerview)
        app.waitFor { chat.rows().isNotEmpty() }
        assertEquals("Ben", app.view<TextView>(R.id.userTitle).text.toString())
        // Position 0, the newest, is Anna's last message to Ben.
        assertEquals("MessageTextSentViewHolder", chat.rows()[0][0])
        assertEquals("Thanks Ben! Where do you like to hike?", chat.rows()[0][2])
        // scrolling up to the oldest loads the older pages
        app.waitFor { chat.scrollToPosition(chat.adapter!!.itemCount - 1); chat.adapter!!.itemCount == 27 }
        // After 27 items have loaded (the 25 added plus two), the last position holds the oldest
        // message.
        chat.scrollToPosition(26)
        app.idle()
        assertEquals("old 0", chat.rows().last()[2])
    }
}
