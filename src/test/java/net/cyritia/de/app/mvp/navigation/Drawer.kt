package net.cyritia.de.app.mvp.navigation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import net.cyritia.de.app.AppDriver
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity

/** Logs in and stays on the main screen, leaving the paywall and photo wall a free member is shown first. */
fun AppDriver.logInToMain(email: String, password: String) {
    launch()
    logIn(email, password)
    while (activity !is NavigationActivity) back()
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
