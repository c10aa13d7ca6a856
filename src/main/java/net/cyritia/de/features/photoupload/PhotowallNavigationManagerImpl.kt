/*
 * Carries the photowall's request to show the profile screen over to the app's UiNavigator.
 */
package net.cyritia.de.features.photoupload

import javax.inject.Inject

import net.cyritia.de.app.mvp.UiNavigator
import net.elteria.component.android.photoupload.utils.PhotowallNavigationManager

class PhotowallNavigationManagerImpl @Inject constructor(
    val navigator: UiNavigator
) : PhotowallNavigationManager {

    override fun showProfileScreen() {
        // Always passes false to showProfile.
        navigator.showProfile(false)
    }
}
