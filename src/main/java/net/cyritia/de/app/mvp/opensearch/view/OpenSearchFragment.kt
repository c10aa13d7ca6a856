/*
 * Hosts the open search screen: it is injected when attached, then onCreateView hands the
 * presenter this view, sets up a two-column grid with the adapter and starts a search. The
 * presenter answers through the OpenSearchContract.View methods, which drive the progress view,
 * errors and the result list, and the result list in turn toggles an empty state. Taps on a result
 * open a profile or a chat through UiNavigator and log an analytics event. The filter page returns
 * under FILTER_RESULT, and only a successful return runs a new search.
 */
package net.cyritia.de.app.mvp.opensearch.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.spark.common.UserWrapper
import com.spark.common.managers.FirebaseRemoteConfigManager

import javax.inject.Inject

import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.mvp.opensearch.presenter.OpenSearchContract
import net.cyritia.de.app.mvp.opensearch.presenter.OpenSearchPresenter
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.view.SnackBarWrapper

class OpenSearchFragment : Fragment(), OpenSearchContract.View,
    OpenSearchAdapter.OnSearchListUserListener {

    @Inject
    lateinit var presenter: OpenSearchPresenter

    @Inject
    lateinit var userModelHelper: UserModelHelper

    @Inject
    lateinit var userWrapper: UserWrapper

    @Inject
    lateinit var firebaseRemoteConfigManager: FirebaseRemoteConfigManager

    @Inject
    lateinit var analyticsFactory: AnalyticsFactory
    private lateinit var emptyView: View

    private lateinit var progressView: View

    /**
     * Lazy so it is built only after onAttach has injected userWrapper and userModelHelper; the
     * flags read here stay fixed for this adapter's lifetime.
     */
    private val adapter: OpenSearchAdapter by lazy {
        OpenSearchAdapter(
            listener = this,
            isSearchingForFemale = userWrapper.isSearchingForFemale,
            isPremium = userWrapper.isPremium,
            userGender = userModelHelper.get().gender,
            userMembershipType = userModelHelper.get().membershipType
        )
    }
    private val columnCount = 2
    private val navigator by lazy {
        UiNavigator(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the filter item does not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_open_search, container, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        bindEmptyView(view)
        progressView = view.findViewById(R.id.loading_progress)

        // Gives the presenter its view before search is called, since results come back through
        // this fragment's callbacks.
        presenter.onCreate(this)
        recyclerView.layoutManager = GridLayoutManager(view.context, columnCount)
        recyclerView.adapter = adapter
        presenter.search()
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before onCreateView uses presenter and before the lazy adapter
        // reads the injected helpers.
        BaseApplication.getInstance().applicationComponent.inject(this)
    }

    override fun onClick(profile: Profile?) {
        // Whether the new profile screen is used comes from the remote config key
        // Match_profile_new; COME_FROM_OPEN_SEARCH is passed along, and onActivityResult does not
        // act on it.
        navigator.showUserProfileForResult(
            this,
            profile as User?,
            firebaseRemoteConfigManager.getBoolean("Match_profile_new"),
            true,
            COME_FROM_OPEN_SEARCH
        )
        analyticsFactory.logEvent(
            "open_search_open_profile",
            "content_type",
            "opened"
        )
    }

    override fun sendMessage(profile: Profile?) {
        // When profile or its userId is null, no chat opens, but the event below is still logged.
        profile?.userId?.toLong()?.let { navigator.showChat(true, it) }
        analyticsFactory.logEvent(
            "open_search_send_message",
            "content_type",
            "opened"
        )
    }

    override fun showError(model: BaseCallback.ResponseErrorModel) {
        // The error model handles the error against the activity first, then its status message is
        // shown in a snackbar.
        model.handleErrors(activity)
        SnackBarWrapper.show(
            activity,
            model.statusMessage,
            SnackBarWrapper.positiveColor
        )
    }

    override fun showProgress() {
        progressView.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressView.visibility = View.GONE
    }

    /**
     * The count is checked after the replace, so an empty result shows the empty view with its
     * filter button, and any result hides it.
     */
    override fun onSearchResult(profiles: List<Profile>) {
        adapter.addUsers(profiles)
        if (adapter.itemCount == 0) {
            emptyView.visibility = View.VISIBLE
        } else {
            emptyView.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Only a successful return from the filter page reruns the search; any other result keeps
        // the current list.
        if (requestCode == FILTER_RESULT && resultCode == Activity.RESULT_OK) {
            presenter.search()
        }
    }

    companion object {

        /**
         * Used by both the menu item and the empty-view button, so both routes lead to the same
         * onActivityResult branch.
         */
        const val FILTER_RESULT = 3245
        private const val COME_FROM_OPEN_SEARCH = 4356

        private const val ARG_COLUMN_COUNT = "column-count"

        fun newInstance(columnCount: Int): OpenSearchFragment {
            return OpenSearchFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_COLUMN_COUNT, columnCount)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_open_search, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Consumes only the filter item; any other item goes to the default handling.
        if (item.itemId == R.id.filter) {
            navigator.openFilterPage(this, FILTER_RESULT)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Fills the empty view's title, subtitle and button from translation keys; its button opens
     * the same filter page as the menu item.
     */
    private fun bindEmptyView(view: View) {
        emptyView = view.findViewById(R.id.emptyView)

        val titleView: TextView = emptyView.findViewById(R.id.tvTitle)
        val subTitleView: TextView = emptyView.findViewById(R.id.tvSubtitle)
        val button: Button = emptyView.findViewById(R.id.btnAction)

        titleView.text = Language.translateKey("search.criteria.title")
        subTitleView.text = Language.translateKey("suggestions.hint.text.detail")
        button.text = Language.translateKey("suggestions.hint.button.title")
        button.setOnClickListener {
            navigator.openFilterPage(this, FILTER_RESULT)
        }
    }

    override fun onDestroy() {
        // The presenter is told first, before the fragment's own teardown in super.onDestroy.
        presenter.onDestroy()
        super.onDestroy()
    }
}
