/*
 * Launch screen that logs the first run, then forwards at once to a deeplink screen or the login
 * screen and closes itself.
 */
package net.cyritia.de.app.mvp.login.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import javax.inject.Inject

import net.cyritia.de.app.R
import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.dagger.component.ApplicationComponent
import net.cyritia.de.app.mvp.deeplink.view.DeeplinkActivity
import net.cyritia.de.app.mvp.login.interactor.FirstRunInteractor
import net.cyritia.de.app.preferences.SharedPreferencesUtil
import net.cyritia.de.app.view.activity.InjectorActivity

import timber.log.Timber

class SplashActivity : InjectorActivity() {
    @Inject
    lateinit var analyticsFactory: AnalyticsFactory

    @Inject
    lateinit var sharedPreferences: SharedPreferencesUtil

    override fun getToolbar(): Toolbar? = findViewById(R.id.toolbar) as Toolbar?

    override fun injectDependencies(component: ApplicationComponent?) {
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.empty_list_view)
        // Runs first because this activity finishes within the same onCreate call.
        FirstRunInteractor(sharedPreferences, analyticsFactory).logFirstRun()
        handleDestination()
    }

    // Pushes from Appboy open their deeplink; everything else goes to the login screen.
    private fun handleDestination() {
        val source = intent?.extras?.getString("source")
        // A missing "source" extra, or any value other than "Appboy", skips the deeplink path.
        val intentDestination: Intent? = if (source != null && source == "Appboy") {
            try {
                // A missing "uri" extra or any failure while building the intent is logged and
                // yields null, so the login screen is used instead.
                DeeplinkActivity.getStartIntent(this, Uri.parse(intent.extras!!.getString("uri")))
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        } else {
            null
        }
        // The login fallback copies all incoming extras, so push data still reaches LoginActivity.
        val destination = intentDestination ?: Intent(this, LoginActivity::class.java).apply {
            intent?.extras?.let {
                putExtras(it)
            }
        }
        startActivity(destination)
        // Finishing keeps the splash screen off the back stack, so Back from the destination does
        // not return here.
        finish()
    }
}
