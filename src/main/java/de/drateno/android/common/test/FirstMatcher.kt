/*
 * Matcher that accepts only the first view satisfying the wrapped matcher, letting Espresso pick
 * one of several equal views.
 */
package de.drateno.android.common.test

import android.view.View
import org.hamcrest.Description
import org.hamcrest.Matcher
import org.hamcrest.TypeSafeMatcher

class FirstMatcher(private val expected: Matcher<View>)
    : TypeSafeMatcher<View>() {
    /**
     * Set on the first match and never reset, so an instance matches at most one view in its
     * lifetime.
     */
    private var first = false

    override fun describeTo(description: Description?) {
        description?.appendText("Matcher.first( " + expected.toString() + " )")
    }

    override fun matchesSafely(item: View): Boolean {
        if (expected.matches(item) && !first) {
            return true.also { first = true }
        }
        return false
    }
}
