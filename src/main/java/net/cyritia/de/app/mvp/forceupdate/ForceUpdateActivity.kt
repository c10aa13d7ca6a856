/*
 * Shows a blocking screen whose title, text and single button depend on whether a store link came
 * in the launching Intent. With a non-empty ARG_PLAYSTORE_LINK, the button opens that link,
 * falling back to a browser page for this package. Without one, the screen shows maintenance text
 * and the button logs out after a confirmation dialog.
 */
package net.cyritia.de.app.mvp.forceupdate

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.spark.common.BaseActivity

import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.mvp.navigation.view.LogoutDialogFragment
import net.cyritia.de.app.util.AccountUtils

class ForceUpdateActivity : BaseActivity() {

    companion object {
        const val ARG_PLAYSTORE_LINK = "ARG_PLAYSTORE_LINK"
    }

    override fun getToolbar(): Toolbar {
        return findViewById(R.id.toolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_force_update)

        val title = findViewById<TextView>(R.id.force_update_title)
        title.text = Language.translateKey("android.force.update.title")
        // INVISIBLE, not GONE, hides the title while keeping its space in the layout.
        title.visibility = if (shouldShowPlayStore()) View.VISIBLE else View.INVISIBLE

        val description = findViewById<TextView>(R.id.force_update_description)
        description.text = Language.translateKey(
            if (shouldShowPlayStore())
                "android.force.update.description"
            else
                "android.force.update.maintenance"
        )

        val button = findViewById<TextView>(R.id.force_update_button)
        button.text = Language.translateKey(
            if (shouldShowPlayStore())
                "android.force.update.button"
            else
                "common.logout.confirm.title"
        )
        button.setOnClickListener {
            if (shouldShowPlayStore()) {
                openPlayStore()
            } else {
                onLogout()
            }
        }

    }

    /**
     * True only when the extra exists and holds a non-empty string. A missing or null extra
     * selects the maintenance and logout mode.
     */
    private fun shouldShowPlayStore(): Boolean {
        if (intent.hasExtra(ARG_PLAYSTORE_LINK)) {
            val link = intent.getStringExtra(ARG_PLAYSTORE_LINK)
            return !link.isNullOrEmpty()
        }
        return false
    }

    private fun openPlayStore() {
        val uiNavigator = UiNavigator(this)

        // If no app can handle the store Intent, the ActivityNotFoundException is caught and a web
        // store page built from this app's package name opens instead.
        try {
            val link = intent.getStringExtra(ARG_PLAYSTORE_LINK)
            uiNavigator.showAppInGooglePlay(this, getGooglePlayIntent(link))
        } catch (anfe: android.content.ActivityNotFoundException) {
            uiNavigator.showAppInBrowser(
                this,
                Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
            )
        }

    }

    fun onLogout() {
        // The block runs only after the user confirms in the dialog. It starts the login screen,
        // clears the account, then closes this activity.
        LogoutDialogFragment.newInstance {
            val uiNavigator = UiNavigator(this)
            uiNavigator.startLoginActivityAfterLogout()
            AccountUtils.doLogout(this)
            finish()
        }.show(supportFragmentManager, "dialog")
    }

    private fun getGooglePlayIntent(googlePlayUrl: String?): Intent {
        val uri = Uri.parse(googlePlayUrl)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the opened screen out of the back stack once it is left, and
        // MULTIPLE_TASK with NEW_DOCUMENT opens it as a separate task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        return goToMarket
    }

}
