/*
 * Shows one kind of like interaction (liked by me, liked me or mutual) as a paged list that can be
 * pulled to refresh. The caller picks the kind through the Serializable extra that getStartIntent
 * sets. onCreate injects dependencies, reads the kind, builds the views and then calls onRefresh
 * to load the first page. Scrolling near the end asks the presenter for the next page, using the
 * adapter's current size as the offset. The presenter answers through one of three typed
 * callbacks, which append rows and clear both loading indicators, or through onError.
 */
package net.cyritia.de.app.mvp.likes.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.spark.common.BaseActivity
import com.spark.common.UserWrapper
import com.spark.common.managers.FirebaseRemoteConfigManager
import java.io.Serializable
import javax.inject.Inject
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.dagger.module.LikesModule
import net.cyritia.de.app.extensions.isNetworkStatusAvailable
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.mvp.likes.model.LikesInteraction
import net.cyritia.de.app.mvp.likes.model.LikesInteraction.LikesInteractionType
import net.cyritia.de.app.mvp.likes.presenter.LikesContract
import net.cyritia.de.app.mvp.likes.presenter.LikesPresenter
import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.util.getTag
import net.cyritia.de.app.view.SnackBarWrapper
import net.cyritia.de.app.view.recyclerview.EndlessRecyclerViewScrollListener

