/*
 * Reports errors from the inbox component. Each error is logged to Crashlytics and Timber. A
 * BaseCallback.ResponseErrorModel is shown as a status message directly, and a Throwable is
 * wrapped into one first; any other value is only logged.
 */
package net.cyritia.de.features.inbox

import android.view.View
import com.google.firebase.crashlytics.FirebaseCrashlytics
import net.cyritia.de.app.networking.BaseCallback
import net.elteria.component.android.chat.inbox.view.InboxErrorCallback
import timber.log.Timber

class InboxErrorCallbackImpl : InboxErrorCallback {

    override fun onErrorReceived(view: View, error: Any?) {
        FirebaseCrashlytics.getInstance().log("InboxErrorCallbackImpl.onErrorReceived: $error")
        Timber.e("InboxErrorCallbackImpl.onErrorReceived: %s", error)
        when (error) {
            is BaseCallback.ResponseErrorModel -> error.showStatusMessage(view.context)
            is Throwable -> BaseCallback.ResponseErrorModel(error).showStatusMessage(view.context)
        }
    }
}
