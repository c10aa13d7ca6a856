/*
 * Sends the app's analytics events to a single MarketingAnalyticsManager built from a Firebase
 * config, and sends breadcrumbs and exceptions to Crashlytics. getInstance creates the one
 * AnalyticsFactory, then init builds the shared manager and sets the Firebase locale property and
 * user id. Later calls to the public logging methods wrap their arguments in a Bundle and pass it
 * to trackEvent. The chat, photo-upload and match-profile callbacks map each user action to a
 * fixed event name. getInstance must run before any instance method, because analyticsManager and
 * analyticsFactory are lateinit and reading either one unset throws
 * UninitializedPropertyAccessException.
 */
package net.cyritia.de.app.analytics

import android.app.Application
import android.content.Context
import android.os.Bundle

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Locale

import net.cyritia.de.app.mvp.login.model.RequestModelHelper
import net.elteria.component.android.analytics.firebase.FirebaseConfig
import net.elteria.component.android.analytics.marketing.MarketingAnalyticsManager
import net.elteria.component.android.chat.utils.FeatureChatAnalyticsManager
import net.elteria.component.android.photoupload.utils.FeaturePhotoUploadAnalyticsManager
import net.elteria.component.android.photoupload.utils.TrackingSource
import net.elteria.component.android.profile.manager.FeatureMatchProfileAnalyticsManager

/**
 * Implements three feature tracking interfaces, so feature modules can report to one object; each
 * override only picks a fixed event name and, for some, a single key and value.
 */