class LikesShowAllActivity : BaseActivity(), LikesContract.View,
    LikesAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    // presenter
    @Inject
    lateinit var presenter: LikesPresenter

    // views
    private lateinit var toolbarView: Toolbar
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeToRefresh: SwipeRefreshLayout
    private lateinit var progressView: RelativeLayout
    /**
     * Set once in onCreate from the intent extra. It decides both which presenter method loads
     * data and which title the toolbar shows.
     */
    private lateinit var currentInteractionType: LikesInteractionType
    internal lateinit var likesAdapter: LikesAdapter
    private lateinit var uiNavigator: UiNavigator

    /**
     * Page size for every request. The first load asks for offset 0 and count 20. Once 20 rows are
     * shown, the next scroll load asks for offset 20 and count 20.
     */
    internal val pageCount = 20

    @Inject
    lateinit var firebaseRemoteConfigManager: FirebaseRemoteConfigManager

    @Inject
    lateinit  var userModelHelper: UserModelHelper

    @Inject
    lateinit var userWrapper: UserWrapper

    @Inject
    lateinit var analyticsFactory: AnalyticsFactory

    override fun getToolbar(): Toolbar? {
        return findViewById(R.id.toolbar)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to finish before setViews, because building the adapter reads userWrapper
        // and userModelHelper.
        BaseApplication.getInstance().applicationComponent
            .plus(LikesModule(this))
            .inject(this)
        setContentView(R.layout.activity_likes_show_all)

        // Must be read before setViews, since the toolbar title is derived from it.
        currentInteractionType = retrieveExtra()

        setViews()

        uiNavigator = UiNavigator(this)
        presenter.onCreate(this)
        showProgress()
        // The initial load goes through the same path as a swipe refresh: clear the adapter, then
        // request from offset 0.
        onRefresh()

    }

    private fun setViews() {
        this.toolbarView = findViewById(R.id.show_more_activity_toolbar)
        recyclerView = findViewById(R.id.likes_type_recycler_view)
        swipeToRefresh = findViewById(R.id.likes_type_swipe_refresh)
        progressView = findViewById(R.id.loading_progress)

        // init recycler view
        likesAdapter = LikesAdapter(this, userWrapper.isSearchingForFemale,
            userWrapper.isPremium, userModelHelper.get().gender,
            userModelHelper.get().membershipType)
        recyclerView.adapter = likesAdapter

        // The scroll listener is attached only after the adapter is set, so that onLoadMore can
        // read likesAdapter.itemCount.
        setEndlessScrollListener(recyclerView)

        // init swipe to refresh
        swipeToRefresh.setOnRefreshListener(this)

        // init toolbar
        setSupportActionBar(toolbarView)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getTitleFromLikeInteractionType()

    }

    private fun setEndlessScrollListener(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager
        // Requires the recycler view to already carry a LinearLayoutManager, because setViews
        // assigns only the adapter in code.
        recyclerView.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                showProgress()
                // The listener's page number is ignored. The offset comes from how many rows the
                // adapter already holds, so a page that arrives short still yields the right next
                // offset.
                requestLikesBasedOnType(likesAdapter.itemCount, pageCount)
            }
        })
    }

    /**
     * Routes the request by interaction kind and passes the current network status to the
     * presenter. Any other kind only logs an error, so no callback follows and the progress view
     * stays as it was.
     */
    internal fun requestLikesBasedOnType(offset: Int, count: Int) {
        when (currentInteractionType) {
            LikesInteractionType.YOU_LIKE ->
                presenter.getLikedByMe(isNetworkStatusAvailable(), offset, count)
            LikesInteractionType.LIKED_ME -> {
                presenter.getLikesFromOthers(isNetworkStatusAvailable(), offset, count)
            }
            LikesInteractionType.MUTUAL_LIKE -> {
                presenter.getMutualLikes(isNetworkStatusAvailable(), offset, count)
            }
            else -> Log.e(getTag(javaClass), "getLikesBasedOnType : -> No likes type found")
        }
    }

    /**
     * Returns null for any kind outside the three handled ones, which leaves the toolbar title
     * blank.
     */
    private fun getTitleFromLikeInteractionType(): String? {
        return when (currentInteractionType) {
            LikesInteractionType.YOU_LIKE ->
                Language.translateKey("likes.header.you.like")
            LikesInteractionType.LIKED_ME ->
                Language.translateKey("likes.header.likes.you")
            LikesInteractionType.MUTUAL_LIKE ->
                Language.translateKey("likes.header.mutual.likes")
            else -> null
        }
    }

    // ======================= OVERRIDE UI FLOW RULES =================================

    private fun retrieveExtra() : LikesInteractionType{
        // The activity must be started through getStartIntent. Without the extra, casting null to
        // this non-null type throws in onCreate.
        return intent.getSerializableExtra(INTERACTION_TYPE) as LikesInteractionType
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow simply finishes this activity instead of navigating to a parent.
            android.R.id.home -> {
                finish(); return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRefresh() {
        // Old rows are removed before the response arrives, and the callbacks append. Together
        // this makes a refresh replace the list rather than duplicate it.
        likesAdapter.clearAll()
        requestLikesBasedOnType(0, pageCount)
    }

    override fun onLikeItemClicked(user: User, position: Int, likeItem: LikesAdapter.LikeItemViewHolder) {
        analyticsFactory.logEvent("likes_show_more_go_to_user_profile_open",
                "content_type", "opened")

        // The row is marked as viewed before the profile opens. A remote config flag chooses which
        // profile screen is used.
        likesAdapter.updateViewedUser(position)
        uiNavigator.showUserProfileForResult(this,
            user, firebaseRemoteConfigManager.getBoolean("Match_profile_new"))
    }

    // ======================= OVERRIDE CALLBACKS =====================================

    override fun likesInteractionListCallback(interactionList: List<LikesInteraction>) {

    }

    override fun mutualLikesCallback(interactionList: List<LikesInteraction>) {
        // Appends rather than replaces, so paging adds to the existing rows. It also stops the
        // swipe spinner, whichever action started the load.
        likesAdapter.addAll(interactionList)
        swipeToRefresh.isRefreshing = false
        hideProgress()
        analyticsFactory.logEvent("likes_show_more_mutual_likes_list_success",
            "content_type", "load")
    }

    /**
     * Same handling as the mutual callback, differing only in the analytics event name.
     */
    override fun likesFromOthersCallback(interactionList: List<LikesInteraction>) {
        likesAdapter.addAll(interactionList)
        swipeToRefresh.isRefreshing = false
        hideProgress()
        analyticsFactory.logEvent("likes_show_more_likes_from_others_list_success",
            "content_type", "load")
    }

    /**
     * Same handling as the other list callbacks, logged under the liked-by-me event.
     */
    override fun likedByMeCallback(interactionList: List<LikesInteraction>) {
        likesAdapter.addAll(interactionList)
        swipeToRefresh.isRefreshing = false
        hideProgress()
        analyticsFactory.logEvent("likes_show_more_liked_by_me_list_success",
            "content_type", "load")
    }

    /**
     * Lets the error model react first, then clears both loading indicators and shows a generic
     * error snackbar. Rows already loaded stay in the list.
     */
    override fun onError(errorModel: BaseCallback.ResponseErrorModel) {
        errorModel.handleErrors(this)
        swipeToRefresh.isRefreshing = false
        hideProgress()
        SnackBarWrapper.show(this, Language.translateKey("common.ajax.error.default.title"), SnackBarWrapper.negativeColor)
        analyticsFactory.logEvent("likes_show_more_list_fail",
            "content_type", "load")
    }

    override fun showProgress() {
        // When offline, the spinner is not shown, but the request still goes to the presenter with
        // a false network flag.
        if (isNetworkStatusAvailable()) {
            progressView.visibility = View.VISIBLE
        }
    }

    override fun hideProgress() {
        progressView.visibility = View.GONE
    }

    companion object {

        const val INTERACTION_TYPE = "INTERACTION_TYPE"

        /**
         * Builds the only intent this activity expects. The kind is stored under INTERACTION_TYPE
         * for retrieveExtra to read back.
         */
        fun getStartIntent(from: Context?, likesInteractionType: LikesInteractionType): Intent {
            val intent = Intent(from, LikesShowAllActivity::class.java)
            intent.putExtra(INTERACTION_TYPE, likesInteractionType as Serializable)
            return intent
        }
    }

    /**
     * The "show more" action has no effect here, because this screen already lists every item of
     * its kind.
     */
    override fun onShowMoreClicked(interactionType: LikesInteractionType, previousItemType: LikesInteractionType) {
        // ignore click
    }
}
