package net.elteria.component.android.profile.matchprofile.view

import com.spark.common.model.AppUser

/**
 * Fetches the match profile again whenever a user is emitted.
 */
internal suspend fun fetchMatchProfileOnUser(vm: MatchProfileViewModel, user: AppUser) {
    // Refetches by the view model's own id; the emitted user only triggers the call.
    vm.fetchMatchProfile(vm.id)
}
