/*
 * Follows an icebreaker from a member's profile. Tapping sendIC starts the icebreaker screen for a
 * result, a question is picked and sent to the fake backend, and the result is then handed back to
 * the profile by the test. After that the button hides, a snackbar shows and the question appears
 * in the conversation.
 */
package net.cyritia.de.features.icebreaker.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.profile.find
import net.cyritia.de.app.mvp.profile.openMember
import net.cyritia.de.app.mvp.profile.snackbars
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An icebreaker question sent from a member's profile, then seen in the conversation. */
@RunWith(RobolectricTestRunner::class)
class IcebreakerTest {

    @get:Rule
    val app = AppDriver()

    @Test
    fun chosenQuestionIsSentAndShownInTheConversation() {
        app.openMember("Chris")
        val profile = app.activity
        app.waitFor { app.view<View>(R.id.sendIC).isShown }
        app.click(R.id.sendIC)
        // Kept so the icebreaker screen's result can be delivered to the profile further down,
        // since the profile only gets it when the test hands it over through receiveResult.
        val request = shadowOf(profile).peekNextStartedActivityForResult()
        app.follow()
        val list = app.view<RecyclerView>(R.id.recyclerView)
        // The screen offers four questions.
        app.waitFor { list.adapter?.itemCount == 4 }
        val question = "Which book would you give a friend?"
        // The click goes to the text's parent, the row, rather than to the text view itself.
        app.waitFor { find(list, question) != null }
        (find(list, question)!!.parent as View).performClick()
        app.idle()
        app.click(R.id.send)
        val icebreaker = app.activity
        app.waitFor { icebreaker.isFinishing }
        assertEquals(question, app.backend.store.interactions.last().text)

        shadowOf(profile).receiveResult(request.intent, shadowOf(icebreaker).resultCode, shadowOf(icebreaker).resultIntent)
        // The driver keeps pointing at the finished icebreaker screen until it is pointed back at
        // the profile.
        app.activity = profile
        app.waitFor { "Icebreaker sent successfully" in app.snackbars() }
        // Once one icebreaker is sent, the profile no longer offers the button.
        assertEquals(View.GONE, app.view<View>(R.id.sendIC).visibility)

        app.click(R.id.sendMsg)
        app.follow()
        app.waitFor { find(app.activity.window.decorView, question) != null }
    }
}
