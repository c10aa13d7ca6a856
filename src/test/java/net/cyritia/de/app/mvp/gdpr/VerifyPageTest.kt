/*
 * Logs in with an account whose email is not verified and checks VerifyPageActivity: asking for a
 * new link, the change-email and customer-care screens, logging out, and the retry that opens the
 * account once the backend marks the email as verified. An RxJava schedule hook counts the app's
 * scheduled calls that have not finished yet, so a test can wait until the page's own calls have
 * answered before it changes state on the backend.
 */
package net.cyritia.de.app.mvp.gdpr

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.plugins.RxJavaPlugins
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity
import net.cyritia.de.app.mvp.login.view.LoginActivity
import net.cyritia.de.app.mvp.navigation.model.DrawerMenuItem
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/** An account whose email is not verified is held on VerifyPageActivity. */
@RunWith(RobolectricTestRunner::class)
class VerifyPageTest {

    @get:Rule
    val app = AppDriver()

    /**
     * Takes the next started intent off the current activity's queue, so each call returns a newer
     * one.
     */
    private fun started() = shadowOf(app.activity).nextStartedActivity

    /** The app's calls on RxJava's schedulers that have not yet run to their end. */
    private val calls = AtomicInteger()

    /**
     * Every scheduled Runnable is wrapped: the count rises when it is scheduled and falls when it
     * ends, even if it throws; the flag makes sure the count falls only once, should the same
     * wrapper run again.
     */
    @Before
    fun countCalls() = RxJavaPlugins.setScheduleHandler { run ->
        calls.incrementAndGet()
        val ended = AtomicBoolean()
        Runnable { try { run.run() } finally { if (ended.compareAndSet(false, true)) calls.decrementAndGet() } }
    }

    /**
     * Removes the hook so that later tests' schedulers are not wrapped.
     */
    @After
    fun stopCounting() = RxJavaPlugins.setScheduleHandler(null)

    @Test
    fun unverifiedAccountLandsOnTheVerifyPage() {
        app.launch()
        // The log-in leads to the verify page rather than NavigationActivity, so logIn returns
        // that page without waiting for a profile.
        val page = app.logIn("julia@example.com", "julia123")
        assertEquals(VerifyPageActivity::class.java, page.javaClass)
        assertTrue(app.view<TextView>(R.id.change_email).text.contains("julia@example.com"))

        app.click(R.id.request_new_link)
        val julia = app.backend.store.byEmail("julia@example.com")!!
        app.waitFor { "email.verification.sent" in julia.events }

        app.click(R.id.change_email)
        // These screens are only started, not opened, so the verify page stays the current
        // activity.
        assertEquals(ChangeEmailActivity::class.java.name, started().component!!.className)
        app.click(R.id.customer_care_container)
        assertEquals(ContactUsActivity::class.java.name, started().component!!.className)

        app.click(R.id.logout_button)
        app.idle()
        // Log-out asks for confirmation in a DialogFragment tagged "dialog"; its positive button
        // confirms.
        val dialog = (page as FragmentActivity).supportFragmentManager.findFragmentByTag("dialog") as DialogFragment
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idle()
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
        assertTrue(page.isFinishing)
        val store = app.backend.store
        // Log-out ends the member's session on the backend as well, which is read under the
        // store's lock.
        app.waitFor { synchronized(store) { julia.id !in store.sessions.values } }
    }

    @Test
    fun retryAfterVerifyingOpensTheAccount() {
        app.launch()
        app.logIn("julia@example.com", "julia123")
        // the page's own check on resume has answered, so its older account state can't overwrite the retry's
        app.waitFor { calls.get() == 0 }
        // Only the backend's record changes; the app learns of it through the retry.
        app.backend.store.byEmail("julia@example.com")!!.emailStatus = "VERIFIED"
        app.click(R.id.retry_button)
        app.waitFor { shadowOf(app.activity).peekNextStartedActivity() != null }
        val account = started()
        assertEquals(NavigationActivity::class.java.name, account.component!!.className)
        // Opening the account lands on the drawer's MY_ACCOUNT item.
        assertEquals(DrawerMenuItem.MY_ACCOUNT, account.getSerializableExtra("menu_item"))
    }
}
