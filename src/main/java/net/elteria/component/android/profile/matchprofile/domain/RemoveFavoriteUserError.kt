/*
 * Failure of removing a favorite, holding a nickname; data-class equality compares that nickname.
 */
package net.elteria.component.android.profile.matchprofile.domain

data class RemoveFavoriteUserError(val nickname: String) : Exception()
