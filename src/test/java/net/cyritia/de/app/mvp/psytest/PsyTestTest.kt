/*
 * Tests the personality test with the steps from PsyTestSteps. A member with an unfinished test
 * logs in and answers each chapter's questions, which are found by their tags, then presses the
 * next-page control. The answers are read back from the store's member record, keyed by question
 * key. Other tests cover the following: a Page surviving a Parcel round trip through Parceler, a
 * missing nickname keeping the chapter open, a test begun on the web being restarted or declined
 * at login, and the test's logout menu.
 */
package net.cyritia.de.app.mvp.psytest

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.os.Looper
import android.os.Parcel
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.deeplink.open
import net.cyritia.de.app.mvp.deeplink.started
import net.cyritia.de.app.mvp.login.view.LoginActivity
import net.cyritia.de.app.mvp.navigation.model.DrawerMenuItem
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity
import net.cyritia.de.app.mvp.paywall.PaywallActivity
import net.cyritia.de.app.mvp.psytest.model.Answer
import net.cyritia.de.app.mvp.psytest.model.Group
import net.cyritia.de.app.mvp.psytest.model.Page
import net.cyritia.de.app.mvp.psytest.model.Question
import net.cyritia.de.app.mvp.psytest.presenter.PsyTestPresenter
import net.cyritia.de.app.mvp.psytest.view.PsyTestActivity
import net.cyritia.de.app.texts
import net.elteria.component.android.photoupload.photowall.view.PhotowallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PsyTestTest {

    @get:Rule
    val app = AppDriver()

    /**
     * getValue throws for an unknown id, failing the test.
     */
    private fun member(id: Long) = app.backend.store.members.getValue(id)

    /** Lets go of the slider tagged [tag] at [at] of its width. */
    private fun slide(tag: String, at: Float) {
        // A press and a release at the same x set the slider to that fraction of its width. At 0
        // it is stored as A1 and at 1 as A7, as the answer map below checks.
        val bar = app.tagged<View>(tag)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both events use time 0 and half the bar's height; only x carries the fraction.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at * bar.width, bar.height / 2f, 0))
        }
    }

    @Test
    fun memberAnswersEachPageAndFinishesOnTheMatchesWithThePhotoWall() {
        app.startTest("mia@example.com", "mia12345")
        app.answerAboutMe("Mia")
        val picker = app.openLocationPicker()
        // postcode types one digit per field. The done button enables only once a city is chosen.
        picker.postcode("10115")
        app.done(picker)
        // Spinner position 30 is stored as height 168.
        app.choose("Q1010_USER_HEIGHT", 30)
        app.tagged<View>(NEXT_PAGE).performClick()

        app.nextChapter()
        app.choose("Q2001_SMOKING", 2)
        app.choose("Q2002_EDUCATION", 1)
        app.tagged<View>("Q2003_HOBBIESQ2003A1").performClick()
        app.tagged<View>("Q2003_HOBBIESQ2003A3").performClick()
        // The hobbies group is confirmed with its own button after both boxes are ticked. Each
        // box's tag joins the question key and the answer key.
        app.tagged<View>("Q2003_HOBBIES").findViewById<View>(R.id.button).performClick()
        app.write("Q2004_OCCUPATION", "Baker")
        // the questions and answers the server sends are labelled from the language file; the title is the app's
        assertTrue(texts(app.activity.window.decorView).containsAll(listOf("Partner search", "Hobbies", "Hiking", "Occupation")))
        app.tagged<View>(NEXT_PAGE).performClick()

        app.nextChapter()
        slide("Q3001_SOCIABLE", 0f)
        slide("Q3002_ORDERLY", 1f)
        app.write("Q3003_ABOUT", "Bread and books.")
        assertTrue(texts(app.activity.window.decorView).containsAll(listOf("I keep things tidy", "Not at all", "Completely", "About me")))
        app.tagged<View>(NEXT_PAGE).performClick()
        // Finishing the last chapter starts exactly one activity, the navigation screen opened on
        // the matches.
        val matches = app.started().single()

        val mia = member(113)
        // Spinner positions map to answer keys one higher: position 2 gives Q2001A3 and position 1
        // gives Q2002A2. The birthday is stored as year-month-day.
        assertEquals(mapOf("Q1001_USERGENDER" to listOf("Q1001A2"), "Q1304_SEARCHED_GENDER" to listOf("Q1304A1"),
            "Q1002_BIRTHDAY" to listOf("1994-01-15"), "Q1003_NICKNAME" to listOf("Mia"), LOCATION to listOf("10115"),
            "Q1010_USER_HEIGHT" to listOf("168"), "Q2001_SMOKING" to listOf("Q2001A3"), "Q2002_EDUCATION" to listOf("Q2002A2"),
            "Q2003_HOBBIES" to listOf("Q2003A1", "Q2003A3"), "Q2004_OCCUPATION" to listOf("Baker"),
            "Q3001_SOCIABLE" to listOf("A1"), "Q3002_ORDERLY" to listOf("A7"), "Q3003_ABOUT" to listOf("Bread and books.")),
            mia.answers)
        // testChapter is 0 once every chapter is done, while the refused-nickname test leaves it
        // at 1.
        assertEquals(0, mia.testChapter)
        assertEquals(NavigationActivity::class.java.name, matches.component!!.className)
        assertEquals(DrawerMenuItem.MATCHES, matches.getSerializableExtra("menu_item", DrawerMenuItem::class.java))
        // Opening the matches intent starts the paywall and then the photo wall, in that order.
        app.open(matches)
        assertEquals(listOf(PaywallActivity::class.java.name, PhotowallActivity::class.java.name),
            app.started().map { it.component!!.className })
    }

    @Test
    fun aPageKeepsItsGroupsAndQuestionsThroughAParcel() {
        val question = Question("Q2001_SMOKING", Answer("2")).apply { showTitle = true; minAnswers = 1; maxAnswers = 1 }
        val page = Page().apply { id = 7; groups.add(Group().apply { key = "G1"; template = "dropdown"; questions.add(question) }) }
        // setDataPosition(0) rewinds the parcel so that reading starts at the written page.
        val parcel = Parcel.obtain().apply { writeParcelable(Parcels.wrap(page), 0); setDataPosition(0) }
        val read = Parcels.unwrap<Page>(parcel.readParcelable(javaClass.classLoader))
        val group = read.groups.single()
        val q = group.questions.single()
        assertEquals(listOf(7, "G1", "dropdown"), listOf(read.id, group.key, group.template))
        // showHint was never set and must still be null after the round trip.
        assertEquals(listOf("Q2001_SMOKING", true, null, 1, 1, "2"),
            listOf(q.key, q.showTitle, q.showHint, q.minAnswers, q.maxAnswers, q.answers.single().key))
    }

    @Test
    fun anUnansweredNicknameIsRefused() {
        app.startTest("mia@example.com", "mia12345")
        app.answerAboutMe(null)
        val nickname = app.tagged<EditText>("Q1003_NICKNAME")
        val row = nickname.parent as View
        // With no nickname typed, the field's confirm button stays disabled.
        assertFalse(row.findViewById<View>(R.id.button).isEnabled)
        // Gives the empty field a focus change before the page is submitted.
        nickname.requestFocus()
        nickname.clearFocus()
        val picker = app.openLocationPicker()
        picker.postcode("10115")
        app.done(picker)
        app.choose("Q1010_USER_HEIGHT", 26)
        app.tagged<View>(NEXT_PAGE).performClick()

        // The error appears in the nickname's row with the default field error text. The server's
        // chapter stays at 1, so the page was not accepted.
        val error = row.findViewById<TextView>(R.id.errorMsg)
        app.settle { error.isShown }
        assertEquals(Language.translateKey(PsyTestPresenter.PSYTEST_FIELD_ERROR_DEFAULT), error.text.toString())
        assertEquals(1, member(113).testChapter)
    }

    @Test
    fun leavingRightAfterAnAnswerLeavesTheScrollToTheNextQuestionUndone() {
        app.startTest("mia@example.com", "mia12345")
        app.tagged<View>("Q1001A2").performClick()
        app.back()
        // The test has no assertion. It passes as long as running 300 ms of main-looper work after
        // leaving throws nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    @Test
    fun aTestBegunOnTheWebStartsOverAtLogin() {
        // This member's test was begun on the web. Accepting the dialog restarts it in the app:
        // the first question shows, testOnWeb is cleared and the chapter is 1.
        app.logInToDialog("lena@example.com", "lena1234").getButton(BUTTON_POSITIVE).performClick()
        app.next()
        app.nextChapter()
        app.tagged<View>("Q1001A2")
        assertEquals(PsyTestActivity::class.java, app.activity.javaClass)
        assertFalse(member(112).testOnWeb)
        assertEquals(1, member(112).testChapter)
    }

    @Test
    fun decliningToStartOverLogsOut() {
        // Declining logs out. The wait ends when the member's id no longer holds a session, and
        // testOnWeb stays set.
        app.logInToDialog("lena@example.com", "lena1234").getButton(BUTTON_NEGATIVE).performClick()
        app.settle { 112 !in app.backend.store.sessions.values }
        assertEquals(LoginActivity::class.java, app.activity.javaClass)
        assertEquals(true, member(112).testOnWeb)
    }

    @Test
    fun theTestsMenuLogsOut() {
        app.startTest("klara@example.com", "klara123")
        // The menu's logout leads to the login screen and ends the member's session on the server.
        shadowOf(app.activity).clickMenuItem(R.id.action_logout)
        app.follow()
        assertEquals(LoginActivity::class.java, app.activity.javaClass)
        app.settle { 111 !in app.backend.store.sessions.values }
    }
}
