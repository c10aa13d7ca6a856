/*
 * Shows one paged chat conversation and connects its views to ChatViewModel: typed text, send
 * clicks, scroll position, taps and pause/resume go to the model, and each emitted ChatState
 * redraws the toolbar and input row and feeds paging data to ChatAdapter. One-off ChatEffect
 * events trigger navigation, input clearing, closing and error display. The adapter's load state
 * drives the swipe-refresh spinner and error reporting. The relation id, the conversation id and
 * the open-search flag come from the arguments set by newInstance. Returning from a pause reloads
 * the messages.
 */
package net.elteria.component.android.chat.instantchat.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.spark.common.BaseActivity
import com.spark.common.InjectingFragment
import com.spark.liita.common.uicomponents.RecyclerViewListener
import com.spark.liita.common.uicomponents.loadImage
import javax.inject.Inject
import javax.inject.Qualifier
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.elteria.component.android.chat.R
import net.elteria.component.android.chat.databinding.SparkChatFragmentChatBinding
import net.elteria.component.android.chat.extensions.textChanges
import net.elteria.component.android.chat.inbox.view.InboxErrorCallback
import net.elteria.component.android.chat.instantchat.getErrorStateFromLoadState
import net.elteria.component.android.chat.instantchat.model.ChatEffect
import net.elteria.component.android.chat.instantchat.model.ChatState
import net.elteria.component.android.chat.instantchat.view.viewholder.LoadStateAdapter
import net.elteria.component.android.chat.instantchat.view.viewholder.MessageLockedReceivedViewHolder
import net.elteria.component.android.chat.utils.InboxLocalizationManager
import net.elteria.component.android.chat.utils.InboxNavigationManager

open class ChatFragment : InjectingFragment(R.layout.spark_chat_fragment_chat) {

    /**
     * Read from the arguments on every access; falls back to an empty string when the key is
     * absent, and the getter carries the RelationId qualifier declared below.
     */
    @get:RelationId
    val relationId: String get() = requireArguments().getString(ARGUMENT_RELATION_ID, "")

    /**
     * Bundle.getLong gives 0 when the key is missing.
     */
    @get:ConversationId
    val conversationId: Long get() = requireArguments().getLong(ARGUMENT_CONVERSATION_ID)

    @Inject
    lateinit var navigationManager: InboxNavigationManager

    @Inject
    lateinit var localizationManager: InboxLocalizationManager

    @Inject
    lateinit var errorCallback: InboxErrorCallback

    /**
     * Lazy, so the injected localizationManager is only read on first use; retry taps on a message
     * row go to the view model by interaction id.
     */
    internal val chatAdapter by lazy { ChatAdapter(::onRetrySendClicked, localizationManager) }
    /**
     * Open so subclasses can supply their own model; it is created through viewModelFactory.
     */
    protected open val vm: ChatViewModel by viewModels { viewModelFactory }

