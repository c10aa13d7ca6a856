/*
 * Covers the password reset reached from the login form's "forgot password" link. The reset screen
 * sends a request for the email it holds, the backend records a reset event for a known member,
 * and an unknown one ends in a failure message. A malformed address keeps the send button
 * disabled.
 */
package net.cyritia.de.app.mvp.myaccount.view

import android.view.View
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A password reset asked for from the login form. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    @get:Rule
    val app = AppDriver()

    @Test
    fun resetIsSentForTheEmailOfTheForm() {
        app.launch()
        // The email is typed on the login form only, so the reset screen is expected to take it
        // over from there.
        app.type(R.id.edtEmail, "ben@example.com")
        app.click(R.id.tvForgotPasswordButton)
        assertEquals(ForgotPasswordActivity::class.java, app.follow().javaClass)
        app.click(R.id.btnNewPassword)
        // A toast shows once the server has answered, so its presence marks the end of the
        // request.
        app.waitFor { ShadowToast.getTextOfLatestToast() != null }
        // The backend keeps a list of events per member, in which the reset request appears.
        assertTrue("password.reset.requested" in app.backend.store.byEmail("ben@example.com")!!.events)
    }

    @Test
    fun resetForAnUnknownEmailShowsTheFailure() {
        app.launch()
        app.click(R.id.tvForgotPasswordButton)
        app.follow()
        app.type(R.id.edtEmail, "nobody@example.com")
        app.click(R.id.btnNewPassword)
        app.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun malformedEmailCannotBeSent() {
        app.launch()
        app.click(R.id.tvForgotPasswordButton)
        app.follow()
        // An address without a top-level domain counts as malformed, so the button stays disabled.
        app.type(R.id.edtEmail, "ben@example")
        assertFalse(app.view<View>(R.id.btnNewPassword).isEnabled)
    }
}
