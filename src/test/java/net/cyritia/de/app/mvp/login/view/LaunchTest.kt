package net.cyritia.de.app.mvp.login.view

import android.os.Looper
import android.view.View
import android.widget.TextView
import net.cyritia.de.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 1: the launcher's SplashActivity, under the manifest's BaseApplication, opens the login form. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun launchReachesTheLoginForm() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)

        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.edtEmail).visibility)
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.edtPassword).visibility)
        assertEquals("Log in", login.findViewById<TextView>(R.id.btnLogin).text.toString())
    }
}
