package net.cyritia.de.app.mvp.profile.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 41: the own profile tab shows the profile; a free text and a property are edited. */
@RunWith(RobolectricTestRunner::class)
class MyProfileTest {

    @get:Rule
    val app = AppDriver()

    private val list get() = app.view<RecyclerView>(R.id.rvProfileInfo)

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of all the profile's rows, each scrolled into view. */
    private fun shown(): List<String> = (0 until list.adapter!!.itemCount).flatMap {
        list.scrollToPosition(it)
        app.idle()
        texts(list.findViewHolderForAdapterPosition(it)!!.itemView)
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun ownProfileShowsAndSavesEdits() {
        app.launch()
        app.logIn("anna@example.com", "anna1234")
        app.view<TabLayout>(R.id.tab_layout_bottom).getTabAt(4)!!.view.performClick()
        app.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(shown().containsAll(listOf("About me", "I love long walks along the river and good coffee.",
            "Hobbies", "Hiking", "Cooking", "Job", "Architect", "Smoking", "Non-smoker")))

        // edit mode: a free text through its dialog
        shadowOf(app.activity).optionsMenu.performIdentifierAction(android.R.id.edit, 0)
        list.scrollToPosition(0)
        app.idle()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        app.idle()
        dialog().findViewById<TextView>(R.id.editText)!!.text = "Rowing on Sundays and baking bread."
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val anna = app.backend.store.byEmail("anna@example.com")!!
        app.waitFor { "Rowing on Sundays and baking bread." in shown() }
        assertEquals("Rowing on Sundays and baking bread.", anna.freetexts["about"])

        // a property through its choice dialog
        shown()
        list.findViewWithTag<View>("SMOKING_HABITS").findViewById<View>(R.id.overlayLinearLayout).performClick()
        app.idle()
        dialog().listView.performItemClick(null, 2, 2)
        app.waitFor { "Smoker" in shown() }
        assertEquals("SMOKER", anna.props["smokingHabits"])
    }
}
