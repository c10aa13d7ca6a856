/*
 * Covers two ways into Zendesk support. From the drawer's help fragment a request is filed on
 * Zendesk's form and then found in its request list. From the rating dialog, SendFeedbackActivity
 * sends a low rating with a text: the send fails once while Zendesk has no identity, and succeeds
 * once the identity is restored. The tests read the screens through the driver's current activity,
 * which they set by hand when they return to an earlier screen.
 */
package net.cyritia.de.app.mvp.feedback

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.RatingBar
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import java.time.Duration
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.feedback.view.ZendeskHelpFragment
import net.cyritia.de.app.mvp.navigation.logInToMain
import net.cyritia.de.app.mvp.navigation.openDrawerItem
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity
import net.cyritia.de.app.mvp.navigation.withText
import net.cyritia.de.app.mvp.rating.AppRatingDialog
import net.cyritia.de.app.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import zendesk.core.Zendesk
import zendesk.support.Request
import zendesk.support.Support
import zendesk.support.request.RequestActivity
import zendesk.support.requestlist.RequestListActivity

/** The help centre with its requests, and the rating prompt's feedback. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    @get:Rule
    val app = AppDriver()

    @Test
    fun contactFilesARequestThatTheListShows() {
        app.logInToMain("anna@example.com", "anna1234")
        app.openDrawerItem(R.id.nav_feedback)
        // The drawer item swaps ZendeskHelpFragment into the main screen's container.
        val help = (app.activity as NavigationActivity).supportFragmentManager.findFragmentById(R.id.container)!!
        assertEquals(ZendeskHelpFragment::class.java, help.javaClass)
        assertTrue(texts(help.requireView()).containsAll(listOf("How can we help you?", "Help articles", "Contact us", "My requests")))
        // The main screen is kept so the test can return to it, since follow() makes the request
        // form the driver's current activity.
        val main = app.activity

        app.click(R.id.fragment_main_btn_contact_us)
        assertEquals(RequestActivity::class.java, app.follow().javaClass)
        // The form's first child holds the EditText for the request's description.
        val form = app.view<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (form.getChildAt(0) as EditText).setText("The map does not load")
        app.withText("Send")!!.performClick()
        // The request counts as filed once a toast ending in " created" appears.
        app.waitFor { ShadowToast.getTextOfLatestToast()?.endsWith(" created") == true }

        // Makes the main screen the driver's current activity again without going back, so the
        // click below reaches its button.
        app.activity = main
        app.click(R.id.fragment_main_btn_my_tickets)
        assertEquals(RequestListActivity::class.java, app.follow().javaClass)
        val list = (app.view<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1) as ListView
        // Each list item joins the request's title and description with a newline.
        assertTrue((0 until list.count).any { list.getItemAtPosition(it) == "App Ticket\nThe map does not load" })
    }

    @Test
    fun ratingPromptLeadsALowRatingToFeedback() {
        app.logInToMain("anna@example.com", "anna1234")
        // Moves the main looper's clock on by 30 seconds, so that posts delayed up to then run
        // before the wait for the rating dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        app.waitFor { ShadowDialog.getLatestDialog() is AppRatingDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sendFeedbackButton).performClick()
        assertEquals(SendFeedbackActivity::class.java, app.next().javaClass)

        app.view<RatingBar>(R.id.feedback_rating_bar).rating = 2f
        app.type(R.id.send_feedback_edit_text, "Too few members nearby")
        // without a Zendesk identity the request fails, and the form keeps what was typed for another try
        val identity = Zendesk.INSTANCE.identity
        Zendesk.INSTANCE.setIdentity(null)
        shadowOf(app.activity).clickMenuItem(R.id.action_send_feedback)
        app.waitFor { app.withText("Your feedback could not be sent.") != null }
        // After the failure the rating and the text stay as typed, ready for another try.
        assertEquals(2f, app.view<RatingBar>(R.id.feedback_rating_bar).rating)
        assertEquals("Too few members nearby", app.view<EditText>(R.id.send_feedback_edit_text).text.toString())
        Zendesk.INSTANCE.setIdentity(identity)
        shadowOf(app.activity).clickMenuItem(R.id.action_send_feedback)
        app.waitFor { app.withText("Feedback sent, thank you!") != null }
        var filed = emptyList<Request>()
        // The test reads filed straight after this call, so it relies on the callback having run
        // by then.
        Support.INSTANCE.provider()!!.requestProvider().getAllRequests(object : ZendeskCallback<List<Request>>() {
            override fun onSuccess(requests: List<Request>) { filed = requests }
            override fun onError(error: ErrorResponse) {}
        })
        // The description carries the rating as a float and the text on separate lines; the last
        // request is the one just sent.
        assertEquals("Application rating: 2.0\nDescription: Too few members nearby", filed.last().description)
    }
}
