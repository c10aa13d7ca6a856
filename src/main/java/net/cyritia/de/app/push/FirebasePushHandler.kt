/*
 * Receives Firebase push messages and passes each one to the Braze handler only when both checks
 * pass. The first check is that notifications are allowed: the system notification setting must be
 * on, and so must the stored preference whose key is the `R.string.enable_all` resource. The
 * second check is that the message must not belong to the chat the user is currently viewing. When
 * either check fails, the message is dropped.
 */
package net.cyritia.de.app.push

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri

import androidx.core.app.NotificationManagerCompat
import androidx.preference.PreferenceManager

import com.appboy.AppboyFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.elteria.component.android.chat.instantchat.view.ChatActivity

class FirebasePushHandler : FirebaseMessagingService() {
    private val app: BaseApplication = BaseApplication.getInstance()
    /**
     * Read once, when the service is constructed, from the application instance rather than the
     * service's own context.
     */
    private var sharePrefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(app)

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val applicationContext = this.applicationContext
        // The permission check runs first, so the message data is only parsed when notifications
        // are allowed.
        if (this.isAllowedNotification(applicationContext) && shouldDisplayNotification(remoteMessage)) {
            AppboyFirebaseMessagingService.handleBrazeRemoteMessage(
                    this,
                    remoteMessage
            )
        }
    }

    /**
     * Returns false only when ChatActivity is current and the message's `uri` has a `userId` query
     * parameter equal to currentOpenChatRelationId. For example, `...?userId=42` is suppressed
     * while chat 42 is open. A missing `uri` or `userId` yields null, which always displays.
     */
    private fun shouldDisplayNotification(remoteMessage: RemoteMessage): Boolean =
            //displayNotification is false only when we have a current open chat from same user
            app.currentActivity != ChatActivity::class.java.simpleName ||
                    remoteMessage.data["uri"]?.let { Uri.parse(it).getQueryParameter("userId") }
                            .let {
                                it == null || app.currentOpenChatRelationId != it
                            }

    private fun isAllowedNotification(context: Context): Boolean =
            if (!NotificationManagerCompat.from(context)
                            .areNotificationsEnabled()) {
                // If the system setting is off, the preference is never consulted. An unset
                // preference counts as enabled.
                false
            } else sharePrefs.getBoolean(context.getString(R.string.enable_all), true)
}