    // The binding is cached as a tag on the root view, keyed by the property name
    internal val binding by ReadOnlyProperty<Fragment, SparkChatFragmentChatBinding> { _, property ->
        val key = property.name.hashCode()
        // requireView throws before onViewCreated or after the view is destroyed, so this getter
        // only works while a view exists; a recreated view has no tag and gets a fresh binding.
        requireView().getTag(key) as? SparkChatFragmentChatBinding
            ?: SparkChatFragmentChatBinding.bind(requireView()).also { requireView().setTag(key, it) }
    }
    /**
     * Set in onPause and read in onResume, so the first resume does not refresh and the pager's
     * initial load is not duplicated.
     */
    private var hasPaused = false
    /**
     * Registered when the fragment is constructed, as the Activity Result API requires; a
     * RESULT_OK from the profile screen also finishes the hosting activity.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                requireActivity().finish()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only BaseActivity hosts get the toolbar as their action bar; other hosts keep theirs.
        if (requireActivity() is BaseActivity) {
            (requireActivity() as BaseActivity).run {
                setSupportActionBar(binding.chatToolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }

        binding.run {
            chatUnlockButton.text = localizationManager.getHintUnlock()
            chatUnlockButton.setOnClickListener { showPaywall() }
            // Collected in the view lifecycle scope, so collection stops when the view is
            // destroyed; every non-null text change updates the model's draft.
            chatMessageInput.textChanges()
                .filterNot { it == null }
                .onEach { vm.updateInputtedMessage(it?.toString().orEmpty()) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            chatSend.setOnClickListener {
                // Surrounding whitespace is trimmed and a null text becomes an empty string before
                // the view model sees it.
                onSendMessageClicked(chatMessageInput.text?.trim()?.toString().orEmpty())
            }
        }

        observeState()
        observeEffects()
        setupChat()
    }

    override fun onResume() {
        super.onResume()
        // Reloads only after a real pause, e.g. when coming back from the paywall or the profile
        // screen.
        if (hasPaused) {
            hasPaused = false
            refreshMessages()
        }
        // Paired with removeCurrentProfileActive in onPause, so the profile counts as active only
        // while the screen is resumed.
        vm.setCurrentProfileActive()
    }

    override fun onPause() {
        super.onPause()
        hasPaused = true
        vm.removeCurrentProfileActive()
    }

    override fun onDestroyView() {
        // The adapter is a fragment field and outlives the view; the observer reads binding, which
        // would throw once the view is gone, so it is detached first.
        chatAdapter.unregisterAdapterDataObserver(adapterObserver)
        super.onDestroyView()
    }

    private fun observeState() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest cancels a submitData still suspended for an older state when a newer
            // state arrives.
            vm.state.collectLatest {
                updateUi(it)
                chatAdapter.submitData(it.messages)
            }
        }
    }

    private fun observeEffects() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each effect is handled once, in the order emitted, while the view is at least
            // started.
            vm.effects.collect {
                when (it) {
                    is ChatEffect.ShowPaywall -> showPaywall()
                    is ChatEffect.ClearInputField -> clearInputField()
                    is ChatEffect.ShowRelationProfile -> showRelationProfile()
                    is ChatEffect.CloseScreen -> requireActivity().finish()
                    is ChatEffect.HandleThrowable -> handleThrowable(it.throwable)
                }
            }
        }
    }

    private val adapterObserver by lazy {
        object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Only insertions at position 0 made while the list cannot scroll further down
                // jump to position 0; a user reading older messages keeps their place.
                if (positionStart == 0 && !binding.chatRecyclerview.canScrollVertically(1)) {
                    binding.chatRecyclerview.smoothScrollToPosition(0)
                }
            }
        }
    }

    private fun setupChat() {
        with(binding.chatRecyclerview) {
            // The load-state footer is concatenated after the chat rows, while the observer
            // watches chatAdapter alone, so footer changes never trigger the auto-scroll.
            adapter = chatAdapter.withLoadStateFooter(LoadStateAdapter())
            chatAdapter.registerAdapterDataObserver(adapterObserver)
            addOnItemTouchListener(
                RecyclerViewListener(context) {
                    (it as? MessageLockedReceivedViewHolder)?.let(::onLockedMessageClicked)
                },
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Assumes a LinearLayoutManager; the first fully visible position is -1 when
                    // no item is entirely on screen.
                    vm.onChatScrolled(
                        (recyclerView.layoutManager as LinearLayoutManager)
                            .findFirstCompletelyVisibleItemPosition(),
                    )
                }
            })
        }
        // Position 0 is the same target the auto-scroll observer uses for new messages.
        binding.chatScrollDownFab.setOnClickListener { binding.chatRecyclerview.smoothScrollToPosition(0) }

        // Setup refresh listener which triggers new data loading
        binding.swipeRefresh.setOnRefreshListener { refreshMessages() }
        // Observe refresh state to know when the loading finished
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            chatAdapter.loadStateFlow.collectLatest { loadState ->
                binding.swipeRefresh.isRefreshing = loadState.refresh is LoadState.Loading
                // Only mediator errors are reported here; send and retry failures arrive through
                // the HandleThrowable effect instead.
                loadState.mediator.getErrorStateFromLoadState()?.error?.let {
                    errorCallback.onErrorReceived(binding.root, it)
                }
            }
        }

        binding.userInfo.setOnClickListener { vm.onUserInfoClicked() }
    }

    internal fun updateUi(chatState: ChatState) {
        binding.run {
            // Non-premium users see the unlock hint in the input as well as on the unlock button.
            chatMessageInput.hint = if (chatState.isPremium) {
                localizationManager.getHintNewMessage()
            } else {
                localizationManager.getHintUnlock()
            }
            updateToolbar(
                nickname = chatState.nickname,
                imageUrl = chatState.imageUrl,
                isOnline = chatState.isOnline,
                isFemale = chatState.isFemale,
            )
            chatUnlockButton.isVisible = !chatState.isPremium
            chatSend.isEnabled = chatState.isSendButtonEnabled
            // isInvisible keeps the send button's layout space, so the progress indicator can take
            // its place without the row shifting.
            chatSend.isInvisible = chatState.showSendProgress
            chatProgress.isVisible = chatState.showSendProgress
            chatScrollDownFab.isVisible = chatState.showScrollButton
        }
    }

    private fun updateToolbar(nickname: String?, imageUrl: String?, isOnline: Boolean, isFemale: Boolean) {
        binding.userTitle.text = nickname
        // The placeholder is shown while the image loads, or alone when imageUrl is null.
        val placeholder = if (isFemale) {
            R.drawable.ic_silo_female
        } else {
            R.drawable.ic_silo_male
        }
        binding.userImage.loadImage(imageUrl, placeholder)
        // setup online/offline title and flag color
        if (isOnline) {
            binding.onlineStatusImage.setImageResource(R.drawable.online_flag)
            binding.onlineStatus.text = localizationManager.getOnlineTitle()
        } else {
            binding.onlineStatusImage.setImageResource(R.drawable.offline_flag)
            binding.onlineStatus.text = localizationManager.getOfflineTitle()
        }
    }

    private fun onLockedMessageClicked(lockedMessage: MessageLockedReceivedViewHolder) {
        showPaywall()
    }

    private fun onSendMessageClicked(message: String) {
        vm.sendMessage(message)
    }

    internal fun onRetrySendClicked(interactionId: Long) {
        vm.retryMessage(interactionId)
    }

    internal fun showPaywall() = navigationManager.showPaywall(requireContext())
    internal fun clearInputField() = binding.chatMessageInput.text.clear()
    /**
     * The open-search flag defaults to false when the fragment was built without it; the profile
     * open is tracked right after launching.
     */
    internal fun showRelationProfile() = launcher.launch(
        navigationManager.getRelationProfileIntent(requireContext(), relationId, requireArguments().getBoolean("FROM_OPEN_SEARCH", false)),
    ).also { vm.trackProfileOpen() }
    internal fun handleThrowable(throwable: Throwable) {
        // Stops a spinner a failed refresh would otherwise leave running.
        binding.swipeRefresh.isRefreshing = false
        errorCallback.onErrorReceived(binding.root, throwable)
    }
    private fun refreshMessages() {
        chatAdapter.refresh()
    }

    companion object {
        const val ARGUMENT_RELATION_ID = "ARGUMENT_RELATION_ID"
        const val ARGUMENT_CONVERSATION_ID = "ARGUMENT_CONVERSATION_ID"

        /**
         * The literal FROM_OPEN_SEARCH key must match the one read in showRelationProfile.
         */
        fun newInstance(relationId: String, conversationId: Long, isFromOpenSearch: Boolean) = ChatFragment().apply {
            arguments = bundleOf(
                ARGUMENT_RELATION_ID to relationId,
                ARGUMENT_CONVERSATION_ID to conversationId,
                "FROM_OPEN_SEARCH" to isFromOpenSearch,
            )
        }
    }

    /**
     * Runtime-retained qualifier that tells injection which String is meant.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class RelationId

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ConversationId
}
