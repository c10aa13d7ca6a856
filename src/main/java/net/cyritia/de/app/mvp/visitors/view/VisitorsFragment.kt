/*
 * Shows the users who visited the current user's profile, in a fragment whose ViewSwitcher flips
 * between a list and an explanatory panel with one action button. Dependencies are injected
 * through a subcomponent built with VisitorsModule. onCreateView registers the fragment with the
 * presenter and asks it to load visitors; the presenter answers through addVisitors, onError,
 * showProgress and hideProgress. Swipe-to-refresh restarts loading, and the endless scroll
 * listener asks for more. After each load and on resume, updateEmptyView chooses between the list
 * and one of three panels, based on premium status, list size and whether a profile picture is
 * set.
 */
package net.cyritia.de.app.mvp.visitors.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.spark.common.UserWrapper
import com.spark.common.managers.FirebaseRemoteConfigManager

import javax.inject.Inject

import net.cyritia.de.app.R
import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.base.BaseFragment
import net.cyritia.de.app.dagger.component.ApplicationComponent
import net.cyritia.de.app.dagger.module.VisitorsModule
import net.cyritia.de.app.extensions.isNetworkStatusAvailable
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.app.mvp.visitors.model.VisitorsInteraction
import net.cyritia.de.app.mvp.visitors.presenter.VisitorsContract
import net.cyritia.de.app.mvp.visitors.presenter.VisitorsPresenter
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.view.SnackBarWrapper
import net.cyritia.de.app.view.recyclerview.EndlessRecyclerViewScrollListener

