/*
 * Shows a paged inbox list whose pages come from the view model's interactionsFlow and are pushed
 * into InboxAdapter. The adapter's load states drive the swipe-refresh spinner, the empty view and
 * the error callback. The current app user decides the lock icon and the info dialog artwork.
 * onViewCreated must create the adapter in setupInbox before the observers start, because each of
 * them touches the lateinit adapter. Item clicks reach this fragment only between onResume and
 * onPause, and a resume after a pause reloads the latest page.
 */
package net.elteria.component.android.chat.inbox.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.spark.common.InjectingFragment
import com.spark.common.db.entity.InboxModel
import com.spark.common.model.SearchGender
import com.spark.common.model.chat.ConversationState
import javax.inject.Inject
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import net.elteria.component.android.chat.R
import net.elteria.component.android.chat.databinding.SparkChatDialogInboxInfoBinding
import net.elteria.component.android.chat.databinding.SparkChatFragmentInboxBinding
import net.elteria.component.android.chat.inbox.model.InboxConfig
import net.elteria.component.android.chat.inbox.view.adapter.InboxAdapter
import net.elteria.component.android.chat.instantchat.getErrorStateFromLoadState
import net.elteria.component.android.chat.utils.DateUtils
import net.elteria.component.android.chat.utils.InboxLocalizationManager
import net.elteria.component.android.chat.utils.InboxNavigationManager

class InboxFragment : InjectingFragment(R.layout.spark_chat_fragment_inbox), InboxAdapter.Callback {

    /**
     * Set only in onPause, so the first onResume after creation skips the reload and only later
     * resumes call reloadLatestPage.
     */
    private var hasPaused = false

    /**
     * Assigned in setupInbox during onViewCreated, which runs before onResume and onPause touch
     * it.
     */
    internal lateinit var inboxAdapter: InboxAdapter

    @Inject
    lateinit var localizationManager: InboxLocalizationManager

    @Inject
    lateinit var inboxConfig: InboxConfig

    @Inject
    lateinit var inboxNavigationManager: InboxNavigationManager

    @Inject
    lateinit var dateUtils: DateUtils

    @Inject
    lateinit var errorCallback: InboxErrorCallback

    /**
     * Scoped to this fragment's own viewModelStore and built with the viewModelFactory from
     * InjectingFragment.
     */
    protected val vm: InboxViewModel by createViewModelLazy(
        InboxViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    // Binding is cached as a tag on the fragment's view, keyed by the property name's hash.
    private val binding: SparkChatFragmentInboxBinding by object :
        ReadOnlyProperty<Fragment, SparkChatFragmentInboxBinding> {
        // The first access after a view is created binds and stores it, and later accesses return
        // the stored binding. A recreated view starts with no tag and gets a fresh binding.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): SparkChatFragmentInboxBinding {
            val key = property.name.hashCode()
            (requireView().getTag(key) as? SparkChatFragmentInboxBinding)?.let { return it }
            val newBinding = SparkChatFragmentInboxBinding.bind(requireView())
            requireView().setTag(key, newBinding)
            return newBinding
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true)
        binding.swipeRefresh.setOnRefreshListener { refresh() }
        setupInbox()
        // Runs after setupInbox, because submitData needs the adapter to exist.
        observeViewModel()
        observeUser()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The info item appears only when the config enables the dialog.
        if (inboxConfig.hasInboxInfoDialog) {
            inflater.inflate(R.menu.spark_chat_menu_interactions_info, menu)
            menu.findItem(R.id.info)?.isVisible = true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (inboxConfig.hasInboxInfoDialog && item.itemId == R.id.info) {
            val appUser = vm.appUserFlow.value
            val isSearchingForFemale = appUser.searchGender == SearchGender.FEMALE
            showInfoDialog(isSearchingForFemale)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setupInbox() {
        // Lock icon starts on only when the config allows it and the current user is not premium;
        // observeUser keeps it updated afterwards.
        inboxAdapter = InboxAdapter(
            inboxConfig.hasLockIcon && !vm.appUserFlow.value.isPremium,
            localizationManager.getInboxItemDateFormat(),
            localizationManager.getChatTimestampFormat(),
            dateUtils
        )

        // The footer adapter renders the append load state below the inbox rows.
        binding.rvInbox.adapter = inboxAdapter.withLoadStateFooter(
            footer = net.elteria.component.android.chat.instantchat.view.viewholder.LoadStateAdapter(),
        )
        if (inboxConfig.hasCellDivider) {
            binding.rvInbox.addItemDecoration(
                DividerItemDecoration(
                    binding.rvInbox.context,
                    (binding.rvInbox.layoutManager as LinearLayoutManager).orientation
                )
            )
        }
        setupEmptyInboxView(localizationManager, inboxNavigationManager)

        // Shown automatically at setup only while the view model reports it not yet shown; the
        // reset call comes before the dialog is displayed.
        if (inboxConfig.hasInboxInfoDialog && !vm.isInfoDialogShown()) {
            vm.resetShowingInfoDialog()
            val appUser = vm.appUserFlow.value
            val isSearchingForFemale = appUser.searchGender == SearchGender.FEMALE
            showInfoDialog(isSearchingForFemale)
        }

        // launchWhenStarted pauses collection below STARTED, and collectLatest drops the previous
        // block when a newer load state arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            inboxAdapter.loadStateFlow.collectLatest { loadStates ->
                binding.swipeRefresh.isRefreshing = loadStates.refresh is LoadState.Loading
                // Despite its name, this is true once the source refresh has finished. The empty
                // view therefore appears only after a completed load with zero items, for example
                // refresh NotLoading and itemCount 0, and never during a load.
                val isLoading = loadStates.source.refresh is LoadState.NotLoading
                updateEmptyViewVisibility(isLoading)

                // Only mediator errors are reported, using the root view as the anchor for the
                // error callback.
                val errorState = loadStates.mediator.getErrorStateFromLoadState()
                errorState?.error?.let { errorCallback.onErrorReceived(binding.root, it) }
            }
        }
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest cancels a pending submitData when a newer PagingData arrives.
            vm.interactionsFlow.collectLatest { pagingData ->
                inboxAdapter.submitData(pagingData)
            }
        }
    }

