/*
 * Tells analytics whether a photo upload event came from the profile or the registration flow.
 */
package net.elteria.component.android.photoupload.utils

enum class TrackingSource {
    PROFILE, REGISTRATION
}
