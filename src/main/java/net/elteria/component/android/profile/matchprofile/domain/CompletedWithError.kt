/*
 * Shared, stateless exception instance; its stack trace is filled in once, when the object is
 * first created, not at each throw.
 */
package net.elteria.component.android.profile.matchprofile.domain

object CompletedWithError : Exception()
