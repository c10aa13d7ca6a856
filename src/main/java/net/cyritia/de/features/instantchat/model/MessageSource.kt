/*
 * Bundles a list of interactions with the related user, an optional conversation id and
 * expiration, and a page number that starts at zero.
 */
package net.cyritia.de.features.instantchat.model

import com.spark.common.model.chat.Expiration
import net.cyritia.de.app.mvp.profile.model.User

class MessageSource(
        var interactions: MutableList<ChatInteractionModel>,
        var relation: User,
        var conversationId: Long? = null,
        var expiration: Expiration? = null,
        var page: Int = 0
)
