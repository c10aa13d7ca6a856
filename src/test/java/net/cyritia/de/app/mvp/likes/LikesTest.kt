/*
 * Checks the likes tab of the main screen and its "show all" screen against members seeded on the
 * test backend. The test adds three more likes for Anna and logs in as her. It then reads the
 * tab's sections in order and opens the full list from the last row.
 */
package net.cyritia.de.app.mvp.likes

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.likes.view.LikesShowAllActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LikesTest {

    @get:Rule
    val app = AppDriver()

    /** The texts of [list]'s rows: section headers, members' nicknames and "show all". */
    private fun rows(list: Int) = (0 until app.view<RecyclerView>(list).adapter!!.itemCount).map {
        val row = app.row(list, it)
        (row.findViewById<TextView>(R.id.likes_user_name) ?: row.findViewById(R.id.likes_header_title)
            ?: row.findViewById(R.id.likes_show_more)).text.split(",")[0]
    }

    @Test
    fun likesTabShowsThreeListsAndShowAll() {
        // four members like Anna: the list shows three and a "show all" row
        listOf(105L, 106L, 107L).forEach { app.backend.store.favourites += it to 101L }
        // The favourites are added before launch, so the likes are on the server before the app
        // first asks for them.
        app.launch()
        app.logIn("anna@example.com", "anna1234")
        // Index 1 is the likes tab, judged by the list the test then waits for.
        app.view<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        val list = app.view<RecyclerView>(R.id.likes_recycler_view)
        // The list fills only after the server answers, so reading it before it is shown and
        // non-empty would see no rows.
        app.waitFor { list.isShown && list.adapter!!.itemCount > 0 }
        assertEquals(listOf("Mutual likes", "Ben", "You like", "David", "Likes you", "Chris", "Emil", "Felix", "Show all"),
            rows(R.id.likes_recycler_view))
        // The last adapter position is the "show all" row, as the expected list above shows.
        app.row(R.id.likes_recycler_view, list.adapter!!.itemCount - 1).performClick()
        assertEquals(LikesShowAllActivity::class.java, app.next().javaClass)
        app.waitFor { app.view<RecyclerView>(R.id.likes_type_recycler_view).adapter!!.itemCount > 0 }
        // Four likers appear here where the tab showed three, so only the tab's section stops at
        // three rows.
        assertEquals(listOf("Chris", "Emil", "Felix", "Greta"), rows(R.id.likes_type_recycler_view))
    }
}
