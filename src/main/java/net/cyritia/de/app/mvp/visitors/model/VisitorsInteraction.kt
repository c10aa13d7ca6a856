/*
 * Describes a visitor list row: its type, plus an optional user and an optional header title.
 */
package net.cyritia.de.app.mvp.visitors.model

import net.cyritia.de.app.mvp.profile.model.User

data class VisitorsInteraction(var visitorInteractionType: VisitorsInteractionType, var user: User?, var headerTitle: String?) {

    enum class VisitorsInteractionType {
        YESTERDAY_VISITORS,
        VISITORS,
        HEADER
    }
}
