/*
 * Matches a TextInputLayout whose error text satisfies a string matcher; other views fail.
 */
package de.drateno.android.common.test

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import org.hamcrest.Description
import org.hamcrest.Matcher
import org.hamcrest.SelfDescribing
import org.hamcrest.TypeSafeMatcher

class TextLayoutInputErrorTextMatcher(val matcher: Matcher<String>) :

        TypeSafeMatcher<View>() {

    override fun matchesSafely(item: View): Boolean {
        if (item !is TextInputLayout) return false

        // error is null when no error is shown; the matcher receives the value unchanged.
        return matcher.matches(item.error)
    }

    override fun describeTo(description: Description) {
        // The inner matcher's own description follows this prefix.
        description.appendText("with error string: ")
        (matcher as SelfDescribing)
                .let(description::appendDescriptionOf)
    }
}