class VisitorsFragment : BaseFragment(),
        VisitorsContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        VisitorsAdapter.OnItemClickListener {

    @Inject
    lateinit var analyticsFactory: AnalyticsFactory

    @Inject
    lateinit var userWrapper: UserWrapper

    @Inject
    lateinit var userModelHelper: UserModelHelper

    @Inject
    lateinit var firebaseRemoteConfigManager: FirebaseRemoteConfigManager

    /**
     * Filled, like the other injected fields, by injectDependencies. The presenter must not be
     * used before that has run.
     */
    @Inject
    protected lateinit var presenter: VisitorsPresenter

    private lateinit var swipeToRefresh: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var visitorsAdapter: VisitorsAdapter
    private lateinit var viewSwitcher: ViewSwitcher
    /**
     * Created from the hosting activity in onCreateView. The panel actions in alternatives read
     * this property only when their button is clicked.
     */
    lateinit var uiNavigator: UiNavigator
    private lateinit var progressView: RelativeLayout
    private lateinit var ltAlternative: LinearLayout

    private lateinit var tvTitle: TextView
    private lateinit var tvSubtitle: TextView
    private lateinit var btnAction: Button

    /**
     * The order of steps matters. ltAlternative must be found before its children are. The adapter
     * and layout manager must exist before the scroll listener casts the layout manager. update()
     * reads the adapter and switcher, so it runs last. The presenter is given the current network
     * state rather than checking it itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_visitors, container, false)

        ltAlternative = root.findViewById(R.id.lt_alternative)
        initAlternativeView()

        presenter.onCreate(this)
        uiNavigator = UiNavigator(activity)
        swipeToRefresh = root.findViewById(R.id.visitors_swipe_refresh)
        recyclerView = root.findViewById(R.id.visitors_recycler_view)
        viewSwitcher = root.findViewById(R.id.view_switcher)
        progressView = root.findViewById(R.id.loading_progress)

        initRecyclerView()
        setEndlessScrollListener(recyclerView)
        swipeToRefresh.setOnRefreshListener(this)

        showProgress()
        presenter.loadVisitors(requireActivity().isNetworkStatusAvailable())
        analyticsFactory.logEvent("visitors_tab_open", "content_type", "opened")

        update()

        return root
    }


    private fun initAlternativeView() {
        tvTitle = ltAlternative.findViewById(R.id.tvTitle)
        tvSubtitle = ltAlternative.findViewById(R.id.tvSubtitle)
        btnAction = ltAlternative.findViewById(R.id.btnAction)
    }

    /**
     * Re-evaluates which view to show without logging analytics, because the call from
     * onCreateView through update() already logged the panel.
     */
    override fun onResume() {
        super.onResume()
        updateEmptyView(false)
    }

    /**
     * The adapter is given the search preference, premium flag, gender and membership type once,
     * at creation. onRefresh reuses this adapter, so later changes to those values are not passed
     * to it while this view exists.
     */
    private fun initRecyclerView() {
        visitorsAdapter = VisitorsAdapter(
                this,
                userWrapper.isSearchingForFemale,
                userWrapper.isPremium,
                userModelHelper.get().gender,
                userModelHelper.get().membershipType
        )
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = visitorsAdapter
    }

    /**
     * The adapter is emptied and presenter.init() runs before the reload, so the new results
     * replace the old rows instead of being appended to them.
     */
    override fun onRefresh() {
        swipeToRefresh.isRefreshing = true
        visitorsAdapter.clearAll()
        presenter.init()
        presenter.loadVisitors(requireActivity().isNetworkStatusAvailable())
    }

    /**
     * The profile opens for a result, with its layout chosen by the "Match_profile_new"
     * remote-config flag. The row at position is then marked as viewed in the adapter.
     */
    override fun onVisitorItemClicked(user: User, position: Int, visitorItem: VisitorsAdapter.VisitorItemViewHolder) {
        analyticsFactory.logEvent("visitors_go_to_user_profile_open", "content_type", "opened")
        uiNavigator.showUserProfileForResult(this, user, firebaseRemoteConfigManager.getBoolean("Match_profile_new"), false, 0)
        visitorsAdapter.updateViewedUser(position)
    }

    /**
     * Rows are added only for premium users with a non-empty result. The spinner and progress view
     * are cleared in every case, and update() then picks the list or a panel.
     */
    override fun addVisitors(visitors: List<VisitorsInteraction>) {
        if (userModelHelper.isPremium && visitors.isNotEmpty()) {
            visitorsAdapter.addAll(visitors)
            analyticsFactory.logEvent("visitors_receive_list_success", "content_type", "load")
        }
        swipeToRefresh.isRefreshing = false
        hideProgress()
        update()
    }

    override fun update() {
        updateEmptyView(true)
    }

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        applicationComponent.plus(VisitorsModule(this)).inject(this)
    }

    /**
     * A ViewSwitcher holds two children, so nextView is whichever one is hidden. If id already
     * belongs to the shown child, nextView does not match and nothing changes, which makes
     * repeated calls harmless.
     */
    private fun switchTo(id: Int) {
        if (viewSwitcher.nextView.id == id) {
            viewSwitcher.showNext()
        }
    }

    /**
     * The presenter's error is handled and a translated snackbar is shown. The refresh spinner and
     * progress view are left as they are.
     */
    override fun onError(responseErrorModel: BaseCallback.ResponseErrorModel) {
        responseErrorModel.handleErrors(activity)
        SnackBarWrapper.show(activity, Language.translateKey("common.ajax.error.default.title"),
                SnackBarWrapper.negativeColor)
        analyticsFactory.logEvent("visitors_receive_list_fail", "content_type", "load")
    }

    /**
     * Not premium shows panel 0, the paywall. Premium with an empty list shows panel 1, photo
     * upload, when no profile picture is set, or panel 2, own profile, otherwise. Premium with
     * rows switches to the list. For example, premium, 0 rows and a picture set gives panel 2. The
     * indices must match the order in alternatives.
     */
    private fun updateEmptyView(isSendingAnalytics: Boolean) {
        if (userModelHelper.isPremium && visitorsAdapter.itemCount > 0) {
            switchTo(R.id.visitors_recycler_view)
        }
        if (!userModelHelper.isPremium) {
            showAlternativeView(alternatives.value[0])
            if (isSendingAnalytics) {
                analyticsFactory.logEvent("visitors_get_premium_open", "content_type", "opened")
            }
        } else {
            if (visitorsAdapter.itemCount == 0) {
                if (!userModelHelper.get().profilePictureSet) {
                    showAlternativeView(alternatives.value[1])
                    if (isSendingAnalytics) {
                        analyticsFactory.logEvent("visitors_upload_photo_open", "content_type", "opened")
                    }
                } else {
                    showAlternativeView(alternatives.value[2])
                    if (isSendingAnalytics) {
                        analyticsFactory.logEvent("visitors_go_to_my_profile_open", "content_type", "opened")
                    }
                }
            }
        }
    }

    /**
     * onLoadMore ignores its page and count arguments. It asks the presenter for another load
     * exactly as the first load does, passing only the network state.
     */
    private fun setEndlessScrollListener(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : EndlessRecyclerViewScrollListener(recyclerView.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                showProgress()
                presenter.loadVisitors(activity!!.isNetworkStatusAvailable())
            }
        })
    }

    /**
     * The progress view is shown only when the network is reachable. hideProgress, by contrast,
     * always hides it.
     */
    override fun showProgress() {
        if (requireActivity().isNetworkStatusAvailable()) {
            progressView.setVisibility(View.VISIBLE)
        }
    }

    override fun hideProgress() {
        progressView.setVisibility(View.GONE)

    }

    /**
     * The stored strings are translation keys, resolved through Language at display time. The
     * click listener is replaced on each call, so the button always runs the action of the panel
     * shown last.
     */
    private fun showAlternativeView(value: AlternativeType) {
        switchTo(R.id.lt_alternative)
        tvTitle.text = Language.translateKey(value.title)
        tvSubtitle.text = Language.translateKey(value.subTitle)
        btnAction.text = Language.translateKey(value.actionTitle)
        btnAction.setOnClickListener(value.action)
    }

    /**
     * Built on first access, from updateEmptyView. The list order is significant: updateEmptyView
     * addresses entries by index 0, 1 and 2.
     */
    private val alternatives: Lazy<List<AlternativeType>> = lazy {
        listOf<AlternativeType>(
                AlternativeType("visitors.basic.empty.view.title",
                        "visitors.basic.empty.view.locked.description",
                        "visitors.basic.empty.get.premium",
                        {
                            uiNavigator.showPaywall(false)
                        }),
                AlternativeType("visitors.incomplete.empty.view.title",
                        "visitors.incomplete.empty.view.description",
                        "visitors.incomplete.empty.view.photo.upload",
                        {
                            uiNavigator.startPhotoUploadActivity();
                        }),
                AlternativeType("visitors.empty.view.title",
                        "visitors.empty.view.description",
                        "visitors.empty.profile",
                        {
                            uiNavigator.showProfile(true);
                        })
        )
    }

    /**
     * One explanatory panel: translation keys for the title, subtitle and button label, plus the
     * click handler for the button.
     */
    private data class AlternativeType(
            val title: String,
            val subTitle: String,
            val actionTitle: String,
            val action: ((View) -> Unit)

    )

    companion object {

        const val VISITORS_PAGE_COUNT = 20
        /**
         * The simple class name, here "VisitorsFragment".
         */
        val TAG: String = VisitorsFragment::class.java.getSimpleName()
    }
}
