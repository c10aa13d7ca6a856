package net.cyritia.de.app.mvp.navigation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.deeplink.open
import net.cyritia.de.app.mvp.deeplink.started
import org.robolectric.Shadows.shadowOf

/** Logs in and stays on the main screen, closing the paywall a free member is offered first. */
fun AppDriver.logInToMain(email: String, password: String) {
    launch()
    type(R.id.edtEmail, email)
    type(R.id.edtPassword, password)
    click(R.id.btnLogin)
    open(started().single())
    idle()
    shadowOf(activity).nextStartedActivity
}

/** Picks the main screen's drawer item [id], as a tap on it does. */
fun AppDriver.openDrawerItem(id: Int) {
    view<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
    idle()
}

/** The shown view of the current screen whose text is [text]. */
fun AppDriver.withText(text: String, root: View = activity.window.decorView): TextView? = when {
    root.visibility != View.VISIBLE -> null
    root is TextView && root.text.toString() == text -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(text, root.getChildAt(it)) }
    else -> null
}
