/*
 * Drives an open conversation through AppDriver with Anna (101) and Ben (102) from the fake
 * backend store. A sent message shows as sent and reaches the store, and a block makes a send fail
 * until it is retried. Blank input keeps send disabled, and a locked row opens the paywall.
 * Messages Ben writes arrive over Anna's socket, even after her token expires. Rows are read with
 * rows from InboxTest: index 0 holds the holder's class name and index 2 the message text, and row
 * 0 is the newest.
 */
package net.elteria.component.android.chat

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.paywall.PaywallActivity
import net.cyritia.de.app.mvp.login.model.RequestModelHelper
import net.cyritia.de.backend.Interaction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sending, locked messages and live updates in an open conversation. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    @get:Rule
    val app = AppDriver()

    /**
     * A getter is used so each access reads the driver's current store.
     */
    private val store get() = app.backend.store

    /** Opens the conversation in row [row] of the member's inbox. */
    private fun openChat(email: String, password: String, row: Int): RecyclerView {
        // Waiting for row + 1 rows makes sure the tapped row exists.
        app.openInbox(email, password, rows = row + 1).getChildAt(row).performClick()
        app.next()
        return app.view<RecyclerView>(R.id.chat_recyclerview).also { chat -> app.waitFor { chat.rows().isNotEmpty() } }
    }

    private fun send(text: String) {
        app.type(R.id.chat_message_input, text)
        // Idling lets the input's change reach the send button before the click.
        app.idle()
        app.click(R.id.chat_send)
    }

    /**
     * Returns the latest message between the two members by time; it throws if they have none.
     */
    private fun lastText(a: Long, b: Long) = store.conversation(a, b).maxBy { it.time }.text

    @Test
    fun sentMessageReachesTheServerAndShowsAsSent() {
        val chat = openChat("anna@example.com", "anna1234", 1)
        send("See you on Sunday")
        app.waitFor { chat.rows()[0][2] == "See you on Sunday" }
        assertEquals("MessageTextSentViewHolder", chat.rows()[0][0])
        // the row shows as the app sends it; the server's answer may come a moment later
        app.waitFor { synchronized(store) { lastText(101, 102) } == "See you on Sunday" }
        assertEquals("", app.view<android.widget.EditText>(R.id.chat_message_input).text.toString())
    }

    @Test
    fun failedSendShowsTheErrorAndRetrySendsItAgain() {
        val chat = openChat("anna@example.com", "anna1234", 1)
        // With this block in place, Anna's send fails; clearing it lets the retry go through.
        store.blocks += 102L to 101L
        send("Are you there?")
        app.waitFor { chat.rows()[0][0] == "MessageTextSentErrorViewHolder" }
        // The error row shows the text, "Not sent" and "Retry".
        assertEquals(listOf("Are you there?", "Not sent", "Retry"), chat.rows()[0].drop(1))
        store.blocks.clear()
        chat.getChildAt(0).findViewById<View>(R.id.chat_retry).performClick()
        app.waitFor { chat.rows()[0][0] == "MessageTextSentViewHolder" }
        assertEquals("Are you there?", lastText(101, 102))
    }

    @Test
    fun blankTextCannotBeSent() {
        openChat("anna@example.com", "anna1234", 1)
        app.type(R.id.chat_message_input, "   ")
        app.idle()
        assertFalse(app.view<View>(R.id.chat_send).isEnabled)
    }

    @Test
    fun lockedMessageLeadsToThePaywall() {
        val chat = openChat("ben@example.com", "ben12345", 0)
        // Finds the first row whose holder is the locked received message.
        val locked = chat.getChildAt(chat.rows().indexOfFirst { it[0] == "MessageLockedReceivedViewHolder" })
        assertEquals(View.VISIBLE, app.view<View>(R.id.chat_unlock_button).visibility)
        // A down-and-up pair 5 px inside the row is dispatched through the list, as a tap would
        // be.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            chat.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, locked.x + 5, locked.y + 5, 0))
        }
        // next returns the activity started by the tap.
        assertEquals(PaywallActivity::class.java, app.next().javaClass)
    }

    /** Ben writes to Anna, as the server's sendtext does. */
    private fun benWrites(text: String) = synchronized(store) {
        // Synchronized on the store, like the other reads here, since the server side uses it too.
        store.addInteraction(Interaction(store.nextId(), 102, 101, store.now(), "MESSAGE", text))
    }

    @Test
    fun messageFromTheOtherMemberShowsInTheOpenChatAndTheInbox() {
        val chat = openChat("anna@example.com", "anna1234", 1)
        // Waits for Anna's socket so the pushed message is not missed.
        app.waitForChatSocket(101)
        benWrites("Back from the hike!")
        app.waitFor { chat.rows()[0][2] == "Back from the hike!" }
        assertEquals("MessageTextReceivedViewHolder", chat.rows()[0][0])
        app.back()
        val inbox = app.view<RecyclerView>(R.id.rv_inbox)
        // Back in the inbox, Ben's row now leads with his new message.
        app.waitFor { inbox.rows()[0].subList(1, 3) == listOf("Ben", "Back from the hike!") }
    }

    @Test
    fun expiredTokenIsRefreshedAndTheSocketComesBack() {
        val chat = openChat("anna@example.com", "anna1234", 1)
        // This is the access token in use before expiry, kept to compare against its replacement.
        val token = RequestModelHelper.fetch().jwt!!.accessToken
        // an hour on, the token has expired: the server closes the socket it would push to
        store.clockSkew += 3_600_000
        // This write makes the server close the expired socket, and the test then waits for the
        // app to hold a new token.
        benWrites("Still awake?")
        app.waitFor { RequestModelHelper.fetch().jwt?.accessToken.let { it != null && it != token } }
        // the app's socket is back with its new token
        app.waitForChatSocket(101)
        benWrites("Hello?")
        app.waitFor { chat.rows()[0][2] == "Hello?" }
        // The message written while the token was expired still arrives, just below the newer one.
        assertEquals("Still awake?", chat.rows()[1][2])
    }
}
