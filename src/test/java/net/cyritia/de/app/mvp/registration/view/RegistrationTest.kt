/*
 * Runs the sign-up path under Robolectric through the rule's driver: login screen, country choice,
 * sign-up form, then the screen that follows. The tests check four things: the country list
 * arrives from the test backend, the chosen country is stored in the request model and on the new
 * member, a taken email shows the server's message, and the footer's legal link opens a web view.
 * Each click that starts a screen is followed by follow() or next(), and the test treats that
 * result as the screen now shown. So the helpers must run in order: openSignUpInAustria, then
 * signUp.
 */
package net.cyritia.de.app.mvp.registration.view

import android.net.Uri
import android.text.Spanned
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.login.model.RequestModelHelper
import net.cyritia.de.app.mvp.psytest.view.PsyTestActivity
import net.cyritia.de.app.texts
import net.cyritia.de.app.view.activity.FullScreenWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The country before sign-up, signing up, and the legal links below the form. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    /**
     * A JUnit rule field, so each test method gets a new driver, because JUnit builds a new
     * instance of the class for every test.
     */
    @get:Rule
    val app = AppDriver()

    /** From the login form to the sign-up form, with Austria (the second served domain) chosen. */
    private fun openSignUpInAustria() {
        app.launch()
        app.click(R.id.btnRegister)
        app.follow()
        val countries = app.view<Spinner>(R.id.spinnerCountries)
        // The spinner fills only once the server's countries arrive; waiting for three entries
        // keeps setSelection from acting on an empty list.
        app.waitFor { countries.count == 3 }
        // Position 1 is the second entry; newMemberSignsUpAndStartsTheTest finds it stored on the
        // member as domain 2.
        countries.setSelection(1)
        // Lets the selection be handled before the next click.
        app.idle()
        // The same button id leads on from the country screen to the form.
        app.click(R.id.btnRegister)
        app.follow()
    }

    /**
     * Fills the email and a fixed password and submits without waiting, so each caller waits on
     * whatever result it checks.
     */
    private fun signUp(email: String) {
        app.type(R.id.edtEmail, email)
        app.type(R.id.edtPassword, "secret12")
        app.click(R.id.btnRegister)
    }

    @Test
    fun countriesComeFromTheServer() {
        app.launch()
        app.click(R.id.btnRegister)
        app.follow()
        val countries = app.view<Spinner>(R.id.spinnerCountries)
        app.waitFor { countries.count == 3 }
        // The content view is visible once loading is done.
        assertEquals(View.VISIBLE, app.view<View>(R.id.content).visibility)
        // containsAll, so the labels' order and any other texts on screen don't matter.
        assertTrue(texts(app.activity.window.decorView).containsAll(listOf("I am", "I am looking for", "Country")))
        countries.setSelection(2)
        app.idle()
        // Position 2 is stored as domain "3", one above the position, just as position 1 becomes
        // domain 2 when signing up.
        assertEquals("3", RequestModelHelper.fetch().getAppDomain())
    }

    @Test
    fun newMemberSignsUpAndStartsTheTest() {
        openSignUpInAustria()
        signUp("new@example.com")
        // A successful sign-up goes straight to the psy test screen.
        assertEquals(PsyTestActivity::class.java, app.next().javaClass)
        // The backend's store now holds the member; !! fails the test if no member has this email.
        val member = app.backend.store.byEmail("new@example.com")!!
        // Only the chosen country's domain is stored.
        assertEquals(listOf(2), member.appDomains)
    }

    @Test
    fun takenEmailShowsTheServersError() {
        openSignUpInAustria()
        // This email already belongs to a member of the test store, so the server refuses it.
        signUp("anna@example.com")
        val email = app.view<TextInputLayout>(R.id.input_layout_email)
        // The error arrives asynchronously, so the test waits for it before comparing.
        app.waitFor { email.error != null }
        assertEquals("This email address is already registered.", email.error)
    }

    @Test
    fun termsLinkOpensItsPage() {
        openSignUpInAustria()
        val footer = app.view<TextView>(R.id.nonLoggedInFooterTV)
        val text = footer.text as Spanned
        // The footer's first URL span is taken as the terms link.
        val link = text.getSpans(0, text.length, URLSpan::class.java).first()
        // a point of the first line that the footer's own layout places on the link
        val x = (0 until footer.width).first {
            footer.layout.getOffsetForHorizontal(0, it.toFloat()) in text.getSpanStart(link) until text.getSpanEnd(link)
        } + footer.totalPaddingLeft.toFloat()
        // y is half the first line's bottom plus the top padding, so the touch falls on the first
        // line; x above got the left padding added because layout offsets start inside the
        // padding.
        val y = footer.layout.getLineBottom(0) / 2f + footer.totalPaddingTop
        // A down and then an up at the same point form the tap that the text view's link handling
        // acts on.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            footer.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        assertEquals(FullScreenWebViewActivity::class.java, app.follow().javaClass)
        // The web view receives the link under the "URI" extra, on the local host.
        assertEquals(Uri.parse("http://localhost/info/gtc"), app.activity.intent.getParcelableExtra<Uri>("URI"))
    }
}
