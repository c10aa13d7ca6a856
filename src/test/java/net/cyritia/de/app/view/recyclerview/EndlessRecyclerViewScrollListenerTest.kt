/*
 * Tests EndlessRecyclerViewScrollListener on a bare RecyclerView with fixed-height rows.
 * onLoadMore fires once a scroll leaves five rows below the last visible one. It doesn't fire
 * again until the item count grows, and the page number counts up each time. After the count
 * shrinks on a reset, a relayout starts again at page 1.
 */
package net.cyritia.de.app.view.recyclerview

import android.app.Application
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EndlessRecyclerViewScrollListenerTest {

    /** Rows 10 px high in a list 100 px high: ten rows show at a time. */
    private class Rows(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * count is a var, so the test can grow or shrink it before notifying.
         */
        override fun getItemCount() = count
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context).apply {
                // Fixed 10 px rows against the 100 px list decide which row is the last visible
                // one after each scroll.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10)
            }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    private fun RecyclerView.layOut() {
        // An exact 100 by 100 measure and layout, repeated after each data change so the new rows
        // are laid out.
        measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY))
        layout(0, 0, 100, 100)
    }

    @Test
    fun asksForEachPageOnceAtTheThresholdAndStartsAgainAfterARefresh() {
        val context = RuntimeEnvironment.getApplication()
        val rows = Rows(20)
        val layoutManager = LinearLayoutManager(context)
        // Every onLoadMore call as page and total count, in order.
        val calls = mutableListOf<Pair<Int, Int>>()
        val list = RecyclerView(context).apply {
            this.layoutManager = layoutManager
            adapter = rows
            addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    calls += page to totalItemsCount
                }
            })
            layOut()
        }
        list.scrollBy(0, 50) // last visible row 14: 6 rows left, above the threshold
        assertEquals(emptyList<Pair<Int, Int>>(), calls)
        list.scrollBy(0, 10) // last visible row 15: 5 rows left
        list.scrollBy(0, 20) // still waiting for that page
        // The scrolls so far gave one call: page 1 at a total of 20.
        assertEquals(listOf(1 to 20), calls)

        rows.count = 40
        rows.notifyItemRangeInserted(20, 20)
        list.layOut()
        list.scrollBy(0, 170) // last visible row 34
        assertEquals(listOf(1 to 20), calls)
        list.scrollBy(0, 10) // row 35: 5 rows left
        // Page 2, at the new total of 40.
        assertEquals(listOf(1 to 20, 2 to 40), calls)

        rows.count = 3 // refreshed: the list starts over
        rows.notifyDataSetChanged()
        list.layOut()
        // This call comes from layOut alone, with no scroll: once the count falls below the
        // earlier total, the listener starts again at page 1.
        assertEquals(listOf(1 to 20, 2 to 40, 1 to 3), calls)
    }
}
