/*
 * Hosts NotificationSettingsFragment directly in the window's content view and supplies no
 * toolbar.
 */
package net.cyritia.de.app.mvp.notifications

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.spark.common.BaseActivity

/**
 * The push notification settings (NotificationSettingsFragment), opened from the drawer.
 */
class NotificationSettingsActivity : BaseActivity() {

    override fun getToolbar(): Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start; after recreation the fragment manager restores the fragment,
        // and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, NotificationSettingsFragment())
                .commit()
        }
    }
}
