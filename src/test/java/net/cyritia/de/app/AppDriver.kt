package net.cyritia.de.app

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import net.cyritia.de.app.database.AppDatabase
import net.cyritia.de.app.mvp.login.model.ConfigDataHelper
import net.cyritia.de.app.mvp.login.model.RequestModelHelper
import net.cyritia.de.app.mvp.login.view.SplashActivity
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity
import net.cyritia.de.app.preferences.SharedPreferencesUtil
import net.cyritia.de.backend.BackendServer
import net.cyritia.de.network.websocket.WebSocketClient
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Drives the app the way a person uses it, against the backend stand-in: the app's start, screens
 * reached through the activities the app itself starts, and waits for the answers of its calls.
 */
class AppDriver : ExternalResource() {

    lateinit var backend: BackendServer
    lateinit var activity: Activity
    /** The opened screens, the current one last. */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    override fun before() {
        // The app's process-wide singletons outlive a test under Robolectric: each test starts them anew.
        RequestModelHelper.prefsUtil = SharedPreferencesUtil(BaseApplication.getInstance())
        ConfigDataHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        AppDatabase.APPDATABASE = null
        // Another test run on this machine may hold the port for a while: wait for it.
        val deadline = System.currentTimeMillis() + 300_000
        while (true) {
            try {
                backend = BackendServer().start()
                return
            } catch (e: java.net.BindException) {
                if (System.currentTimeMillis() > deadline) throw e
                Thread.sleep(200)
            }
        }
    }

    override fun after() {
        // The app's chat socket reconnects and renews its token on threads of its own, and a later test's app reads
        // the same stored token: its client's coroutines end for good and its socket closes before the backend does.
        (BaseApplication.getInstance()?.webSocketChatModel as? WebSocketClient)?.let { client ->
            fun field(name: String) = WebSocketClient::class.java.getDeclaredField(name).apply { isAccessible = true }
            field("coroutineContext").set(client, Job().apply { cancel() })
            repeat(2) {
                runBlocking { listOf("reconnectJob", "validateTokenJob").forEach { (field(it).get(client) as Job?)?.cancelAndJoin() } }
                client.closeSocket()
                Thread.sleep(100)
            }
        }
        backend.shutdown()
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        // FileProvider keeps the paths of the first test's data directory
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Remote Config keeps its switches for the whole process: the app sets none of its own.
        val switches = FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap<String, Any>())
        while (!switches.isComplete) Thread.sleep(20)
    }

    /** The launcher's start: SplashActivity and the activities it starts. */
    fun launch(): Activity {
        screens.clear()
        push(Robolectric.buildActivity(SplashActivity::class.java))
        return follow()
    }

    /** Opens each activity the current one starts, until none is started. */
    fun follow(): Activity {
        while (true) {
            idle()
            val next = shadowOf(activity).nextStartedActivity ?: return activity
            @Suppress("UNCHECKED_CAST")
            push(Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next))
        }
    }

    private fun push(screen: ActivityController<out Activity>) {
        screens += screen
        activity = screen.setup().get()
    }

    /** Presses Back: the current screen closes and the one below it comes to the front again. */
    fun back(): Activity {
        activity.onBackPressed()
        idle()
        screens.removeAt(screens.lastIndex).pause().stop().destroy()
        activity = screens.last().pause().stop().restart().resume().get()
        return follow()
    }

    /** Runs the main thread's work until [done] holds, while the calls' threads answer. */
    fun waitFor(seconds: Int = 10, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "timed out waiting on ${activity.javaClass.simpleName}" }
            Thread.sleep(20)
        }
    }

    /** Waits until the current activity starts another one, and opens it. */
    fun next(): Activity {
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        return follow()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    fun click(id: Int) = view<View>(id).performClick()

    /** The row at [position] of the list [list], scrolled into view. */
    fun row(list: Int, position: Int): View = shownRow(view(list), position)!!

    /** The texts of all the rows of the list [list], each scrolled into view. */
    fun rowTexts(list: Int): List<String> {
        val rv = view<androidx.recyclerview.widget.RecyclerView>(list)
        return (0 until rv.adapter!!.itemCount).flatMap { shownRow(rv, it)?.let(::texts).orEmpty() }
    }

    /** The row at [position] of [rv] once scrolled into view, or null while the list has none bound there. */
    private fun shownRow(rv: androidx.recyclerview.widget.RecyclerView, position: Int): View? {
        rv.scrollToPosition(position)
        idle()
        return rv.findViewHolderForAdapterPosition(position)?.itemView
    }

    /** Waits until the app's chat socket has signed in to the backend with [member]'s current token. */
    fun waitForChatSocket(member: Long) = waitFor {
        synchronized(backend.store) { backend.sockets.values.any { it == member to RequestModelHelper.fetch().jwt?.accessToken } }
    }

    /** Logs in on the login form with the given credentials. */
    fun logIn(email: String, password: String): Activity {
        type(R.id.edtEmail, email)
        type(R.id.edtPassword, password)
        click(R.id.btnLogin)
        val main = next() as? NavigationActivity ?: return activity
        // the main screen offers the paywall or photo wall once the member's profile has come
        val loaded = NavigationActivity::class.java.getDeclaredField("isProfileLoaded").apply { isAccessible = true }
        waitFor { loaded.getBoolean(main) }
        return follow()
    }
}

/** The texts of [v] and the views within it, as far as they are visible. */
fun texts(v: View): List<String> = when {
    v.visibility != View.VISIBLE -> emptyList()
    v is TextView -> listOf(v.text.toString())
    v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}
