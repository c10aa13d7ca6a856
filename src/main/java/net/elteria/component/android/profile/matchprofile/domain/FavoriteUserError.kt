/*
 * Failure of a favorite request carrying a nickname; as a data class, errors with equal nicknames
 * are equal.
 */
package net.elteria.component.android.profile.matchprofile.domain

data class FavoriteUserError(val nickname: String) : Exception()