    private fun observeUser() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Every user emission rechecks premium status, so upgrading hides the lock icons
            // without a reload.
            vm.appUserFlow.collect { appUser ->
                inboxAdapter.setHasLockIcon(inboxConfig.hasLockIcon && !appUser.isPremium)
            }
        }
    }

    private fun setupEmptyInboxView(
        localizationManager: InboxLocalizationManager,
        inboxNavigationManager: InboxNavigationManager
    ) {
        val emptyViewBinding = binding.emptyViewInbox
        emptyViewBinding.emptyInboxTitle.text = localizationManager.getEmptyViewTitle()
        emptyViewBinding.emptyInboxSubtitle.text = localizationManager.getEmptyViewDescription()
        emptyViewBinding.emptyInboxButton.text = localizationManager.getEmptyViewCtaTitle()
        emptyViewBinding.emptyInboxButton.setOnClickListener {
            inboxNavigationManager.onInboxEmptyViewCtaClicked(requireContext())
        }
    }

    private fun refresh() {
        inboxAdapter.refresh()
    }

    internal fun updateEmptyViewVisibility(isLoading: Boolean) {
        // itemCount is the inner adapter's count, so the load-state footer never keeps the list
        // visible.
        if (isLoading && inboxAdapter.itemCount < 1) {
            binding.emptyViewInbox.root.visibility = View.VISIBLE
            binding.rvInbox.visibility = View.GONE
        } else {
            binding.emptyViewInbox.root.visibility = View.GONE
            binding.rvInbox.visibility = View.VISIBLE
        }
    }

    private fun setConversationRead(position: Int) {
        // The snapshot entry is null for an unloaded placeholder, and then nothing happens.
        // Otherwise the item is marked read in place, redrawn and passed to the view model.
        inboxAdapter.snapshot()[position]?.apply {
            conversationState = ConversationState.READ
            inboxAdapter.notifyItemChanged(position)
            vm.updateInboxItem(this)
        }
    }

    private fun showInfoDialog(isSearchingForFemale: Boolean) {
        val builder = AlertDialog.Builder(requireContext())
        // Inflating with the builder's context makes the custom view use the dialog's theme.
        val infoDialogBinding = SparkChatDialogInboxInfoBinding.inflate(LayoutInflater.from(builder.context))
        infoDialogBinding.ivPlaceholder.setImageResource(
            if (isSearchingForFemale) R.drawable.ic_silo_female
            else R.drawable.ic_silo_male
        )
        infoDialogBinding.tvDescription.text = localizationManager.getInfoDialogDescription()
        builder.setView(infoDialogBinding.root)
        // A null listener leaves the button with the default AlertDialog behaviour of dismissing.
        builder.setPositiveButton(localizationManager.getInboxInfoDialogCta(), null)

        // The dialog is only created here; the navigation manager receives it and its root view to
        // display.
        inboxNavigationManager.showInboxInfoDialog(builder.create(), infoDialogBinding.root)
    }

    // region - InboxAdapter.Callback

    override fun onItemClick(position: Int) {
        // Tracking happens before the lookup, so a click on a position with no loaded item is
        // still counted.
        vm.trackConversationClicked()
        val item: InboxModel? = inboxAdapter.snapshot().getOrNull(position)
        item?.run {
            // Navigation is started before the item is marked read.
            inboxNavigationManager.onInboxItemClicked(this@InboxFragment, relationId, conversationId)
            setConversationRead(position)
        }
    }

    // endregion

    // region - Fragment overrides

    override fun onResume() {
        super.onResume()
        if (hasPaused) {
            hasPaused = false
            vm.reloadLatestPage()
        }
        // The callback is attached only while resumed and removed in onPause, so taps during a
        // pause reach no handler.
        inboxAdapter.setCallback(this)
    }

    override fun onPause() {
        super.onPause()
        hasPaused = true
        inboxAdapter.removeCallback()
    }

    // endregion

    companion object {
        /**
         * Takes no arguments, since the fragment gets its configuration through injection.
         */
        fun newInstance(): InboxFragment {
            return InboxFragment()
        }
    }
}
