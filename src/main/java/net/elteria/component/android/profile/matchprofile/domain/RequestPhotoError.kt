/*
 * Stateless singleton failure for a photo request; every throw reuses one instance.
 */
package net.elteria.component.android.profile.matchprofile.domain

object RequestPhotoError : Exception()
