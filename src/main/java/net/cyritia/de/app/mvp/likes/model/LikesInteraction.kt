/*
 * One row of the likes list: either a user tagged with its like category, or a header, empty-list
 * or show-more marker that carries no user.
 */
package net.cyritia.de.app.mvp.likes.model

import net.cyritia.de.app.mvp.profile.model.User

data class LikesInteraction(
    var likeInteractionType: LikesInteractionType,
    var user: User?,
    var headerTitle: String?
    ) {

    enum class LikesInteractionType {
        MUTUAL_LIKE,
        LIKED_ME,
        YOU_LIKE,
        HEADER,
        EMPTY_LIST,
        SHOW_MORE
    }
}
