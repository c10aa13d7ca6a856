/*
 * Hamcrest view matcher that passes only a TextView whose text contains at least one of the
 * expected strings.
 */
package de.drateno.android.common.test

import android.view.View
import android.widget.TextView
import org.hamcrest.Description
import org.hamcrest.TypeSafeMatcher

class TextViewTextMatcher(vararg val expectedString: String) : TypeSafeMatcher<View>() {

    override fun describeTo(description: Description?) {
        description?.appendText("with string from list: [")
        for (input in expectedString) {
            description?.appendText("$input ")
        }
        description?.appendText("]")
    }

    override fun matchesSafely(item: View?): Boolean {

        if (item !is TextView) {
            return false
        }

        val text = item.text

        // This is a substring test, so expected "out" matches the text "Log out". With no expected
        // strings the filtered list is empty, so no view matches.
        return text != null && expectedString.toList()
            .filter {
                text.contains(it)
            }.isNotEmpty()
    }
}
