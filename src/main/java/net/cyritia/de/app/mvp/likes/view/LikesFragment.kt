/*
 * Shows a list of like interactions in a vertical RecyclerView and loads it through an injected
 * presenter. Dagger fills the injected fields in onAttach. onCreateView then registers the
 * fragment with the presenter, binds the views, builds the adapter, shows the progress overlay and
 * requests the first page. Results arrive through likesInteractionListCallback, which appends them
 * to the adapter and clears both loading indicators, while onError clears the indicators and shows
 * a snackbar. Pull-to-refresh empties the adapter and asks for the first page again.
 */
package net.cyritia.de.app.mvp.likes.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.spark.common.UserWrapper
import com.spark.common.managers.FirebaseRemoteConfigManager

import javax.inject.Inject

import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.dagger.module.LikesModule
import net.cyritia.de.app.extensions.isNetworkStatusAvailable
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.mvp.likes.model.LikesInteraction
import net.cyritia.de.app.mvp.likes.presenter.LikesContract
import net.cyritia.de.app.mvp.likes.presenter.LikesPresenter
import net.cyritia.de.app.mvp.likes.service.LikesInteractor
import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.view.SnackBarWrapper

/**
 * The fragment passes itself to the presenter as the view, to the swipe layout as its refresh
 * listener and to the adapter as its click listener.
 */
class LikesFragment : Fragment(), LikesContract.View, SwipeRefreshLayout.OnRefreshListener, LikesAdapter.OnItemClickListener {

    @Inject
    lateinit var analyticsFactory: AnalyticsFactory

    @Inject
    lateinit var firebaseRemoteConfigManager: FirebaseRemoteConfigManager

    private lateinit var uiNavigator: UiNavigator

    private lateinit var likesAdapter: LikesAdapter

    private lateinit var swipeToRefresh: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressView: RelativeLayout
    /**
     * Page size sent as the second argument of every list request; both requests here start at
     * offset 0.
     */
    private val pageCount = 20

    @Inject
    protected lateinit var presenter: LikesPresenter

    @Inject
    protected lateinit var interactor: LikesInteractor

    @Inject
    lateinit var userWrapper: UserWrapper

    @Inject
    lateinit var userModelHelper: UserModelHelper

    private var likesInteraction: MutableList<LikesInteraction> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_likes, container, false)

        // This must come before the request at the end of this method, because the presenter
        // answers through this view's callbacks.
        presenter.onCreate(this)

        uiNavigator = UiNavigator(activity)

        swipeToRefresh = view.findViewById(R.id.likes_swipe_refresh)
        recyclerView = view.findViewById(R.id.likes_recycler_view)
        progressView = view.findViewById(R.id.loading_progress)

        // The adapter reads userWrapper and userModelHelper, which only exist after injection in
        // onAttach; the fragment lifecycle runs onAttach before onCreateView.
        initRecyclerView()
        showProgress()
        swipeToRefresh.setOnRefreshListener(this)
        // The current network availability is passed along with the first page request.
        presenter.getLikesInteractionList(0, pageCount, requireActivity().isNetworkStatusAvailable())

        analyticsFactory.logEvent("likes_tab_open", "content_type", "opened")


        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Builds a subcomponent with LikesModule bound to this fragment and fills every @Inject
        // field; nothing in onCreateView works before this.
        BaseApplication.getInstance().applicationComponent.plus(LikesModule(this))
                .inject(this)
    }

    private fun initRecyclerView() {
        // The filter, premium, gender and membership values are read once, when the adapter is
        // built.
        likesAdapter = LikesAdapter(
                this,
                userWrapper.isSearchingForFemale,
                userWrapper.isPremium,
                userModelHelper.get().gender,
                userModelHelper.get().membershipType
        )

        val manager = LinearLayoutManager(activity)
        manager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = manager
        recyclerView.adapter = likesAdapter
    }

    override fun showProgress() {
        progressView.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressView.visibility = View.GONE
    }

    override fun onRefresh() {
        // Sets the spinner explicitly, so it also shows when the refresh is triggered in code.
        swipeToRefresh.isRefreshing = true

        // Empties the adapter first, because the callback appends, so a refresh would otherwise
        // duplicate rows.
        likesAdapter.clearAll()
        presenter.getLikesInteractionList(0, pageCount, requireActivity().isNetworkStatusAvailable())
    }

    override fun likesInteractionListCallback(interactionList: List<LikesInteraction>) {
        // Called for both the first load and each refresh, so both the overlay and the swipe
        // spinner are cleared here.
        likesAdapter.addAll(interactionList)
        hideProgress()
        swipeToRefresh.isRefreshing = false

        analyticsFactory.logEvent("likes_receive_list_success", "content_type", "load")
    }

    override fun onLikeItemClicked(user: User, position: Int, likeItem: LikesAdapter.LikeItemViewHolder) {
        analyticsFactory.logEvent("likes_go_to_user_profile_open", "content_type", "opened")

        // The remote config flag "Match_profile_new" is handed to the navigator along with the
        // clicked user.
        uiNavigator.showUserProfileForResult(this, user, firebaseRemoteConfigManager.getBoolean("Match_profile_new"), false, 0)
        // Marks the clicked row as viewed once the profile screen is launched.
        likesAdapter.updateViewedUser(position)

    }

    override fun onShowMoreClicked(interactionType: LikesInteraction.LikesInteractionType, previousItemType: LikesInteraction.LikesInteractionType) {
        analyticsFactory.logEvent("likes_show_more", "content_type", "opened")
        // The show-all screen receives previousItemType as its starting type.
        startActivity(LikesShowAllActivity.getStartIntent(activity, previousItemType))
    }

    /**
     * Resets the swipe spinner and the overlay so that a failed load or refresh does not leave the
     * screen in a loading state.
     */
    override fun onError(errorModel: BaseCallback.ResponseErrorModel) {
        errorModel.handleErrors(activity)
        swipeToRefresh.isRefreshing = false
        hideProgress()
        SnackBarWrapper.show(activity, Language.translateKey("common.ajax.error.default.title"), SnackBarWrapper.negativeColor)

        analyticsFactory.logEvent("likes_receive_list_fail", "content_type", "load")
    }

    override fun likedByMeCallback(interactionList: List<LikesInteraction>) {
    }

    override fun likesFromOthersCallback(interactionList: List<LikesInteraction>) {
    }

    override fun mutualLikesCallback(interactionList: List<LikesInteraction>) {
    }
}
