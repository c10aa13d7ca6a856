/*
 * Contract through which photo upload code asks the host to open the profile screen.
 */
package net.elteria.component.android.photoupload.utils

interface PhotowallNavigationManager {
    fun showProfileScreen()
}
