/*
 * Exposes the remote flag that decides whether the smile call-to-action is hidden.
 */
package net.elteria.component.android.profile.manager

interface MatchProfileRemoteConfigManager {
    fun isSmileCtaHidden(): Boolean
}
