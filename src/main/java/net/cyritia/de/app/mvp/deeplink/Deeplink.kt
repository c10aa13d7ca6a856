/*
 * Holds a deep link's path, sender id and whether an activity is stacked.
 */
package net.cyritia.de.app.mvp.deeplink

data class Deeplink(
        val hasActivityInStack: Boolean,
        val senderId: String?,
        val deeplinkPath: String?
)
