/*
 * Abstracts inbox navigation, so the chat component can open profiles, conversations, the
 * empty-state action, an info dialog and a paywall.
 */
package net.elteria.component.android.chat.utils

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

interface InboxNavigationManager {

    /**
     * Returns an Intent rather than starting it, so the caller decides how to launch it.
     */
    fun getRelationProfileIntent(context: Context, relationId: String, isFromOpenSearch: Boolean): Intent

    fun onInboxItemClicked(fragment: Fragment, relationId: String, conversationId: Long)

    fun onInboxEmptyViewCtaClicked(context: Context)

    fun showInboxInfoDialog(dialog: AlertDialog, target: View)

    fun showPaywall(context: Context)
}
