/*
 * Selects a bottom TabLayout tab by comparing each tab's tag with a string, usually one of the TAG
 * constants below; a null layout or an unmatched tag changes nothing.
 */
package net.cyritia.de.app.mvp.navigation.view

import com.google.android.material.tabs.TabLayout

object BottomNavBarHelper {
    const val TAG_MATCHES_TAB = "tag_matches_tab"
    const val TAG_OPEN_SEARCH_TAB = "tag_open_search_tab"
    const val TAG_INBOX_TAB = "tag_inbox_tab"
    const val TAG_KISMET_TAB = "tag_kismet_tab"
    const val TAG_PROFILE_TAB = "tag_profile_tab"

    fun setSelectedTab(tabLayoutBottom: TabLayout?, tag: String) {
        tabLayoutBottom?.apply {
            for (i in 0 until tabCount) {
                val tab = getTabAt(i)
                // Every matching tab is selected in index order, so if two tabs share a tag, the
                // later one stays selected.
                if (tab != null && tag == tab.tag) {
                    tab.select()
                }
            }
        }
    }
}
