package net.cyritia.de.app.mvp.login.view

import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @get:Rule
    val app = AppDriver()

    @Test
    fun seededMemberLogsIn() {
        app.launch()
        val screen = app.logIn("anna@example.com", "anna1234")
        assertEquals(NavigationActivity::class.java, screen.javaClass)
    }
}
