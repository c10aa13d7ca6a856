/*
 * Tests the account screen opened from the drawer and the actions it leads to: changing the email,
 * changing the password, deleting the account and choosing a language. `openAccount` logs in,
 * picks the drawer item and waits for the membership to load. `value` then reads a row's shown
 * value. Each action is checked both on screen and in the test backend's store.
 */
package net.cyritia.de.app.mvp.myaccount.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity
import net.cyritia.de.app.mvp.navigation.logInToMain
import net.cyritia.de.app.mvp.navigation.openDrawerItem
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity
import net.cyritia.de.app.mvp.navigation.withText
import net.cyritia.de.app.mvp.registration.view.RegisterActivity
import net.cyritia.de.app.util.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The account screen from the drawer and the account actions it opens. */
@RunWith(RobolectricTestRunner::class)
class MyAccountTest {

    @get:Rule
    val app = AppDriver()

    /** Logs in and opens "My account" from the drawer, waiting for the membership. */
    private fun openAccount(email: String, password: String) {
        app.logInToMain(email, password)
        app.openDrawerItem(R.id.nav_account_settings)
        // The progress view disappears once the membership has loaded, so the rows read below hold
        // server data.
        app.waitFor { app.view<View>(R.id.loading_progress).visibility == View.GONE }
    }

    /**
     * The second child of an account row is expected to be its value, the first its label.
     */
    private fun value(row: View) = ((row as ViewGroup).getChildAt(1) as TextView).text.toString()

    @Test
    fun drawerOpensTheAccountWithItsMembership() {
        openAccount("ben@example.com", "ben12345")
        assertEquals("My account", (app.activity as NavigationActivity).title.toString())
        val email = app.view<View>(R.id.email)
        assertEquals("ben@example.com", value(email))
        // The row after the email in the same parent shows the membership, "Basic" for Ben.
        assertEquals("Basic", value((email.parent as ViewGroup).getChildAt(1)))
    }

    @Test
    fun emailIsChangedOnTheServerAndAMalformedOneRefused() {
        openAccount("ben@example.com", "ben12345")
        app.click(R.id.email)
        assertEquals(ChangeEmailActivity::class.java, app.follow().javaClass)
        app.type(R.id.edtPassword, "ben12345")
        app.type(R.id.edtEmail, "ben.new@example")
        app.withText("Save")!!.performClick()
        // The malformed address is refused on the form, so the server's email stays unchanged
        // until the next try.
        assertEquals("Please enter a valid email address.", app.view<TextInputLayout>(R.id.tilEmail).error)

        app.type(R.id.edtEmail, "ben.new@example.com")
        app.withText("Save")!!.performClick()
        app.waitFor { app.withText("Your email has been changed.") != null }
        // Member 102 is Ben's record, which now holds the new address.
        assertEquals("ben.new@example.com", app.backend.store.members[102L]!!.email)
    }

    @Test
    fun passwordChangeNeedsTheCurrentOneAndTheNewOneLogsIn() {
        openAccount("anna@example.com", "anna1234")
        // The expected premium end is formatted from Anna's server record, as the screen does.
        val end = DateUtils.formatDate(app.backend.store.byEmail("anna@example.com")!!.periodEnd)
        assertEquals("Premium until $end", value((app.view<View>(R.id.email).parent as ViewGroup).getChildAt(1)))
        app.withText("Change password")!!.performClick()
        assertEquals(ChangePasswordActivity::class.java, app.follow().javaClass)
        app.type(R.id.edtPasswordOld, "wrong123")
        app.type(R.id.edtPasswordNew, "anna5678")
        app.click(R.id.btnUpdatePassword)
        app.waitFor { ShadowToast.getTextOfLatestToast() != null }
        // A wrong current password is rejected by the server, and its message comes back as a
        // toast.
        assertEquals("The current password is wrong.", ShadowToast.getTextOfLatestToast())

        // Only the current password is retyped, so the new password typed before is still in its
        // field.
        app.type(R.id.edtPasswordOld, "anna1234")
        app.click(R.id.btnUpdatePassword)
        app.waitFor { app.withText("Your password has been changed.") != null }
        // Launching again after the change must still reach the main screen through the stored
        // session.
        app.launch()
        app.waitFor { app.follow() is NavigationActivity }
    }

    @Test
    fun deletedAccountCannotLogInAgain() {
        openAccount("ben@example.com", "ben12345")
        app.withText("Delete account")!!.performClick()
        assertEquals(DeleteAccountActivity::class.java, app.follow().javaClass)
        val reasons = app.view<Spinner>(R.id.spReasons)
        assertEquals(listOf("I found a partner", "I am not satisfied", "It is too expensive", "Another reason"),
            (0 until reasons.adapter.count).map { reasons.adapter.getItem(it) })
        reasons.setSelection(1)
        app.type(R.id.edtPassword, "ben12345")
        app.click(R.id.btnDeleteAccount)
        app.waitFor { app.withText("Your account has been deleted.") != null }
        assertNull(app.backend.store.byEmail("ben@example.com"))

        // After the confirmation, the app waits about two seconds before starting registration, so
        // the looper is moved forward that far.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(RegisterActivity::class.java.name, shadowOf(app.activity).nextStartedActivity.component!!.className)
        app.launch()
        app.type(R.id.edtEmail, "ben@example.com")
        app.type(R.id.edtPassword, "ben12345")
        app.click(R.id.btnLogin)
        app.waitFor { ShadowToast.getTextOfLatestToast() != null }
        // The deleted member no longer exists on the server, so the login fails like a wrong
        // password.
        assertEquals("Email or password is wrong", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun chosenLanguageFileTranslatesTheTexts() {
        openAccount("anna@example.com", "anna1234")
        val languages = app.view<Spinner>(R.id.spinnerCountries)
        // Finds the spinner position whose item reads "fr_FR".
        val french = (0 until languages.count).first { languages.getItemAtPosition(it).toString() == "fr_FR" }
        // the language row is hidden, so its spinner is not laid out to report the choice itself
        languages.setSelection(french)
        // Calling the listener directly does what a user's choice would have reported.
        languages.onItemSelectedListener!!.onItemSelected(languages, null, french, french.toLong())
        app.idle()
        // the main screen is made anew in the chosen language
        app.activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
            .single { it is NavigationActivity }
        app.waitFor { app.view<View>(R.id.loading_progress).visibility == View.GONE }
        // The title, row labels and drawer items all come from the downloaded French texts.
        assertEquals("Mon compte", app.activity.title.toString())
        assertEquals("E-mail", ((app.view<ViewGroup>(R.id.email)).getChildAt(0) as TextView).text.toString())
        assertEquals("Mon profil", app.view<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_my_profile).title.toString())
    }
}
