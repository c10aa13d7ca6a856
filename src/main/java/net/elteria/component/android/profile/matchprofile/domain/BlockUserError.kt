/*
 * Singleton failure for a block request; being an object, it carries no message or cause.
 */
package net.elteria.component.android.profile.matchprofile.domain

object BlockUserError : Exception()
