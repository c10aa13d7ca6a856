/*
 * Hosts three people tabs (matches, likes, visitors) in a ViewPager2 and moves to the tab stored
 * under KEY_SELECTED_TAB in the fragment arguments. newInstance seeds that argument, setupTabs
 * wires the pager and tab titles once the view exists, and update or showTab read the argument
 * back to switch pages. The stored position is the shared state: showTab overwrites it, so a later
 * update lands on the same tab.
 */
package net.cyritia.de.app.mvp.people

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator

import javax.inject.Inject

import kotlinx.coroutines.delay

import net.cyritia.de.app.R
import net.cyritia.de.app.base.BaseFragment
import net.cyritia.de.app.dagger.component.ApplicationComponent
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.mvp.matches.MatchesFragment
import net.cyritia.de.app.mvp.people.presenter.PeoplesContract
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.view.SnackBarWrapper

class PeopleFragment : BaseFragment(R.layout.fragment_people), MatchesFragment.ChangeTabListener,
    PeoplesContract.View {

    companion object {
        const val KEY_SELECTED_TAB = "selected_tab"

        /**
         * These positions must match the order in which PeopleTabAdapter creates its fragments.
         */
        const val MATCHES_TAB = 0
        const val LIKES_TAB = 1
        const val VISITORS_TAB = 2

        fun newInstance(position: Int): PeopleFragment {
            return PeopleFragment().apply {
                arguments = bundleOf(KEY_SELECTED_TAB to position)
            }
        }
    }

    @Inject
    lateinit var userModelHelper: UserModelHelper

    private val binding by PeopleFragmentBindingDelegate(this)

    private val uiNavigator by lazy {
        UiNavigator(activity as Context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().setTitle(Language.translateKey("people.title"))

        setupTabs()
    }

    override fun update() {
        updateSelectedTab(withDelay = true)
    }

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }

    private fun setupTabs() {
        val adapter = PeopleTabAdapter(this)
        binding.pager.adapter = adapter
        // Keeping as many pages alive as the adapter has (3) means no tab is destroyed when the
        // user swipes away from it.
        binding.pager.offscreenPageLimit = adapter.itemCount

        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.text = when (position) {
                MATCHES_TAB ->
                    Language.translateKey("people.matches")
                LIKES_TAB ->
                    Language.translateKey("people.favorites")
                VISITORS_TAB ->
                    Language.translateKey("people.visitors")
                else -> error("Invalid position")
            }
        }.attach()

        // Applies the requested tab right after the pager is attached; with a nonzero start tab
        // this first waits 500 ms.
        update()
    }

    /**
     * Returns early without a view because binding needs one, and the switch itself runs only once
     * the lifecycle is resumed. A missing key reads as 0, the matches tab, which is shown without
     * delay; for example, position 2 reached via update waits 500 ms, then scrolls to visitors.
     */
    private fun updateSelectedTab(withDelay: Boolean) {
        if (view == null) return
        lifecycleScope.launchWhenResumed {
            arguments?.let { bundle ->
                val pos = bundle.getInt(KEY_SELECTED_TAB)
                if (pos != 0 && withDelay) {
                    delay(500)
                }
                binding.pager.setCurrentItem(pos, true)
            }
        }
    }

    fun showTab(selectedTab: Int) {
        // If the fragment has no arguments, the tab is not stored and the later switch does
        // nothing.
        arguments?.putInt(KEY_SELECTED_TAB, selectedTab)
        updateSelectedTab(withDelay = false)
    }

    override fun goToProfileVisitors() {
        showTab(VISITORS_TAB)
    }

    override fun showProgress() {

    }

    override fun hideProgress() {

    }

    override fun onError() {
        SnackBarWrapper.show(
            requireActivity(),
            Language.translateKey("common.ajax.error.default.title"),
            SnackBarWrapper.negativeColor
        )
    }
}
