/*
 * Turns the inbox component's navigation requests into app screens. Most requests go through a new
 * UiNavigator built on the given context. The info dialog is shown with a circular reveal from its
 * target view. Which profile screen opens depends on a remote config flag.
 */
package net.cyritia.de.features.inbox

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.spark.common.managers.FirebaseRemoteConfigManager
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.mvp.profile.view.ProfileActivity
import net.cyritia.de.app.view.dialog.DialogCircularRevealHelper
import net.elteria.component.android.chat.utils.InboxNavigationManager
import net.elteria.component.android.profile.matchprofile.view.MatchProfileActivity

/** Handles navigation requested by the inbox component. */
class InboxNavigationManagerImpl(
    private val firebaseRemoteConfigManager: FirebaseRemoteConfigManager,
) : InboxNavigationManager {

    override fun onInboxEmptyViewCtaClicked(context: Context) =
        UiNavigator(context).showMatches(null, false)

    /**
     * The fragment must be attached, since requireContext throws otherwise.
     */
    override fun onInboxItemClicked(
        fragment: Fragment,
        relationId: String,
        conversationId: Long
    ) = UiNavigator(fragment.requireContext()).showChat(
        relationId,
        conversationId,
        false
    )

    override fun showInboxInfoDialog(dialog: AlertDialog, target: View) =
        DialogCircularRevealHelper().show(dialog, target)

    override fun showPaywall(context: Context) = UiNavigator(context).showPaywall(false)

    /**
     * When the "Match_profile_new" remote config flag is true, the match profile screen is used.
     * Otherwise ProfileActivity is used, and it also receives 2211.
     */
    override fun getRelationProfileIntent(
        context: Context,
        relationId: String,
        isFromOpenSearch: Boolean
    ): Intent = if (firebaseRemoteConfigManager.getBoolean("Match_profile_new"))
        MatchProfileActivity.getStartIntent(context, relationId, isFromOpenSearch) else
        ProfileActivity.getStartIntent(
            context,
            relationId,
            isFromOpenSearch,
            // result code for a deleted conversation
            2211
        )
}
