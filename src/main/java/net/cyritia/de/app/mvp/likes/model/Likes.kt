/*
 * Holds the users returned by one likes request, read by the presenter as partnerSuggestions.
 */
package net.cyritia.de.app.mvp.likes.model

import net.cyritia.de.app.mvp.profile.model.User

data class Likes(
    val partnerSuggestions: List<User>
)
