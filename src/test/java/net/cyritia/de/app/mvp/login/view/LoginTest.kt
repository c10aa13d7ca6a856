/*
 * Drives the login screen through the app driver against a test backend that holds seeded members.
 * Each test launches the app and submits the form with a given member's credentials. It then
 * checks where the answer leads: the main screen, a dialog, a country picker, the update screen,
 * or a message on the form. The server side is shaped before launch through `app.backend`.
 */
package net.cyritia.de.app.mvp.login.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.textfield.TextInputLayout
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.forceupdate.ForceUpdateActivity
import net.cyritia.de.app.mvp.login.model.RequestModelHelper
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity
import net.cyritia.de.app.mvp.psytest.view.PsyTestActivity
import net.cyritia.de.app.view.activity.FullScreenWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The start, logging in and the login's answers. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @get:Rule
    val app = AppDriver()

    /** Submits the form and waits for the answer, staying on the login screen. */
    private fun tryLogIn(email: String, password: String) {
        app.type(R.id.edtEmail, email)
        app.type(R.id.edtPassword, password)
        app.click(R.id.btnLogin)
        // The progress view is gone only once the answer is handled, so later assertions see its
        // outcome instead of the loading state.
        app.waitFor { app.view<View>(R.id.loading_progress).visibility == View.GONE }
    }

    @Test
    fun launchShowsTheLoginForm() {
        // `launch` returns the first activity, which is expected to be the login screen when there
        // is no session.
        assertEquals(LoginActivity::class.java, app.launch().javaClass)
        assertEquals(View.VISIBLE, app.view<View>(R.id.loginRoot).visibility)
        assertEquals("Log in", app.view<TextView>(R.id.btnLogin).text.toString())
    }

    @Test
    fun seededMemberLogsIn() {
        app.launch()
        assertEquals(NavigationActivity::class.java, app.logIn("anna@example.com", "anna1234").javaClass)
    }

    @Test
    fun memberWithAnUnfinishedTestGoesOnWithIt() {
        app.launch()
        // Klara is expected to have an unfinished test, so the answer is a dialog instead of the
        // main screen.
        tryLogIn("klara@example.com", "klara123")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(PsyTestActivity::class.java, app.follow().javaClass)
    }

    @Test
    fun storedSessionLogsInAtTheStart() {
        app.launch()
        app.logIn("anna@example.com", "anna1234")
        // The second launch finds the session stored by the first login.
        app.launch()
        // The stored session is checked asynchronously, so `follow` is retried until the main
        // screen is reached.
        app.waitFor { app.follow() is NavigationActivity }
    }

    @Test
    fun wrongPasswordOrEmptyFieldStaysOnTheForm() {
        app.launch()
        tryLogIn("anna@example.com", "wrong123")
        assertEquals("Email or password is wrong", ShadowToast.getTextOfLatestToast())
        tryLogIn("", "anna1234")
        assertEquals("Please enter a valid email address.", app.view<TextInputLayout>(R.id.input_layout_email).error)
        // Neither failure starts another activity.
        assertNull(shadowOf(app.activity).peekNextStartedActivity())
    }

    @Test
    fun captchaAfterFailedLoginsLetsTheLoginThrough() {
        app.launch()
        // Three wrong passwords in a row come before the correct one, which the test expects to be
        // let through to the main screen.
        repeat(3) { tryLogIn("anna@example.com", "wrong123") }
        app.type(R.id.edtPassword, "anna1234")
        app.click(R.id.btnLogin)
        assertEquals(NavigationActivity::class.java, app.next().javaClass)
    }

    /**
     * Finds the picker by its class's simple name as the fragment tag, and returns null when it is
     * not showing.
     */
    private fun picker() = (app.activity as FragmentActivity).supportFragmentManager
        .findFragmentByTag(CountryPickerDialog::class.java.simpleName) as DialogFragment?

    @Test
    fun memberOfTwoDomainsPicksOne() {
        app.launch()
        tryLogIn("felix@example.com", "felix123")
        // rotated, the screen closes the picker, which lost its countries, and the next try shows it again
        val state = Bundle()
        // Saving the state and building a new LoginActivity with the same intent and that state
        // does what a rotation does to the screen.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(app.activity, state)
        app.activity = Robolectric.buildActivity(LoginActivity::class.java, app.activity.intent).setup(state).get()
        // Runs the pending main-thread work so the restored activity has settled before the picker
        // is looked up.
        app.idle()
        assertNull(picker())
        // Logging in again asks the server once more, which brings back a picker that has its
        // countries.
        tryLogIn("felix@example.com", "felix123")
        (picker()!!.dialog as AlertDialog).listView.performItemClick(null, 1, 1)
        assertEquals(NavigationActivity::class.java, app.next().javaClass)
        assertEquals("2", RequestModelHelper.fetch().getAppDomain())
        assertEquals("de_AT", app.backend.store.byEmail("felix@example.com")!!.locale)
    }

    @Test
    fun outdatedAppIsSentToTheUpdateScreen() {
        // A minimum version of "99" lies above the app's own version, so the login answer sends
        // the member to the update screen.
        app.backend.minAppVersion = "99"
        app.launch()
        assertEquals(ForceUpdateActivity::class.java, app.logIn("anna@example.com", "anna1234").javaClass)
        assertEquals(View.VISIBLE, app.view<View>(R.id.force_update_title).visibility)
    }

    @Test
    fun blockedAccountGetsTheUpdateDialogAndItsPage() {
        app.backend.store.byEmail("anna@example.com")!!.blocked = true
        app.launch()
        tryLogIn("anna@example.com", "anna1234")
        // With this switch, Robolectric throws on a start of an activity that no manifest entry
        // resolves, so the page opened next must really be declared.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(FullScreenWebViewActivity::class.java, app.next().javaClass)
        // The help page URL is expected to be built from the test server's base address.
        assertEquals("http://localhost/info/help", app.activity.intent.getParcelableExtra<android.net.Uri>("URI").toString())
    }
}
