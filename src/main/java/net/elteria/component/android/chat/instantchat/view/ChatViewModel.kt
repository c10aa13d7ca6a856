/*
 * Drives one chat screen. On creation it loads the relation's profile and the inbox entry once. It
 * then keeps the screen state in step with the signed-in user, a paged message list and the
 * relation's profile by combining three repository flows. All state lives in one StateFlow, and
 * every handler updates it by copying the current value, so fields set elsewhere are kept.
 * One-shot UI actions such as clearing the input, showing the paywall or closing the screen go out
 * through a separate SharedFlow.
 */
package net.elteria.component.android.chat.instantchat.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.spark.arch.coroutines.launch
import com.spark.common.db.entity.InboxModel
import com.spark.common.db.entity.InboxProfile
import com.spark.common.model.AppUser
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import net.elteria.component.android.chat.exceptions.UserLoadFailedException
import net.elteria.component.android.chat.inbox.model.Message
import net.elteria.component.android.chat.instantchat.domain.ChatRepository
import net.elteria.component.android.chat.instantchat.model.ChatEffect
import net.elteria.component.android.chat.instantchat.model.ChatEffect.ClearInputField
import net.elteria.component.android.chat.instantchat.model.ChatEffect.CloseScreen
import net.elteria.component.android.chat.instantchat.model.ChatEffect.HandleThrowable
import net.elteria.component.android.chat.instantchat.model.ChatEffect.ShowPaywall
import net.elteria.component.android.chat.instantchat.model.ChatEffect.ShowRelationProfile
import net.elteria.component.android.chat.instantchat.model.ChatState
import net.elteria.component.android.chat.utils.FeatureChatAnalyticsManager

class ChatViewModel @Inject constructor(
    @ChatFragment.RelationId private val relationId: String,
    @ChatFragment.ConversationId private val conversationId: Long,
    private val chatRepository: ChatRepository,
    private val analyticsManager: FeatureChatAnalyticsManager,
    private val coroutineScope: CoroutineScope?,
) : ViewModel() {

    /**
     * Has no replay, so an effect emitted while no collector is subscribed is dropped rather than
     * queued.
     */
    private val _effects = MutableSharedFlow<ChatEffect>()
    internal val effects = _effects.asSharedFlow()
    /**
     * Built during construction, before the init block runs, so the screen starts from an empty,
     * disabled state until the loads below emit.
     */
    private val _state = MutableStateFlow(getInitialState())
    internal val state = _state.asStateFlow()
    private val appUserFlow = chatRepository.getAppUserFlow()

    init {
        analyticsManager.trackChatOpen()
        // cachedIn keeps loaded pages in the ViewModel scope, so re-collecting inside combine does
        // not restart paging from scratch.
        val messagesFlow = chatRepository.fetchMessages(conversationId, relationId)
            .cachedIn(viewModelScope)
        val relationFlow = chatRepository.getRelationFlow(relationId)

        launch(coroutineScope) {
            chatRepository.setUnsentMessagesToError()
        }

        // Fills the header from stored data without waiting for the live flows. Later emissions
        // from the combined flow rewrite the same fields from the relation flow alone.
        launch(coroutineScope) {
            val inboxProfile = chatRepository.getUserById(relationId)
            val inboxModel = chatRepository.getInboxModelById(conversationId)
            _state.emit(createState(inboxProfile, inboxModel))
        }

        launch(coroutineScope) {
            combine(
                appUserFlow,
                messagesFlow,
                relationFlow
            ) { appUser, messages, relation ->
                createState(appUser, messages, relation)
            }.catch {
                // catch ends the combined flow, so after any error the state stops following user,
                // message or relation changes. A UserLoadFailedException also closes the screen.
                _effects.emit(HandleThrowable(it))
                if (it is UserLoadFailedException) _effects.emit(CloseScreen)
            }
                .collectLatest { _state.emit(it) }
        }
    }

    /**
     * Asks the repository for the user flow instead of reading appUserFlow, because that property
     * is declared after _state and is not yet initialised when this runs.
     */
    private fun getInitialState() =
        ChatState(
            messages = PagingData.empty(),
            nickname = "",
            isFemale = false,
            isOnline = false,
            isPremium = chatRepository.getAppUserFlow().value.isPremium,
            imageUrl = null,
            isSendButtonEnabled = false,
            showSendProgress = false,
            showScrollButton = false,
        )

    /**
     * A null relation resets nickname to "", both flags to false and imageUrl to null.
     */
    private fun createState(
        userModel: AppUser,
        messages: PagingData<Message>,
        relation: InboxProfile?
    ) = _state.value.copy(
        nickname = relation?.nickname ?: "",
        isFemale = relation?.isFemale == true,
        isOnline = relation?.isOnline == true,
        isPremium = userModel.isPremium,
        imageUrl = relation?.imageUrl,
        messages = messages,
    )

    /**
     * The profile wins over the inbox model field by field. For isFemale, the elvis result is
     * compared to true: with no profile and isSenderFemale true it yields true, and with both null
     * it yields false.
     */
    private fun createState(
        inboxProfile: InboxProfile?,
        inboxModel: InboxModel?
    ) = _state.value.copy(
        nickname = inboxProfile?.nickname ?: inboxModel?.nickname ?: "",
        isFemale = inboxProfile?.isFemale ?: inboxModel?.isSenderFemale == true,
        isOnline = inboxProfile?.isOnline ?: inboxModel?.isOnline == true,
        imageUrl = inboxProfile?.imageUrl ?: inboxModel?.imageUrl
    )

    /**
     * A message made only of spaces counts as blank and keeps the send button disabled.
     */
    fun updateInputtedMessage(message: String) {
        launch(coroutineScope) {
            _state.emit(_state.value.copy(isSendButtonEnabled = message.isNotBlank()))
        }
    }

    fun sendMessage(message: String) {
        launch(coroutineScope) {
            // Reads the user's current premium flag at send time. Non-premium users get the
            // paywall and nothing is sent.
            if (appUserFlow.value.isPremium) {
                showProgress(true)
                // The input is cleared before the repository call, so the text is gone from the
                // field even while sending is still in progress.
                _effects.emit(ClearInputField)
                chatRepository.sendMessage(conversationId, message)
                showProgress(false)
            } else _effects.emit(ShowPaywall)
        }
    }

    fun retryMessage(interactionId: Long) {
        launch(coroutineScope) {
            showProgress(true)
            chatRepository.retrySendMessage(interactionId)
            showProgress(false)
        }
    }

    /**
     * Launches its own coroutine, so the caller does not wait for the progress flag to change.
     */
    private fun showProgress(progress: Boolean) {
        launch(coroutineScope) {
            _state.emit(_state.value.copy(showSendProgress = progress))
        }
    }

    fun onUserInfoClicked() {
        launch(coroutineScope) {
            _effects.emit(ShowRelationProfile)
        }
    }

    fun trackProfileOpen() {
        analyticsManager.trackChatProfileOpen()
    }

    fun setCurrentProfileActive() {
        launch(coroutineScope) {
            chatRepository.setCurrentProfileActive(relationId)
        }
    }

    fun removeCurrentProfileActive() {
        launch(coroutineScope) {
            chatRepository.removeCurrentProfileActive(relationId)
        }
    }

    fun onChatScrolled(firstCompletelyVisibleItem: Int) {
        launch(coroutineScope) {
            // The button appears only once the first fully visible item is past index 3. For
            // example, 4 shows it and 3 hides it.
            _state.emit(_state.value.copy(showScrollButton = firstCompletelyVisibleItem > 3))
        }
    }
}
