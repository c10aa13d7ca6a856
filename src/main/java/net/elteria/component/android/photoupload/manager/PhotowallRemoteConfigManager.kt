/*
 * Reports whether the photo upload screen should show a skip button.
 */
package net.elteria.component.android.photoupload.manager

interface PhotowallRemoteConfigManager {
    fun isSkipButtonShown(): Boolean
}