class AnalyticsFactory : FeatureChatAnalyticsManager,
    FeaturePhotoUploadAnalyticsManager,
    FeatureMatchProfileAnalyticsManager {

    /**
     * log firebase event with a single string value
     *
     * @param event event name
     * @param key   name in bundle
     * @param value bundle data
     */
    private fun logFirebaseEvent(event: String, key: String, value: String?) {
        // Wraps the one value in a Bundle under the given key; a null value is stored as null, not
        // dropped.
        val bundle = Bundle()
        bundle.putString(key, value)
        analyticsManager.trackEvent(event, bundle)
    }

    /**
     * log firebase event with multiple properties
     *
     * @param event event name
     * @param key   unused, the bundle is sent as it is
     * @param value bundle data
     */
    private fun logFirebaseEvent(event: String, key: String, value: Bundle) {
        // The key argument is ignored here, so the caller's Bundle reaches trackEvent unchanged.
        analyticsManager.trackEvent(event, value)
    }

    /**
     * log firebase event
     *
     * @param event event name
     * @param key   event key
     * @param value event value
     */
    fun logEvent(event: String, key: String, value: String?) {
        // For example, logEvent("x", "pictureFrom", "camera") ends as trackEvent("x",
        // {pictureFrom=camera}).
        logFirebaseEvent(event, key, value)
    }

    /**
     * log firebase event
     *
     * @param event event name
     */
    fun logEvent(event: String) {
        // Sends only the event name, with no Bundle.
        analyticsManager.trackEvent(event)
    }

    /**
     * log firebase event with multiple properties
     *
     * @param event event name
     * @param key   event key
     * @param value custom dimensions
     */
    fun logEventWithMultipleProperties(event: String, key: String, value: Bundle) {
        // The key goes through to a helper that ignores it, so this behaves like logEvent(event,
        // value).
        logFirebaseEvent(event, key, value)
    }

    /**
     * log firebase event with multiple properties
     *
     * @param event event name
     * @param value custom dimensions
     */
    fun logEvent(event: String, value: Bundle) {
        analyticsManager.trackEvent(event, value)
    }

    /**
     * logs a failed use of translation key
     *
     * @param msg              arguments passed to the translation
     * @param languageFileName language filename the key was not found in
     * @param key              requested translation key
     * @param suffixes         suffixes provided for the translation
     * @param variables        list of variables provided to the translation
     */
    fun logFailedTranslation(
        msg: String?,
        languageFileName: String?,
        key: String?,
        suffixes: String?,
        variables: String?
    ) {
        // Keys are fixed, so any null argument becomes a null entry under its key rather than a
        // missing key.
        val bundle = Bundle().apply {
            putString("arguments", msg)
            putString("language", languageFileName)
            putString("key", key)
            putString("suffixes", suffixes)
            putString("variables", variables)
        }
        // Every failed lookup is reported under the same event name, and the bundle fields tell
        // the failures apart.
        analyticsManager.trackEvent("Translation_failed", bundle)
    }

    /** Tracking Chat events */
    override fun trackChatOpen() {
        // Called on this instance, while most overrides below go through the companion's
        // analyticsFactory; after getInstance, both refer to the same object.
        logEvent("chat_open")
    }

    override fun trackConversationClicked() {
        logEvent("conversation_open")
    }

    override fun trackChatProfileOpen() {
        logEvent("chat_profile_open")
    }

    override fun trackTakePhoto(source: TrackingSource) {
        // Only PROFILE and REGISTRATION produce an event; any other TrackingSource logs nothing.
        // For example, REGISTRATION gives photoUploadFromRegistrationOption with
        // pictureFrom=camera.
        when (source) {
            TrackingSource.PROFILE -> {
                analyticsFactory.logEvent(
                    "photoUploadFromMyProfileOption",
                    "pictureFrom", "camera"
                )
            }

            TrackingSource.REGISTRATION -> {
                analyticsFactory.logEvent(
                    "photoUploadFromRegistrationOption",
                    "pictureFrom",
                    "camera"
                )
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Same mapping as trackTakePhoto, with pictureFrom=gallery.
     */
    override fun trackChooseFromGallery(source: TrackingSource) {
        when (source) {
            TrackingSource.PROFILE -> {
                analyticsFactory.logEvent(
                    "photoUploadFromMyProfileOption",
                    "pictureFrom",
                    "gallery"
                )
            }

            TrackingSource.REGISTRATION -> {
                analyticsFactory.logEvent(
                    "photoUploadFromRegistrationOption",
                    "pictureFrom",
                    "gallery"
                )
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Same mapping again, with pictureFrom=facebook.
     */
    override fun trackChooseFromFacebook(source: TrackingSource) {
        when (source) {
            TrackingSource.PROFILE -> {
                analyticsFactory.logEvent(
                    "photoUploadFromMyProfileOption",
                    "pictureFrom",
                    "facebook"
                )
            }

            TrackingSource.REGISTRATION -> {
                analyticsFactory.logEvent(
                    "photoUploadFromRegistrationOption",
                    "pictureFrom",
                    "facebook"
                )
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Takes no source and always logs the registration event, with pictureFrom=skip.
     */
    override fun trackPhotowallSkip() {
        analyticsFactory.logEvent(
            "photoUploadFromRegistrationOption",
            "pictureFrom",
            "skip"
        )
    }

    /**
     * Both sources use the key photoUploadSuccess with the value successful; only the event name
     * tells them apart.
     */
    override fun trackPhotoUploadedSuccess(source: TrackingSource) {
        when (source) {
            TrackingSource.PROFILE -> {
                analyticsFactory.logEvent(
                    "photoUploadFromMyProfileWasSuccessful",
                    "photoUploadSuccess",
                    "successful"
                )
            }

            TrackingSource.REGISTRATION -> {
                analyticsFactory.logEvent(
                    "photoUploadFromRegistrationWasSuccessful",
                    "photoUploadSuccess",
                    "successful"
                )
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Logs throwable.message under photoUploadError; a throwable without a message puts a null
     * value into the bundle.
     */
    override fun trackPhotoUploadFailure(source: TrackingSource, throwable: Throwable) {
        when (source) {
            TrackingSource.PROFILE -> {
                analyticsFactory.logEvent(
                    "photoUploadFromMyProfileWasSuccessful",
                    "photoUploadError",
                    throwable.message
                )
            }

            TrackingSource.REGISTRATION -> {
                analyticsFactory.logEvent(
                    "photoUploadFromRegistrationWasSuccessful",
                    "photoUploadError",
                    throwable.message
                )
            }

            else -> {
                // Do nothing
            }
        }
    }

    override fun trackMatchProfileScreenOpen() {
        // The match-profile and favorite callbacks below send only an event name, with no
        // parameters.
        analyticsFactory.logEvent("match_profile_open_new")
    }

    override fun trackSendSmile() {
        analyticsFactory.logEvent("match_profile_smile_new")
    }

    override fun trackSendMessage() {
        analyticsFactory.logEvent("match_profile_message_new")
    }

    override fun trackOpenGallery() {
        analyticsFactory.logEvent("match_profile_gallery_new")
    }

    override fun trackLikeProfile() {
        analyticsFactory.logEvent("match_profile_like_new")
    }

    override fun trackReportUser() {
        analyticsFactory.logEvent("match_profile_report_new")
    }

    override fun trackBlockUser() {
        analyticsFactory.logEvent("match_profile_delete_new")
    }

    override fun trackLikeFreeText() {
        analyticsFactory.logEvent("match_profile_text_like_new")
    }

    override fun trackFavoriteSuccess() {
        analyticsFactory.logEvent("favorited_success")
    }

    override fun trackFavoriteError() {
        analyticsFactory.logEvent("favorited_error")
    }

    override fun trackRemoveFavoriteSuccess() {
        analyticsFactory.logEvent("unfavorited_success")
    }

    override fun trackRemoveFavoriteError() {
        analyticsFactory.logEvent("unfavorited_error")
    }

    override fun trackSendSmileSuccess() {
        analyticsFactory.logEvent("smile_sent_success")
    }

    override fun trackSendSmileError() {
        analyticsFactory.logEvent("smile_sent_error")
    }

    /**
     * Each call sends two events: a parameterless success event and photo_poke_event with
     * photoPoke=poked.
     */
    override fun trackRequestPhotoSuccess() {
        analyticsFactory.logEvent("photo_poke_sent_success")
        analyticsFactory.logEvent(
            "photo_poke_event",
            "photoPoke",
            "poked"
        )
    }

    /**
     * Mirrors trackRequestPhotoSuccess, with photoPoke=error.
     */
    override fun trackRequestPhotoError() {
        analyticsFactory.logEvent("photo_poke_sent_error")
        analyticsFactory.logEvent(
            "photo_poke_event",
            "photoPoke",
            "error"
        )
    }

    /**
     * The report and block callbacks below mark the menu open, the request sent, and its success
     * or error as separate events.
     */
    override fun trackMatchProfileMenuOpened() {
        analyticsFactory.logEvent("user_reported_menu")
    }

    override fun trackReportUserSent() {
        analyticsFactory.logEvent("user_reported")
    }

    override fun trackReportUserSuccess() {
        analyticsFactory.logEvent("user_reported_success")
    }

    override fun trackReportUserError() {
        analyticsFactory.logEvent("user_reported_error")
    }

    override fun trackBlockUserSent() {
        analyticsFactory.logEvent("user_blocked")
    }

    override fun trackBlockUserSuccess() {
        analyticsFactory.logEvent("user_blocked_success")
    }

    override fun trackBlockUserError() {
        analyticsFactory.logEvent("user_blocked_error")
    }

    companion object {

        /**
         * The one shared instance, assigned only in getInstance; the overrides above read it
         * directly.
         */
        private lateinit var analyticsFactory: AnalyticsFactory
        /**
         * The shared manager that every instance logging method uses; it is created at most once,
         * in init.
         */
        private lateinit var analyticsManager: MarketingAnalyticsManager

        @JvmStatic
        fun getInstance(context: Context): AnalyticsFactory {
            // The first call creates the instance and runs init. Later calls return the same
            // object without rerunning init, so the user id and locale are set only once per
            // process.
            if (!::analyticsFactory.isInitialized) {
                analyticsFactory = AnalyticsFactory()
                // The cast requires applicationContext to be an Application; otherwise it throws
                // ClassCastException.
                init(context.applicationContext as Application)
            }
            return analyticsFactory
        }

        private fun init(context: Application) {
            // The guard keeps the manager from being rebuilt if init runs again.
            if (!::analyticsManager.isInitialized) {
                analyticsManager =
                    MarketingAnalyticsManager(arrayListOf(FirebaseConfig.getInstance(context).build()))
            }

            // Read once at init time, so an email that becomes available later is not applied as
            // the user id through this path.
            val email = RequestModelHelper.fetch().email
            // User properties are set only when the manager has a Firebase instance; otherwise
            // init does nothing further.
            if (analyticsManager.getFirebaseInstance() != null) {
                analyticsManager.getFirebaseInstance()?.setUserProperty(
                    "LOCALE",
                    Locale.getDefault().toString()
                )
                // Blank emails such as "" or "   " are skipped, so no empty user id is set.
                if (email.isNotBlank()) analyticsManager.getFirebaseInstance()?.setUserId(
                    email
                )
                analyticsManager.getFirebaseInstance()?.setUserProperty(
                    "LOCALE",
                    Locale.getDefault().toString()
                )
            }
        }

        /**
         * Static and independent of getInstance, so it can be called before the analytics manager
         * exists.
         */
        @JvmStatic
        fun leaveBreadCrumb(tag: String?, action: String?, message: String?) {
            // Joins the three parts with padded pipes. For example, tag "Login", action "tap" and
            // message null give "Login   |    tap    |   null", because String.format prints null
            // as "null".
            FirebaseCrashlytics.getInstance().log(
                String.format(
                    Locale.getDefault(),
                    "%s   |    %s    |   %s",
                    tag,
                    action,
                    message
                )
            )
        }

        @JvmStatic
        fun report(error: Throwable) {
            // Records the throwable as a non-fatal Crashlytics report; like leaveBreadCrumb, it
            // does not need getInstance to have run.
            FirebaseCrashlytics.getInstance().recordException(error)
        }
    }
}
