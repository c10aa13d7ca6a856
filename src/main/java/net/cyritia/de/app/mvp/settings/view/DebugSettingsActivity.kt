/*
 * Shows the debug preference screen. The activity puts a DebugSettingsFragment into its content
 * view, and the fragment inflates the preferences from XML.
 */
package net.cyritia.de.app.mvp.settings.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceFragmentCompat
import com.spark.common.BaseActivity
import net.cyritia.de.app.R

/**
 * The developer settings (R.xml.debug_preferences), opened from the login screen's toolbar.
 */
class DebugSettingsActivity : BaseActivity() {

    override fun getToolbar(): Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation; on recreation the restored fragment is already there.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, DebugSettingsFragment())
                .commit()
        }
    }

    class DebugSettingsFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            // When rootKey is given, the preference screen with that key opens instead of the top
            // level.
            setPreferencesFromResource(R.xml.debug_preferences, rootKey)
        }
    }

    companion object {
        /**
         * Java callers can call it as DebugSettingsActivity.getStartIntent(context).
         */
        @JvmStatic
        fun getStartIntent(context: Context) = Intent(context, DebugSettingsActivity::class.java)
    }
}
