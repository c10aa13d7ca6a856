/*
 * Tests incoming Firebase messages handled by FirebasePushHandler, which Robolectric builds as a
 * service. The tests check which messages become notifications and where a tap on one leads.
 * Notifications are read from the shadowed NotificationManager. A tap is followed through the
 * chain of started intents, each opened by the driver in turn. The muting test relies on order:
 * pushes sent while muted must leave no notification, and the open chat is set up by tapping a
 * push before the later pushes arrive.
 */
package net.cyritia.de.app.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.preference.PreferenceManager
import com.google.firebase.messaging.RemoteMessage
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.deeplink.open
import net.cyritia.de.app.mvp.deeplink.started
import net.cyritia.de.app.mvp.deeplink.view.DeeplinkActivity
import net.cyritia.de.app.mvp.login.view.SplashActivity
import net.cyritia.de.app.mvp.profile.view.ProfileActivity
import net.elteria.component.android.chat.instantchat.view.ChatActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push goes to Braze unless muted or for the open chat; its tap opens the link's screen. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    @get:Rule
    val app = AppDriver()

    /**
     * Getters, so every read goes to the current application and its notification manager.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private val manager get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val notifications get() = shadowOf(manager)

    /**
     * Builds a new service for each message and calls onMessageReceived directly; the nickname
     * under "t" becomes the title, and the uri carries the sender as userId.
     */
    private fun push(from: Long, nickname: String, path: String = "//launch/interactions") =
        Robolectric.buildService(FirebasePushHandler::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("push@fcm.googleapis.com").setData(mapOf("_ab" to "true", "t" to nickname,
                "a" to "New message", "uri" to "app://$path?userId=$from")).build())

    /** Waits for the notifications, after Braze had the time to show any other. */
    private fun shown(count: Int): List<String> {
        // At least count notifications, then a pause and idle, so a late extra one would show and
        // fail the exact list check.
        app.waitFor { notifications.allNotifications.size >= count }
        Thread.sleep(500)
        app.idle()
        return notifications.allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE)!! }
    }

    /** A tap: Braze's trampoline starts SplashActivity from Appboy (and the link's VIEW), which opens DeeplinkActivity. */
    private fun tap(notification: Notification): List<Intent> {
        // Sending the content intent starts exactly one activity, which the driver opens.
        notification.contentIntent.send()
        app.open(app.started().single())
        // That activity starts two intents: the splash screen and then a VIEW with the link.
        val (splash, view) = app.started()
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        assertEquals("Appboy", splash.getStringExtra("source"))
        assertEquals(Intent.ACTION_VIEW, view.action)
        app.open(splash)
        // The splash screen starts exactly the deeplink screen; whatever that starts is returned.
        assertEquals(DeeplinkActivity::class.java, app.open(app.started().single()).javaClass)
        return app.started()
    }

    @Test
    fun tapOnAPushOpensItsLink() {
        app.launch()
        app.logIn("anna@example.com", "anna1234")
        push(102, "Ben", "//launch/profile/user")
        assertEquals(listOf("Ben"), shown(1))
        // The deeplink screen starts two intents, and the second is the link's target.
        val (_, profile) = tap(notifications.allNotifications[0])
        assertEquals(ProfileActivity::class.java.name, profile.component!!.className)
        // The userId from the uri, 102, reaches the profile as a string.
        assertEquals("102", profile.getStringExtra(ProfileActivity.USER_ID_KEY))
    }

    @Test
    fun mutedPushesAndThoseOfTheOpenChatAreNotShown() {
        app.launch()
        app.logIn("anna@example.com", "anna1234")
        val settings = PreferenceManager.getDefaultSharedPreferences(context)
        // commit rather than apply, so the setting is written before the push is handled.
        settings.edit().putBoolean(context.getString(R.string.enable_all), false).commit()
        push(103, "Chris")
        settings.edit().putBoolean(context.getString(R.string.enable_all), true).commit()
        // Notifications are off system-wide for the second push; neither of the first two may
        // show.
        notifications.setNotificationsEnabled(false)
        push(104, "David")
        notifications.setNotificationsEnabled(true)

        push(102, "Ben")
        // Only the third push is shown.
        assertEquals(listOf("Ben"), shown(1))
        val (_, chat) = tap(notifications.allNotifications[0])
        // Clears it so the next count starts from zero.
        manager.cancelAll()
        // With the default path, the link leads to the chat with the sender.
        assertEquals(ChatActivity::class.java, app.open(chat).javaClass)
        push(102, "Ben")
        push(105, "Emil")
        // While that chat is open, its sender's push is dropped and another sender's push still
        // shows.
        assertEquals(listOf("Emil"), shown(1))
    }
}
