package net.elteria.component.android.analytics.segment

import android.os.Bundle

import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits

import net.elteria.component.android.analytics.product.BaseProductAnalyticsProvider
import net.elteria.component.android.analytics.product.getGACategory

/**
 * Analytics provider using Segment
 * @param segmentConfig the Segment configuration
 */
internal class SegmentProvider(val segmentConfig: SegmentConfig) :
    BaseProductAnalyticsProvider(segmentConfig) {
    /**
     * Builds one attribution payload and sends two events straight through Analytics.with,
     * bypassing trackEvent. Neither event is checked against isAnalyticsEnabled or the stealth
     * flag, and neither gets a category from getGACategory. "Application Installed" carries only
     * the version name.
     */
    override fun trackProvider(
        map: Map<String, String>,
        campaign: Map<String, String>,
        category: String,
        versionName: String
    ) {
        // The provider value is a fixed literal, not taken from the arguments.
        val properties = Properties().putValue("provider", "AppsFlyer")
        // Unlike the registration events, the campaign map is nested whole under the single
        // "campaign" key here.
        properties.put("campaign", campaign)
        properties.putValue("category", category)
        // The map is put last, so any of its keys that clash with "provider", "campaign" or
        // "category" replace the values set above.
        properties.putAll(map)

        // Installed is sent before Attributed, each through its own Analytics.with lookup on the
        // configured context.
        Analytics.with(segmentConfig.context)
            .track("Application Installed", Properties().putValue("version", versionName))
        Analytics.with(segmentConfig.context).track("Application Attributed", properties)
    }

    override fun trackMessagingMutualMatch(userId: String) {
        // Like most trackX methods here, this only names the event and fills properties; gating,
        // category tagging and sending all happen in trackEvent.
        trackEvent(
            "messaging_send_message_mutual_match",
            Properties().apply { put("recipient_id", userId) })
    }

    override fun trackMessagingSuccessPhone(recipientId: String) {
        trackEvent(
            "messaging_success_phone",
            Properties().apply { put("recipient_id", recipientId) })
    }

    override fun trackMessagingSuccessEmail(recipientId: String) {
        trackEvent(
            "messaging_success_email",
            Properties().apply { put("recipient_id", recipientId) })
    }

    /**
     * The isFirstReply argument is sent under the key "isFirstMessage", so the property name and
     * the parameter name differ.
     */
    override fun trackMessagingSendReply(isFlirt: Boolean, isFirstReply: Boolean, recipientId: String) {
        trackEvent("messaging_send_message_reply",
            Properties().apply {
                put("isFlirt", isFlirt)
                put("isFirstMessage", isFirstReply)
                put("recipient_id", recipientId)
            })
    }

    /**
     * Each optional string is added only when it is non-null and not blank, so "  " and null both
     * leave their key out entirely. photo_count is always present, including when it is 0.
     */
    override fun trackProfilePhotoAdded(
        keySource: String?,
        count: Int,
        category: String?,
        photoFrom: String?
    ) {
        val properties = Properties()
        if (!keySource.isNullOrBlank()) {
            properties.put("source", keySource)
        }
        if (!category.isNullOrBlank()) {
            properties.put("category", category)
        }
        if (!photoFrom.isNullOrBlank()) {
            properties.put("from", photoFrom)
        }

        properties.put("photo_count", count)
        trackEvent("photo_added", properties)
    }

    override fun trackRegistrationTOSCheck() {
        trackEvent("registration_TOS_Check", Properties())
    }

    override fun trackUserViewMatches() {
        trackEvent("user_view_matches", Properties())
    }

    override fun trackUserOpenPhotos() {
        trackEvent("user_open_photos", Properties())
    }

    /**
     * A null or blank screen name still sends the event, just without "screen_skipped".
     */
    override fun trackOnboardingPageSkipped(screenSkipped: String?) {
        val properties = Properties()
        if (!screenSkipped.isNullOrBlank()) {
            properties.put("screen_skipped", screenSkipped)
        }
        trackEvent("onboarding_skipped_page", properties)
    }

    override fun trackAccountSettingsEmail() {
        trackEvent("account_settings_email", Properties())
    }

    override fun trackAccountSettingsPassword() {
        trackEvent("account_settings_password", Properties())
    }

    /**
     * The caller's key becomes the event name as is. Any category comes only from the
     * getGACategory lookup in trackEvent.
     */
    override fun trackAccountInfo(eventKey: String) {
        trackEvent(eventKey, Properties())
    }

    /**
     * The notification string is the event name. keySource goes in without the blank check used by
     * trackProfilePhotoAdded.
     */
    override fun trackGrpcNotification(grpcNotification: String, keySource: String?) {
        trackEvent(grpcNotification, Properties().apply {
            put("source", keySource)
        })
    }

    /**
     * reasonCode is put even when null; there is no guard as there is for the optional photo
     * fields.
     */
    override fun trackRemoveProfile(reasonCode: String?) {
        val properties = Properties()
        properties.put("reason_code", reasonCode)
        trackEvent("remove_profile", properties)
    }

    override fun trackRegistrationComplete(
        keySource: String?,
        registrationDate: String?,
        campaign: Map<String, String>,
        index: Int
    ) {
        // Campaign entries are spread as top-level properties, not nested. Because "campaign" is
        // put after putAll, it replaces any entry the map had under that key.
        trackEvent("registration_complete", Properties().apply {
            put("source", keySource)
            put("registration_date", registrationDate)
            putAll(campaign)
            put("campaign", Unit)
            put("index", index)
        })
    }

    /**
     * The source is derived only from the flag: true gives "facebook" and false gives "email". The
     * campaign is flattened the same way as in trackRegistrationComplete.
     */
    override fun trackRegistrationStart(isFacebook: Boolean, campaign: Map<String, String>) {
        trackEvent("registration_start", Properties().apply {
            put("source", if (isFacebook) "facebook" else "email")
            putAll(campaign)
            put("campaign", Unit)
        })
    }

    override fun trackRegistrationEmail() {
        trackEvent("registration_email", Properties())
    }

    override fun trackRegistrationDOB() {
        trackEvent("registration_dob", Properties())
    }

    override fun trackRegistrationFirstName() {
        trackEvent("registration_first_name", Properties())
    }

    override fun trackRegistrationGender() {
        trackEvent("registration_gender", Properties())
    }

    override fun trackRegistrationLastName() {
        trackEvent("registration_last_name", Properties())
    }

    override fun trackRegistrationLocation() {
        trackEvent("registration_location", Properties())
    }

    override fun trackRegistrationPassword() {
        trackEvent("registration_password", Properties())
    }

    /**
     * screenCompleted is non-null by type, so it is always sent, unlike the skipped-page event.
     */
    override fun trackOnboardingNextPage(screenCompleted: String) {
        trackEvent("onboarding_next_page", Properties().apply {
            put("screen_completed", screenCompleted)
        })
    }

    override fun trackOnboardingComplete() {
        trackEvent("onboarding_complete", Properties())
    }

    override fun trackMessagingAcceptSafety() {
        trackEvent("messaging_accept_safety_pledge", Properties())
    }

    override fun trackMessagingAppliedFilter(filter: String) {
        trackEvent("messaging_applied_filter", Properties().apply {
            put("filter", filter)
        })
    }

    /**
     * The attribute id is appended to the event name, so "age" produces "edit_preferences_age".
     * Each attribute therefore gets its own event, with no property holding the id.
     */
    override fun trackEditPreferencesAttribute(attributeId: String) {
        trackEvent("edit_preferences_$attributeId", Properties())
    }

    override fun trackEditPreferencesAny() {
        trackEvent("edit_preferences_any", Properties())
    }

    override fun trackEditProfileSummary() {
        trackEvent("edit_profile_summary", Properties())
    }

    override fun trackLoginPasswordReset() {
        trackEvent("login_password_reset", Properties())
    }

    /**
     * The campaign is flattened as in registration_start, with the "campaign" key overwritten
     * afterwards.
     */
    override fun trackUpgradeStart(keySource: String, campaign: Map<String, String>) {
        trackEvent("upgrade_start", Properties().apply {
            put("source", keySource)
            putAll(campaign)
            put("campaign", Unit)
        })
    }

    /**
     * Unlike upgrade_start, the campaign here stays nested under "campaign" rather than being
     * spread.
     */
    override fun trackSubscriptionStart(keySource: String, campaign: Map<String, String>, userId: String) {
        trackEvent("subscription_start", Properties().apply {
            put("source", keySource)
            put("campaign", campaign)
            put("user_id", userId)
        })
    }

    /**
     * When a purchase happened, the same Properties instance goes to both trackEvent calls, and
     * trackEvent writes "category" into it. The second call therefore carries the first call's
     * category unless its own lookup returns a non-blank one.
     */
    override fun trackSubscriptionClosed(subscriptionPurchased: Boolean, keySource: String?, campaign: Map<String, String>, userId: String) {
        val properties = Properties()
        properties.put("source", keySource)
        properties.put("campaign", campaign)
        properties.put("user_id", userId)
        // A purchase yields two events in order: the purchase completion, then the close. Without
        // a purchase, only the close-without-purchase event is sent.
        if (subscriptionPurchased) {
            trackEvent("subscription_purchase_complete", properties)
            trackEvent("subcription_closed_after_purchase", properties)
        } else {
            trackEvent("subcription_closed_without_purchasing", properties)
        }
    }

    /**
     * recipient_id is put without a null check, but browse_type is skipped when null. Only null is
     * filtered, so a blank browseType is still sent.
     */
    override fun trackUserLike(keySource: String?, browseType: String?, recipientId: String?) {
        trackEvent(
            "user_like", Properties().apply {
                put("source", keySource)
                put("recipient_id", recipientId)
                if (browseType != null) {
                    put("browse_type", browseType)
                }
            })
    }

    override fun trackUnlikeUser(keySource: String?, browseType: String?) {
        trackEvent("user_unlike", Properties().apply {
            put("source", keySource)
            if (browseType != null) {
                put("browse_type", browseType)
            }
        })
    }

    override fun trackFunnelGetMessageScreen() {
    }

    override fun trackFunnelGetMessageAgreeScreen() {
    }

    override fun trackFunnelGetMessageLaterScreen() {
    }

    /**
     * Source is required by type, while recipient_id and browse_type are each omitted when null.
     */
    override fun trackMutualLike(keySource: String, recipientId: String?, browseType: String?) {
        trackEvent(
            "user_mutual_like", Properties().apply {
                put("source", keySource)
                if (recipientId != null) {
                    put("recipient_id", recipientId)
                }
                if (browseType != null) {
                    put("browse_type", browseType)
                }
            })
    }

    override fun trackFunnelAboutYouScreen() {
    }

    override fun trackFunnelPhotoScreen() {
    }

    override fun trackFunnelDisplayNameScreen() {
    }

    override fun trackFunnelSignupStepTwoScreen() {
    }

    override fun trackFunnelLookingForScreen() {
    }

    override fun trackFunnelDetailsScreen() {
    }

    override fun trackFunnelInterestScreen() {
    }

    override fun trackFunnelMatchlistScreen() {
    }

    override fun trackUserPass(keySource: String, recipientId: String) {
        trackEvent("user_pass", Properties().apply {
            put("source", keySource)
            put("recipient_id", recipientId)
        })
    }

    override fun trackUserBlock(keySource: String, recipientId: String) {
        trackEvent("user_block", Properties().apply {
            put("source", keySource)
            put("recipient_id", recipientId)
        })
    }

    override fun trackUserReport(keySource: String, userId: String, reasonKey: String) {
        trackEvent("user_report", Properties().apply {
            put("source", keySource)
            put("reason_code", reasonKey)
            put("recipient_id", userId)
        })
    }

    override fun trackUserSendMessage(keySource: String, recipientId: String) {
        trackEvent("user_send_message", Properties().apply {
            put("source", keySource)
            put("recipient_id", recipientId)
        })
    }

    override fun trackUserFlirt(keySource: String, recipientId: String) {
        trackEvent("user_flirt", Properties().apply {
            put("source", keySource)
            put("recipient_id", recipientId)
        })
    }

    /**
     * The screen the view came from is stored under the generic "source" key, matching the other
     * user_ events.
     */
    override fun trackUserProfileView(sourceScreen: String, recipientId: String) {
        trackEvent("user_profile_view", Properties().apply {
            put("source", sourceScreen)
            put("recipient_id", recipientId)
        })
    }

    /**
     * The category argument is stored as "source". A separate "category" property can still be
     * added by trackEvent from the event-key lookup.
     */
    override fun trackActivityViewedCategory(category: String) {
        trackEvent("activity_viewed_category", Properties().apply {
            put("source", category)
        })
    }

    /**
     * The label is derived from isFacebook alone, and the campaign is sent nested.
     */
    override fun trackLoginSuccess(authTaskType: Int, isFacebook: Boolean, campaign: Map<String, String>) {
        val properties = Properties()
        if (isFacebook) {
            properties.put("label", "facebook")
        } else {
            properties.put("label", "email")
        }
        properties.put("campaign", campaign)
        trackEvent("login_success", properties)
    }

    /**
     * Both trackLoginFailed overloads emit the same "login_fail" event. This one derives the label
     * from isFacebook, and the flag is sent under the spelling "canceled".
     */
    override fun trackLoginFailed(authTaskType: Int, cancelled: Boolean, isFacebook: Boolean) {
        val properties = Properties()
        if (isFacebook) {
            properties.put("label", "facebook")
        } else {
            properties.put("label", "email")
        }
        properties.put("canceled", cancelled)
        trackEvent("login_fail", properties)
    }

    /**
     * In this overload the label is the caller's string itself rather than "facebook" or "email".
     */
    override fun trackLoginFailed(authTaskType: String, cancelled: Boolean) {
        val properties = Properties()
        properties.put("label", authTaskType)
        properties.put("canceled", cancelled)
        trackEvent("login_fail", properties)
    }

    /**
     * The event name is whatever key the caller passes, as in trackAccountInfo.
     */
    override fun trackOnboardingSteps(eventKey: String) {
        trackEvent(eventKey, Properties())
    }

    override fun trackAlacarteStart(keySource: String, campaign: Map<String, String>) {
        trackEvent("alacarte_start", Properties().apply {
            put("source", keySource)
            put("campaign", campaign)
        })
    }

    /**
     * The campaign is sent nested, and "source" is put second; the two keys are distinct, so their
     * order does not matter.
     */
    override fun trackUserHitPayWall(source: String, campaign: Map<String, String>) {
        trackEvent("user_hit_paywall", Properties().apply {
            put("campaign", campaign)
            put("source", source)
        })
    }

    /**
     * Only the id "has_kids" is renamed: it produces "edit_profile_have_kids". Every other id is
     * appended unchanged, e.g. "height" gives "edit_profile_height".
     */
    override fun trackEditProfileAttribute(attributeId: String) {
        trackEvent(
            "edit_profile_${if ("has_kids" == attributeId) "have_kids" else attributeId}",
            Properties()
        )
    }

    override fun trackEditProfileAny() {
        trackEvent("edit_profile_any", Properties())
    }

    override fun trackVisitPlatformFirstTime(userId: String) {
        trackEvent(
            "first_platform_visit", Properties().apply {
                put("user_id", userId)
            })
    }

    /**
     * index is an Int sent as is; no range is enforced here.
     */
    override fun trackRegEmailPwdPage(index: Int) {
        trackEvent("registration_email_password_page", Properties().apply {
            put("index", index)
        })
    }

    /**
     * The onboarding page events below all share this shape: a page-specific event name plus index
     * and user_id.
     */
    override fun trackPhotosPage(index: Int, userId: String) {
        trackEvent("onboarding_photos_page", Properties().apply {
            put("index", index)
            put("user_id", userId)
        })
    }

    override fun trackDisplayNamePage(index: Int, userId: String) {
        trackEvent("onboarding_display_name_page", Properties().apply {
            put("index", index)
            put("user_id", userId)
        })
    }

    override fun trackProfilePage(index: Int, userId: String) {
        trackEvent("onboarding_profile_attributes_page", Properties().apply {
            put("index", index)
            put("user_id", userId)
        })
    }

    override fun trackSummaryPage(index: Int, userId: String) {
        trackEvent("onboarding_summary_page", Properties().apply {
            put("index", index)
            put("user_id", userId)
        })
    }

    override fun trackInterestsPage(index: Int, userId: String) {
        trackEvent("onboarding_interests_page", Properties().apply {
            put("index", index)
            put("user_id", userId)
        })
    }

    override fun trackMatchPrefsPage(index: Int, userId: String) {
        trackEvent("onboarding_match_prefs_page", Properties().apply {
            put("index", index)
            put("user_id", userId)
        })
    }

    /**
     * This last-page event carries only user_id and no index.
     */
    override fun trackOnboardingLastPage(userId: String) {
        trackEvent("onboarding_list_of_features_last_page", Properties().apply {
            put("user_id", userId)
        })
    }

    /**
     * userId is nullable and put without a check, so a logged-out visit can still be tracked with
     * the login flag false.
     */
    override fun trackOnboardingDOIPage(userId: String?, isUserLoggedIn: Boolean) {
        trackEvent("onboarding_doi_page", Properties().apply {
            put("user_id", userId)
            put("user_logged_in", isUserLoggedIn)
        })
    }

    /**
     * Clears the Segment identity and state, then flushes whatever is queued. Like trackProvider,
     * it goes straight to Analytics and is not gated by the enabled or stealth flags.
     */
    override fun reset() {
        Analytics.with(segmentConfig.context).reset()
        Analytics.with(segmentConfig.context).flush()
    }

    /**
     * Sends an identify call directly to Analytics, so it is not subject to the enabled or stealth
     * checks in trackEvent.
     */
    fun sendTraitsToSegment(
        locationGeoHash: String?,
        email: String,
        platform: String,
        userAgent: String,
        userId: String,
        legacyId: Long,
        registrationComplete: Bundle?
    ) {
        // Geohash is included only when non-null. Email uses the Traits email setter, while
        // platform and userAgent are plain keys.
        val traits = Traits().apply {
            if (locationGeoHash != null) {
                put("geohash", locationGeoHash)
            }
            putEmail(email)
            put("platform", platform)
            put("userAgent", userAgent)
        }

        // A non-zero legacyId takes priority as the identity. For example, 42 gives "42", while 0
        // falls back to userId.
        val identity: String = if (legacyId != 0L) {
            legacyId.toString()
        } else {
            userId
        }
        // The options argument is passed as null.
        Analytics.with(segmentConfig.context).identify(identity, traits, null)
    }

    /**
     * This is the single gate for most events: nothing is sent unless analytics is enabled and the
     * user is not stealth. It mutates the caller's Properties by adding "category", which matters
     * when one instance is reused across calls.
     */
    private fun trackEvent(eventKey: String, properties: Properties) {
        if (segmentConfig.isAnalyticsEnabled && segmentConfig.getIsStealthUser.not()) {
            // The category is looked up from the event key. A null or blank result leaves any
            // existing "category" property untouched.
            val category = getGACategory(eventKey)
            if (category.isNullOrBlank().not()) {
                properties.put("category", category)
            }
            Analytics.with(segmentConfig.context).track(eventKey, properties)
        }
    }
}
