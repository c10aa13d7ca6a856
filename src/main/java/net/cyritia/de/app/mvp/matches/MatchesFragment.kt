/*
 * Shows the user's matches in a grid with swipe-to-refresh, paging and per-item actions, handing
 * loading and smile sending to the injected presenter, which answers through the
 * MatchesContract.View methods. Injected fields are read in onCreate to build the adapter, so
 * injection must be complete by then. onViewCreated registers this view with the presenter, wires
 * listeners and starts the first load. The clicked position and profile are kept in fields so
 * later callbacks (activity result, smile success) act on that same item.
 */
package net.cyritia.de.app.mvp.matches

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.spark.common.UserWrapper
import com.spark.common.managers.FirebaseRemoteConfigManager

import javax.inject.Inject

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import net.cyritia.de.app.R
import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.base.BaseFragment
import net.cyritia.de.app.dagger.component.ApplicationComponent
import net.cyritia.de.app.dagger.module.MatchesModule
import net.cyritia.de.app.databinding.FragmentMatchesBinding
import net.cyritia.de.app.extensions.isNetworkStatusAvailable
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.mvp.matches.MatchesInteractor.Companion.DEFAULT_ITEMS_LOAD_NUMBER
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.view.SnackBarWrapper

class MatchesFragment : BaseFragment(R.layout.fragment_matches), MatchesContract.View,
        SwipeRefreshLayout.OnRefreshListener, MatchesAdapter.ItemClickListener {

    @Inject
    lateinit var presenter: MatchesPresenter

    @Inject
    lateinit var firebaseRemoteConfigManager: FirebaseRemoteConfigManager

    @Inject
    lateinit var analyticsFactory: AnalyticsFactory

    @Inject
    lateinit var userModelHelper: UserModelHelper

    @Inject
    lateinit var userWrapper: UserWrapper

    // The binding is created once and cached as a tag on the fragment's root view
    private val binding: FragmentMatchesBinding by object : ReadOnlyProperty<Fragment, FragmentMatchesBinding> {
        // The tag key is the hash of the property name, so each recreated view starts without a
        // tag and gets a fresh binding. Reading this before a view exists throws, because
        // requireView fails.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentMatchesBinding {
            val tagKey = property.name.hashCode()
            (requireView().getTag(tagKey) as? FragmentMatchesBinding)?.let { return it }
            val newBinding = FragmentMatchesBinding.bind(requireView())
            requireView().setTag(tagKey, newBinding)
            return newBinding
        }
    }

    private lateinit var matchesAdapter: MatchesAdapter

    /**
     * Index of the last clicked or smiled item. A second click before the first result arrives
     * overwrites it, and the later callback then acts on the newer index.
     */
    private var position = 0

    /**
     * Holds the profile of the last smile so its nickname can go into the success message.
     */
    private var profile: Profile? = Profile()

    private val navigator: UiNavigator by lazy {
        UiNavigator(activity)
    }

    private var changeTabListener: ChangeTabListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is built once per fragment instance, not per view, so it outlives view
        // recreation. The user's gender, premium and membership values are read only at this
        // point.
        matchesAdapter = MatchesAdapter(
            this, userWrapper.isSearchingForFemale, userWrapper.isPremium,
            userModelHelper.get().gender, userModelHelper.get().membershipType
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view must be registered with the presenter before init() below asks it to load.
        presenter.onCreate(this)
        binding.viewActions = this

        binding.swipeRefresh.setOnRefreshListener(this)
        binding.emptyListView.btnAction.setOnClickListener {
            navigator.showSearchCriteriaActivity()
        }

        initRecyclerView()

        showProgress()
        init()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity's listener is used first, but a parent fragment that also implements
        // ChangeTabListener replaces it.
        if (context is ChangeTabListener) {
            changeTabListener = context
        }
        (parentFragment as? ChangeTabListener)?.let { changeTabListener = it }
    }

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        applicationComponent.plus(MatchesModule()).inject(this)
    }

    override fun onRefresh() {
        binding.swipeRefresh.isRefreshing = true
        // The root stays unclickable until hideProgress sets it back.
        binding.root.isClickable = false
        init()
    }

    private fun init() {
        // Clearing first makes the initial set replace the list rather than append to it.
        matchesAdapter.clearAll()
        presenter.loadInitialSet(requireActivity().isNetworkStatusAvailable())
    }

    override fun loadMore() {
        presenter.loadMatchesNextPage(DEFAULT_ITEMS_LOAD_NUMBER, requireActivity().isNetworkStatusAvailable())
    }

    override fun addMatches(matches: MutableList<MatchesAdapter.MatchesItem>) {
        matchesAdapter.addAll(matches)
        // Ends the swipe-refresh indicator started in onRefresh.
        binding.swipeRefresh.isRefreshing = false
    }

    override fun showError(errorModel: BaseCallback.ResponseErrorModel) {
        errorModel.handleErrors(activity)
    }

    override fun showError(message: String?) {
        binding.swipeRefresh.isRefreshing = false
        SnackBarWrapper.show(activity, message, SnackBarWrapper.negativeColor)
    }

    override fun showProgress() {
        binding.loadingProgress.visibility = View.VISIBLE
        binding.root.isClickable = false
    }

    override fun hideProgress() {
        binding.loadingProgress.visibility = View.GONE
        binding.root.isClickable = true

        // Updates the list/empty switch only once loading ends, so an empty list isn't reported
        // while data is still on its way.
        invalidateViews()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a match-screen result of DELETE_MATCHED_PROFILE or RESULT_OK removes the stored
        // item. Any other result leaves the list unchanged.
        if (requestCode == MATCH_SCREEN_CODE && (resultCode == DELETE_MATCHED_PROFILE || resultCode == Activity.RESULT_OK)) {
            matchesAdapter.onMatchRemoved(position)
            // The header is refreshed only when items remain after the removal.
            if (matchesAdapter.itemCount != 0) {
                matchesAdapter.updateNewMatchesHeader()
            }
        }
    }

    override fun onMatchClickListener(position: Int, profile: Profile?) {
        // The "Match_profile_new" remote-config flag is passed on to the profile screen. Its
        // result returns to onActivityResult under MATCH_SCREEN_CODE.
        navigator.showUserProfileForResult(this, profile as User?, firebaseRemoteConfigManager.getBoolean("Match_profile_new"), false, MATCH_SCREEN_CODE)
        matchesAdapter.updateViewedProfile(position)
        this.position = position
    }

    //TODO : check if interface clean it imediately
    override fun onProfileViewsClickListener() {
        changeTabListener?.goToProfileVisitors()
    }

    //TODO : check if interface clean it imediately
    override fun onWildCardsClickListener() {
        (activity as NavigationActivity).showKismet()
    }

    override fun onSmileClickListener(position: Int, profile: Profile?) {
        // The profile and position stored below are what onSmileSentSuccessfully reads once the
        // presenter reports success.
        presenter.onSmileClickListener(profile?.userId)
        this.profile = profile
        this.position = position

        analyticsFactory.logEvent("matches_smile", "matches_smile", "matches_smile")
    }

    override fun onSmileSentSuccessfully() {
        matchesAdapter.onSmileSent(position)
        val message = Language.translateKey(
            "profile.send.smile.success",
            null,
            profile?.nickname
        )
        SnackBarWrapper.show(activity, message, SnackBarWrapper.positiveColor)
    }

    override fun onError(message: String) {
        SnackBarWrapper.show(activity, message, SnackBarWrapper.positiveColor)
    }

    private fun initRecyclerView() {
        // The grid uses MatchesAdapter.SPAN_COUNT columns, and the lookup below picks each row's
        // width.
        val manager = GridLayoutManager(activity, MatchesAdapter.SPAN_COUNT)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // grid items take one column, every other view type spans the full row
            override fun getSpanSize(position: Int): Int {
                return if (matchesAdapter.getItemViewType(position) == MatchesAdapter.TYPE_NEW_MATCHES)
                    MatchesAdapter.SPAN_CELL else MatchesAdapter.SPAN_COUNT
            }
        }

        binding.recyclerView.apply {
            adapter = matchesAdapter
            layoutManager = manager
            // Cache size matches the page size (20), so views for a whole page can be kept
            // off-screen.
            setItemViewCacheSize(DEFAULT_ITEMS_LOAD_NUMBER)
        }
    }

    private fun invalidateViews() {
        if (matchesAdapter.itemCount > 0) {
            // showNext toggles, so it runs only when the wanted view is next. Repeated calls
            // therefore keep the current screen: with items present and the list already shown,
            // nextView is the empty view and nothing happens.
            if (binding.switcher.nextView.id == R.id.recyclerView) binding.switcher.showNext()
        } else {
            if (binding.switcher.nextView.id == R.id.empty_list_view) binding.switcher.showNext()
        }
    }

    interface ChangeTabListener {
        fun goToProfileVisitors()
    }

    companion object {
        /**
         * Result code meaning the matched profile should be removed from the list.
         */
        const val DELETE_MATCHED_PROFILE = 222
        const val MATCH_SCREEN_CODE = 11
    }
}
