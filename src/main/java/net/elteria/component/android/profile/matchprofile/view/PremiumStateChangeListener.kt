package net.elteria.component.android.profile.matchprofile.view

import com.spark.common.model.AppUser

/**
 * Tells whether the premium state changed between the old and the new user.
 */
internal class PremiumStateChangeListener : (AppUser?, AppUser) -> Boolean {
    /**
     * A null old user never counts as a change; only a flip of isPremium between two known users
     * returns true.
     */
    override fun invoke(oldUser: AppUser?, newUser: AppUser) =
        oldUser != null && oldUser.isPremium != newUser.isPremium
}
