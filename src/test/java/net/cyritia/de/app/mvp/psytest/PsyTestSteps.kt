package net.cyritia.de.app.mvp.psytest

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface.BUTTON_POSITIVE
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/* The personality test's screens, stepped through as a member does. */

const val LOCATION = "Q1303_VALIDATE_ZIP_CITY_ID"
const val NEXT_PAGE = "psytest next"

/** Runs the main thread's work, layout frames included (lists and spinners act when laid out), until [done] holds. */
fun AppDriver.settle(done: () -> Boolean) = waitFor {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    done()
}

fun dialog(): Dialog = ShadowDialog.getLatestDialog()

/** The view tagged [tag] on the screen, once it shows. */
fun <T : View> AppDriver.tagged(tag: String): T {
    settle { activity.window.decorView.findViewWithTag<View>(tag) != null }
    return activity.window.decorView.findViewWithTag(tag)
}

/** Logs in on the login form and waits for the question the answer asks. */
fun AppDriver.logInToDialog(email: String, password: String): AlertDialog {
    launch()
    type(R.id.edtEmail, email)
    type(R.id.edtPassword, password)
    click(R.id.btnLogin)
    settle { ShadowDialog.getLatestDialog()?.isShowing == true }
    return dialog() as AlertDialog
}

/** Logs in with an unfinished test, goes on with it and opens the current chapter's questions. */
fun AppDriver.startTest(email: String, password: String) {
    logInToDialog(email, password).getButton(BUTTON_POSITIVE).performClick()
    next()
    nextChapter()
}

/** Continues from a chapter's intro to its questions. */
fun AppDriver.nextChapter() {
    settle { activity.findViewById<View>(R.id.mBtnPsyNext) != null }
    click(R.id.mBtnPsyNext)
}

fun AppDriver.choose(tag: String, position: Int) = tagged<Spinner>(tag).setSelection(position)

/** Writes [text] into the field tagged [tag] and confirms it. */
fun AppDriver.write(tag: String, text: String) {
    val field = tagged<EditText>(tag)
    field.setText(text)
    (field.parent as View).findViewById<View>(R.id.button).performClick()
}

/** The first chapter's answers before the location: a woman looking for a man, born on 15 January 1994. */
fun AppDriver.answerAboutMe(nickname: String?) {
    tagged<View>("Q1001A2").performClick()
    tagged<View>("Q1304A1").performClick()
    tagged<View>("Q1002_BIRTHDAY").performClick()
    settle { dialog() is DatePickerDialog }
    (dialog() as DatePickerDialog).run {
        updateDate(1994, 0, 15)
        getButton(BUTTON_POSITIVE).performClick()
    }
    if (nickname != null) write("Q1003_NICKNAME", nickname)
}

/** Opens the location question's picker once it shows its countries. */
fun AppDriver.openLocationPicker(): Dialog {
    tagged<View>(LOCATION).performClick()
    settle { dialog().findViewById<View>(R.id.spinnerCountries)?.isShown == true }
    return dialog()
}

fun Dialog.postcode(zip: String) = zip.forEachIndexed { i, digit -> findViewById<EditText>(877 + i).setText("$digit") }

/** Picks [name] in the picker's spinner [id] once the server's entries are in it. */
fun AppDriver.pick(picker: Dialog, id: Int, name: String) {
    val spinner = picker.findViewById<Spinner>(id)
    settle { spinner.isShown && (0 until spinner.count).any { spinner.getItemAtPosition(it) == name } }
    spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == name })
}

/** Confirms the picker's choice once a city is chosen. */
fun AppDriver.done(picker: Dialog) {
    settle { picker.findViewById<View>(R.id.btnDone).isEnabled }
    picker.findViewById<View>(R.id.btnDone).performClick()
}
