/*
 * Tests TagGroup on its own with a plain Application: clicks toggle tags through the listener
 * while selectedTags keeps the tags' own order, and layout moves a tag that doesn't fit into a new
 * row.
 */
package net.cyritia.de.app.view

import android.app.Application
import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TagGroupTest {

    /**
     * A new group with three tags for each test, because JUnit builds the class anew for every
     * test.
     */
    private val group = TagGroup(RuntimeEnvironment.getApplication()).apply {
        setTags(listOf("hiking", "music", "travel"))
    }

    @Test
    fun clickedTagsToggleAndSelectedTagsKeepTheirOrder() {
        // As the tag edit dialog wires it.
        group.setOnTagClickListener { it.isSelected = !it.isSelected }
        // Clicks travel, hiking, music and music again; music ends deselected, and hiking is still
        // listed before travel.
        group.getTagAt(2).performClick()
        group.getTagAt(0).performClick()
        group.getTagAt(1).performClick()
        group.getTagAt(1).performClick()
        assertEquals(listOf("hiking", "travel"), group.selectedTags)
        assertEquals(listOf("hiking", "music", "travel"), group.tags.toList())
    }

    @Test
    fun aTagThatDoesNotFitStartsTheNextRow() {
        val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        // An unbounded first pass puts all three tags in one row, which yields the spacing between
        // tags.
        group.measure(unspecified, unspecified)
        group.layout(0, 0, group.measuredWidth, group.measuredHeight)
        val (first, second, third) = (0..2).map { group.getTagAt(it) }
        val spacing = second.left - first.right
        // Just wide enough for the first two tags and one gap, so the third can't fit.
        val width = first.measuredWidth + spacing + second.measuredWidth
        group.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), unspecified)
        group.layout(0, 0, group.measuredWidth, group.measuredHeight)

        assertEquals(listOf(0, 0), listOf(first.top, second.top))
        assertEquals(first.right + spacing, second.left)
        // The third tag starts a new row at the left edge, below the first.
        assertEquals(0, third.left)
        assertEquals(true, third.top >= first.bottom)
        // The group's height ends at the bottom of the last row.
        assertEquals(third.bottom, group.measuredHeight)
    }
}
