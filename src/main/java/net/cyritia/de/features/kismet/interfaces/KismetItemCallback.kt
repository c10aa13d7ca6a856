/*
 * Actions a kismet item view reports: message, smile and discard, each with its View.
 */
package net.cyritia.de.features.kismet.interfaces

import android.view.View

interface KismetItemCallback {
    fun showMessage(view: View)
    fun sendSmile(view: View)
    fun requestDiscard(view: View)
}
