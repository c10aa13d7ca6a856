package net.cyritia.de.app.mvp.rating

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import javax.inject.Inject
import javax.inject.Named
import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.databinding.LayoutRatingDialogBinding
import net.cyritia.de.app.mvp.UiNavigator

/**
 * dialog for getting new app ratings
 * depending on persons choice, show :
 * 1. send a feedback
 * 2. open app ratings in GooglePlay Store
 */

class AppRatingDialog @Inject constructor(
    @Named("activity") context: Context,
    private val analyticsFactory: AnalyticsFactory
) : Dialog(context) {

    private val uiNavigator = UiNavigator(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView; Android throws if a window feature is requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val binding = LayoutRatingDialogBinding.inflate(LayoutInflater.from(context))

        binding.sendFeedbackButton.setOnClickListener { onSendFeedbackBtnClicked() }
        binding.rateAppButton.setOnClickListener { onRateAppBtnClicked() }

        setContentView(binding.root)
    }

    // show the Send Feedback screen
    private fun onSendFeedbackBtnClicked() {
        uiNavigator.openFeedbackScreen()
        analyticsFactory.logEvent(
            "rating",
            "ratingFrom",
            "sendFeedback"
        )
        dismiss()
    }

    // show app on GooglePlay for ratings, falling back to the browser
    private fun onRateAppBtnClicked() {
        // If opening the store link throws ActivityNotFoundException, the same listing opens as a
        // web URL instead.
        try {
            uiNavigator.showAppInGooglePlay(context, getGooglePlayIntent())
        } catch (anfe: ActivityNotFoundException) {
            uiNavigator.showAppInBrowser(
                context,
                Uri.parse(GOOGLE_PLAY_BROWSER_ID + context.packageName)
            )
        }
        // Logged as googlePlayStore whichever of the two paths opened the listing.
        analyticsFactory.logEvent(
            "rating",
            "ratingFrom",
            "googlePlayStore"
        )
        dismiss()
    }

    // create a GooglePlay intent that opens in a new document task and is kept out of the history
    private fun getGooglePlayIntent() = Intent(Intent.ACTION_VIEW, Uri.parse(GOOGLE_PLAY_ID + context.packageName)).apply {
        // NO_HISTORY finishes the store screen once the user leaves it, so it is not kept in the
        // back stack.
        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
    }

    companion object {
        const val GOOGLE_PLAY_BROWSER_ID = "http://play.google.com/store/apps/details?id="
        /**
         * Both prefixes get the package name appended, giving this app's own listing.
         */
        const val GOOGLE_PLAY_ID = "market://details?id="
    }
}
