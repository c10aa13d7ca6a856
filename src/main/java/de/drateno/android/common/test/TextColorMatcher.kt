/*
 * Matches a TextView whose current text color equals the given ARGB int exactly; other views fail.
 */
package de.drateno.android.common.test

import android.view.View
import android.widget.TextView
import org.hamcrest.Description
import org.hamcrest.TypeSafeMatcher

class TextColorMatcher(val expectedColor: Int) : TypeSafeMatcher<View>() {
    override fun describeTo(description: Description?) {
        description?.appendText("with font size " + expectedColor)
    }

    override fun matchesSafely(item: View): Boolean {
        if (item !is TextView) return false
        // currentTextColor is the color for the view's present drawable state.
        return item.currentTextColor == expectedColor
    }
}
