/*
 * Lets a view report an error of any type, or null, to a handler.
 */
package net.elteria.component.android.chat.inbox.view

import android.view.View

interface InboxErrorCallback {
    fun onErrorReceived(view: View, error: Any?)
}
