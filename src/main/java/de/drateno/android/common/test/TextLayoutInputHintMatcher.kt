/*
 * Matches a TextInputLayout whose hint equals the expected string; other views fail.
 */
package de.drateno.android.common.test

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import org.hamcrest.Description
import org.hamcrest.TypeSafeMatcher

class TextLayoutInputHintMatcher(val expectedString: String) :

        TypeSafeMatcher<View>() {

    override fun matchesSafely(item: View): Boolean {
        if (item !is TextInputLayout) return false

        val hint: CharSequence? = item.hint
        // Kotlin == calls the hint's equals, so a null hint never matches.
        return hint != null && hint == expectedString
    }

    override fun describeTo(description: Description?) {
        description?.appendText("with hint string:" + expectedString)
    }
}
