/*
 * Stateless singleton failure for a report request; every throw reuses the same instance.
 */
package net.elteria.component.android.profile.matchprofile.domain

object ReportUserError : Exception()
