/*
 * Implements the inbox service by calling EmsApi and reshaping what comes back. Conversation pages
 * get a title, image URL and sender gender from InboxModelHelper before being wrapped in an
 * InboxListModel. Fetched messages and a sent message get the conversation id and an image URL
 * from ChatInteractionModelHelper, then MessageDtoMapper converts them using the current
 * UserWrapper. The class keeps no state of its own, so calls may come in any order.
 */
package net.cyritia.de.features.inbox.domain

import com.spark.common.UserWrapper
import com.spark.common.db.entity.InboxProfile
import com.spark.common.db.entity.MessageSource

import javax.inject.Inject

import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.features.inbox.InboxModelHelper
import net.cyritia.de.features.inbox.InboxProfileMapper
import net.cyritia.de.features.instantchat.ChatInteractionModelHelper
import net.cyritia.de.features.instantchat.MessageDtoMapper
import net.elteria.component.android.chat.inbox.domain.InboxApiService
import net.elteria.component.android.chat.inbox.model.InboxListModel

class InboxApiServiceImpl @Inject constructor(
    private val emsApi: EmsApi,
    private val userWrapper: UserWrapper,
    private val messageDtoMapper: MessageDtoMapper,
    private val inboxProfileMapper: InboxProfileMapper,
    private val inboxModelHelper: InboxModelHelper,
    private val chatHelper:ChatInteractionModelHelper
) : InboxApiService {
    override suspend fun fetchInteractions(
        offset: Int,
        count: Int,
        forceReload: Boolean
    ): InboxListModel = emsApi
        .coFetchInteractions(
            offset,
            count,
            forceReload
        )
        .conversations
        .map {
            val title = inboxModelHelper.getTitleFor(it)
            val imageUrl = inboxModelHelper.getImageUrlFor(it)
            // getSenderGender takes no conversation, so every conversation in the page gets the
            // same gender value.
            val gender = inboxModelHelper.getSenderGender()
            // Only these three fields are replaced; all others are kept as the API returned them.
            it.copy(
                title = title,
                senderGender = gender,
                imageUrl = imageUrl,
            )
        }.let { conversations ->
            InboxListModel(
                conversations = conversations
            )
        }

    override suspend fun fetchUser(relationId: String): InboxProfile = emsApi
        .fetchUser(relationId.toLong())
        .let {
            inboxProfileMapper.fromProfile(it)
        }

    override suspend fun sendMessage(
        conversationId: Long,
        message: String): MessageSource = emsApi.coSendMessage(
        conversationId,
        message
    ).interaction?.let {
        // Runs only when the response carries an interaction, stamping it the same way
        // fetchMessages does.
        messageDtoMapper
            .toMessageDto(
                it.copy(
                    conversationId = conversationId,
                    imageUrl = chatHelper.getImageUrlFor(conversationId,it)
                ),
                userWrapper
            )
    }.let {
        // listOfNotNull gives an empty MessageSource when no interaction came back, otherwise one
        // holding a single message.
        MessageSource(listOfNotNull(it))
    }

    override suspend fun fetchMessages(
        conversationId: Long,
        offset: Int,
        count: Int,
        forceReload: Boolean
    ): MessageSource = emsApi
        .fetchMessages(conversationId, offset, count, forceReload)
        .interactions
        .map {
            // Each interaction gets the requested conversationId and its own image URL before it
            // is mapped.
            it.copy(
                conversationId = conversationId,
                imageUrl = chatHelper.getImageUrlFor(conversationId,it)
            )
        }
        .map { modelDto ->
            messageDtoMapper.toMessageDto(modelDto, userWrapper)
        }.let {
            MessageSource(it)
        }


}
