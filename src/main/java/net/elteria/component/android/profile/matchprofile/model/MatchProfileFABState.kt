/*
 * Base look and availability of a floating action button, defaulting to no icon, the profile
 * primary fill, a white icon, hidden and enabled.
 */
package net.elteria.component.android.profile.matchprofile.model

import net.elteria.component.android.profile.R

sealed class MatchProfileFABState(
    open val iconRes: Int = 0,
    open val fabColorRes: Int = R.color.spark_profile_primary_color,
    open val iconColorRes: Int = android.R.color.white,
    open val isGone: Boolean = true,
    open val isEnabled: Boolean = true
)
