/*
 * Supplies the three People tab pages to ViewPager2 in a fixed order matching PeopleFragment's tab
 * constants; any other position throws IllegalStateException via error.
 */
package net.cyritia.de.app.mvp.people

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import net.cyritia.de.app.mvp.likes.view.LikesFragment
import net.cyritia.de.app.mvp.matches.MatchesFragment
import net.cyritia.de.app.mvp.visitors.view.VisitorsFragment

class PeopleTabAdapter(parent: Fragment) : FragmentStateAdapter(parent) {
    /**
     * PeopleFragment also uses this count as the pager's offscreen page limit.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> MatchesFragment()
            1 -> LikesFragment()
            2 -> VisitorsFragment()
            else -> error("Invalid position")
        }
    }
}
