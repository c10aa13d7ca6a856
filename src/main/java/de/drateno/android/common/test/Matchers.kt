/*
 * Factory functions for the view matchers in this package, with overloads that resolve string
 * resources and then delegate to the String versions.
 */
package de.drateno.android.common.test

import android.content.res.Resources
import android.view.View
import androidx.annotation.StringRes
import androidx.test.InstrumentationRegistry
import org.hamcrest.Matcher
import org.hamcrest.Matchers
import org.threeten.bp.LocalDate

/**
 * matcher for drawable
 * @param resourceId id of the drawable
 */
fun withDrawable(resourceId: Int): Matcher<View> = DrawableMatcher(resourceId)

fun withHint(string: String): Matcher<View> = TextLayoutInputHintMatcher(string)

/**
 * getTargetContext resolves the string from the app under test, not the test package.
 */
fun withHint(@StringRes stringRes: Int): Matcher<View> =
        InstrumentationRegistry.getTargetContext().getString(stringRes).let {
            withHint(it)
        }

fun withError(matcher: Matcher<String>): Matcher<View> = TextLayoutInputErrorTextMatcher(matcher);
/**
 * Wraps the string in an equality matcher.
 */
fun withError(string: String) = withError(Matchers.`is`(string))

fun withError(@StringRes stringRes: Int): Matcher<View> =
        InstrumentationRegistry.getTargetContext().getString(stringRes).let {
            withError(it)
        }

/**
 * Returns a new stateful matcher each call, so every check starts unmatched.
 */
fun first(expected: Matcher<View>) = FirstMatcher(expected)

fun withOneOfTextOptions(vararg text: String): Matcher<View> = TextViewTextMatcher(*text)

/**
 * Each id is resolved with the supplied Resources before reaching TextViewTextMatcher.
 */
fun withOneOfTextOptions(resources: Resources, vararg res: Int) =
        TextViewTextMatcher(*res.map(resources::getString).toTypedArray())

/**
 * Offers four renderings: day/month or month/day, each with the full year or year % 1000, which
 * turns 2019 into 19; day and month are not zero-padded.
 */
fun withOneOfDateOptions(date: LocalDate): Matcher<View> {
    return date.run {
        TextViewTextMatcher(
                "$dayOfMonth/${month.value}/$year",
                "${month.value}/$dayOfMonth/$year",
                "$dayOfMonth/${month.value}/${year % 1000}",
                "${month.value}/$dayOfMonth/${year % 1000}"
        )
    }
}
