/*
 * Message button state in which every property must be supplied, replacing the base defaults, and
 * equality compares all five.
 */
package net.elteria.component.android.profile.matchprofile.model

data class MatchProfileMessageFABState(
    override val iconRes: Int,
    override val fabColorRes: Int,
    override val iconColorRes: Int,
    override val isGone: Boolean,
    override val isEnabled: Boolean
) : MatchProfileFABState()
