/*
 * Turns a deep link path and an optional user id into an ordered array of intents. The first
 * intent always opens NavigationActivity with a menu item extra, and some paths add a profile or
 * chat intent after it so that screen opens on top.
 */
package net.cyritia.de.app.mvp.deeplink

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import net.cyritia.de.app.mvp.navigation.model.DrawerMenuItem
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity
import net.cyritia.de.app.mvp.profile.view.ProfileActivity
import net.elteria.component.android.chat.instantchat.view.ChatActivity

class DeeplinkNavigator @Inject constructor(private val context: Context) {
    /**
     * Unknown paths fall back to MATCHES. For example, "//launch/profile/user" with userId "42"
     * gives two intents: NavigationActivity without animation, then the profile screen for user
     * 42.
     */
    fun mapLink(path: String, userId: String?): Array<Intent> {
        var intent = Intent(context, NavigationActivity::class.java)
        val arrayOfIntent = mutableListOf<Intent>()

        when (path) {
            "//launch/list/suggestions" -> {
                intent.putExtra("menu_item", DrawerMenuItem.MATCHES)
                arrayOfIntent += intent
            }
            "//launch/profile/own" -> {
                intent.putExtra("menu_item", DrawerMenuItem.MY_PROFILE)
                arrayOfIntent += intent
            }
            "//page/verified" -> {
                intent.putExtra("menu_item", DrawerMenuItem.MATCHES)
                arrayOfIntent += intent
            }
            "//launch/list/visitors" -> {
                intent.putExtra("menu_item", DrawerMenuItem.PROFILE_VISITORS)
                arrayOfIntent += intent
            }
            "//launch/profile/user" -> {
                // A null or blank id gives the single NavigationActivity intent with MATCHES. Any
                // other id must parse as a Long, or toLong throws.
                if (!userId.isNullOrBlank()) {
                    // The navigation intent is added before intent is reassigned, so it sits
                    // beneath the profile screen. Its MATCHES extra is never set here.
                    arrayOfIntent += intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    intent = ProfileActivity.getStartIntent(context, userId.toLong())
                } else {
                    intent.putExtra("menu_item", DrawerMenuItem.MATCHES)
                }
                arrayOfIntent += intent
            }
            "//launch/interactions" -> {
                // Set before the id check, so the navigation intent carries INBOX even when a chat
                // intent follows it.
                intent.putExtra("menu_item", DrawerMenuItem.INBOX)
                if (!userId.isNullOrBlank()) {
                    arrayOfIntent += intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    intent = ChatActivity.getStartIntent(
                            context,
                            userId,
                            userId.toLong(),
                            false
                    )
                }
                // Adds the chat intent when there is an id, and the navigation intent otherwise.
                arrayOfIntent += intent
            }
            else -> {
                intent.putExtra("menu_item", DrawerMenuItem.MATCHES)
                arrayOfIntent += intent
            }
        }

        return arrayOfIntent.toTypedArray()
    }
}
