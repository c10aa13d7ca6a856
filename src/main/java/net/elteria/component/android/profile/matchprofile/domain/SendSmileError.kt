/*
 * Failure of sending a smile, holding a nickname, as getSendSmileErrorMessage also takes one.
 */
package net.elteria.component.android.profile.matchprofile.domain

data class SendSmileError(val nickname: String) : Exception()
