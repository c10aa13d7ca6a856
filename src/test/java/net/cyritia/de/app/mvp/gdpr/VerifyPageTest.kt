package net.cyritia.de.app.mvp.gdpr

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity
import net.cyritia.de.app.mvp.login.view.LoginActivity
import net.cyritia.de.app.mvp.navigation.model.DrawerMenuItem
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An account whose email is not verified is held on VerifyPageActivity. */
@RunWith(RobolectricTestRunner::class)
class VerifyPageTest {

    @get:Rule
    val app = AppDriver()

    private fun started() = shadowOf(app.activity).nextStartedActivity

    @Test
    fun unverifiedAccountLandsOnTheVerifyPage() {
        app.launch()
        val page = app.logIn("julia@example.com", "julia123")
        assertEquals(VerifyPageActivity::class.java, page.javaClass)
        assertTrue(app.view<TextView>(R.id.change_email).text.contains("julia@example.com"))

        app.click(R.id.request_new_link)
        val julia = app.backend.store.byEmail("julia@example.com")!!
        app.waitFor { "email.verification.sent" in julia.events }

        app.click(R.id.change_email)
        assertEquals(ChangeEmailActivity::class.java.name, started().component!!.className)
        app.click(R.id.customer_care_container)
        assertEquals(ContactUsActivity::class.java.name, started().component!!.className)

        app.click(R.id.logout_button)
        app.idle()
        val dialog = (page as FragmentActivity).supportFragmentManager.findFragmentByTag("dialog") as DialogFragment
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idle()
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
        assertTrue(page.isFinishing)
        val store = app.backend.store
        app.waitFor { synchronized(store) { julia.id !in store.sessions.values } }
    }

    @Test
    fun retryAfterVerifyingOpensTheAccount() {
        app.launch()
        app.logIn("julia@example.com", "julia123")
        app.backend.store.byEmail("julia@example.com")!!.emailStatus = "VERIFIED"
        app.click(R.id.retry_button)
        app.waitFor { shadowOf(app.activity).peekNextStartedActivity() != null }
        val account = started()
        assertEquals(NavigationActivity::class.java.name, account.component!!.className)
        assertEquals(DrawerMenuItem.MY_ACCOUNT, account.getSerializableExtra("menu_item"))
    }
}
