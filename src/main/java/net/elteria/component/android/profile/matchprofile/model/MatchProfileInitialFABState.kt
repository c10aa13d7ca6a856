/*
 * Singleton that keeps every base default, so the button starts hidden and without an icon.
 */
package net.elteria.component.android.profile.matchprofile.model

object MatchProfileInitialFABState : MatchProfileFABState()
