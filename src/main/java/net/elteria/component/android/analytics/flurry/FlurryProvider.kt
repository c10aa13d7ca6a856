/*
 * Maps product analytics callbacks onto fixed Flurry event names sent with FlurryAgent.logEvent,
 * which relies on the agent that FlurryConfig.build starts. Only the paywall, subscription,
 * registration start and completion, and funnel screen callbacks log anything, and none of them
 * send their arguments. Every other override has an empty body, so those calls send nothing to
 * Flurry. The config is only handed to the base class.
 */
package net.elteria.component.android.analytics.flurry

import com.flurry.android.FlurryAgent
import net.elteria.component.android.analytics.product.BaseProductAnalyticsProvider

class FlurryProvider(config: FlurryConfig): BaseProductAnalyticsProvider(config) {
    /**
     * This and the other empty overrides below accept the call and send no Flurry event, and their
     * arguments are ignored.
     */
    override fun trackOnboardingSteps(eventKey: String) {
    }

    /**
     * authTaskType, isFacebook and campaign are dropped, so login success and the two login
     * failure overloads send nothing to Flurry.
     */
    override fun trackLoginSuccess(authTaskType: Int, isFacebook: Boolean, campaign: Map<String, String>) {

    }

    override fun trackMutualLike(keySource: String, recipientId: String?, browseType: String?) {
    }

    override fun trackUserLike(keySource: String?, browseType: String?, recipientId: String?) {
    }

    override fun trackVisitPlatformFirstTime(userId: String) {
    }

    override fun trackUserOpenPhotos() {
    }

    override fun trackOnboardingDOIPage(userId: String?, isUserLoggedIn: Boolean) {
    }

    override fun trackOnboardingPageSkipped(screenSkipped: String?) {
    }

    override fun trackOnboardingNextPage(screenCompleted: String) {

    }

    override fun trackOnboardingLastPage(userId: String) {
    }

    override fun trackOnboardingComplete() {
    }

    override fun trackAlacarteStart(keySource: String, campaign: Map<String, String>) {
    }

    override fun trackInterestsPage(index: Int, userId: String) {
    }

    override fun trackLoginFailed(authTaskType: Int, cancelled: Boolean, isFacebook: Boolean) {
    }

    override fun trackLoginFailed(authTaskType: String, cancelled: Boolean) {
    }

    override fun trackEditProfileAny() {
    }

    override fun trackEditProfileSummary() {
    }

    override fun trackEditPreferencesAny() {
    }

    override fun trackEditProfileAttribute(attributeId: String) {
    }

    override fun trackEditPreferencesAttribute(attributeId: String) {
    }

    override fun trackProvider(map: Map<String, String>, campaign: Map<String, String>, category: String, versionName: String) {
    }

    override fun trackAccountInfo(eventKey: String) {
    }

    override fun trackAccountSettingsEmail() {
    }

    override fun trackAccountSettingsPassword() {
    }

    override fun trackUnlikeUser(keySource: String?, browseType: String?) {
    }

    override fun trackRemoveProfile(reasonCode: String?) {
    }

    override fun trackMessagingAcceptSafety() {
    }

    override fun trackMessagingSuccessPhone(recipientId: String) {
    }

    override fun trackMessagingAppliedFilter(filter: String) {
    }

    override fun trackMessagingMutualMatch(userId: String) {
    }

    override fun trackMessagingSuccessEmail(recipientId: String) {
    }

    override fun trackUserProfileView(sourceScreen: String, recipientId: String) {
    }

    override fun trackUserViewMatches() {
    }

    /**
     * Source and campaign are not sent, so each paywall hit logs the same funnel_paywall event.
     */
    override fun trackUserHitPayWall(source: String, campaign: Map<String, String?>) {
        FlurryAgent.logEvent("funnel_paywall")
    }

    override fun trackProfilePage(index: Int, userId: String) {
    }

    override fun trackPhotosPage(index: Int, userId: String) {
    }

    override fun trackDisplayNamePage(index: Int, userId: String) {
    }

    override fun trackSummaryPage(index: Int, userId: String) {
    }

    override fun trackMatchPrefsPage(index: Int, userId: String) {
    }

    override fun trackRegEmailPwdPage(index: Int) {
    }

    override fun trackProfilePhotoAdded(keySource: String?, count: Int, category: String?, photoFrom: String?) {
    }

    override fun trackRegistrationFirstName() {

    }

    override fun trackRegistrationLastName() {

    }

    override fun trackRegistrationGender() {

    }

    override fun trackRegistrationDOB() {

    }

    override fun trackRegistrationEmail() {
    }

    override fun trackRegistrationPassword() {

    }

    override fun trackRegistrationTOSCheck() {
    }

    override fun trackRegistrationLocation() {
    }

    /**
     * Logs funnel_pp1 regardless of keySource, campaign or userId. trackSubscriptionClosed logs
     * funnel_pp2.
     */
    override fun trackSubscriptionStart(keySource: String, campaign: Map<String, String?>, userId: String) {
        FlurryAgent.logEvent("funnel_pp1")
    }

    /**
     * Every close logs funnel_pp2. A sale event is added only when subscriptionPurchased is true,
     * so a purchase gives two events (funnel_pp2, then sale) and a close without purchase gives
     * one.
     */
    override fun trackSubscriptionClosed(subscriptionPurchased: Boolean, keySource: String?, campaign: Map<String, String?>, userId: String) {
        FlurryAgent.logEvent("funnel_pp2")
        if (subscriptionPurchased) {
            FlurryAgent.logEvent("sale")
        }
    }

    override fun trackUpgradeStart(keySource: String, campaign: Map<String, String?>) {
    }

    override fun trackUserFlirt(keySource: String, recipientId: String) {
    }

    override fun trackUserBlock(keySource: String, recipientId: String) {

    }

    override fun trackUserSendMessage(keySource: String, recipientId: String) {
    }

    override fun trackUserPass(keySource: String, recipientId: String) {

    }

    override fun trackUserReport(keySource: String, userId: String, reasonKey: String) {

    }

    override fun trackMessagingSendReply(isFlirt: Boolean, isFirstReply: Boolean, recipientId: String) {

    }

    override fun trackActivityViewedCategory(category: String) {
    }

    /**
     * Nothing is cleared here, since this provider keeps no state of its own.
     */
    override fun reset() {
    }

    override fun trackGrpcNotification(grpcNotification: String, keySource: String?) {
    }

    override fun trackRegistrationStart(isFacebook: Boolean, campaign: Map<String, String>) {

        // log event to track display of the registration page, also track event for subset of reg triggered via facebook
        FlurryAgent.logEvent("show_reg_page")

        // Each call logs two events: show_reg_page always, then one of the two funnel start events
        // chosen by isFacebook. The campaign map is not used.
        if (isFacebook) {
            FlurryAgent.logEvent("funnel_reg_fb_start")// Facebook
        } else {
            FlurryAgent.logEvent("funnel_reg_email_start") // email
        }
    }

    override fun trackRegistrationComplete(keySource: String?, registrationDate: String?, campaign: Map<String, String?>, index: Int) {

        // log event to track completed registration, also a facebook specific event
        FlurryAgent.logEvent("registration_done")

        // The match is exact and case-sensitive. keySource "facebook" gives registration_done then
        // funnel_reg_fb_done, while "Facebook", null or any other value falls to
        // funnel_reg_email_done. registrationDate, campaign and index are not sent.
        if (keySource == "facebook") {
            FlurryAgent.logEvent("funnel_reg_fb_done") // Facebook
        } else {
            FlurryAgent.logEvent("funnel_reg_email_done") // email
        }
    }

    /**
     * Each funnel screen method from here on takes no arguments and logs a single fixed event
     * name, giving one event per call.
     */
    override fun trackFunnelSignupStepTwoScreen() {
        FlurryAgent.logEvent("funnel_signup2")
    }

    override fun trackFunnelPhotoScreen() {
        FlurryAgent.logEvent("funnel_photo_shown")
    }

    override fun trackFunnelDisplayNameScreen() {
        FlurryAgent.logEvent("funnel_name")
    }

    override fun trackFunnelDetailsScreen() {
        FlurryAgent.logEvent("funnel_details")
    }

    override fun trackFunnelMatchlistScreen() {
        FlurryAgent.logEvent("funnel_matchlist")
    }

    override fun trackFunnelAboutYouScreen() {
        FlurryAgent.logEvent("funnel_about_you")
    }

    override fun trackFunnelInterestScreen() {
        FlurryAgent.logEvent("funnel_interest")
    }

    override fun trackFunnelLookingForScreen() {
        FlurryAgent.logEvent("funnel_lookingfor")
    }

    /**
     * The get-message screen has three events: funnel_get_message here, plus the agree and later
     * events below, each logged by its own method.
     */
    override fun trackFunnelGetMessageScreen() {
        FlurryAgent.logEvent("funnel_get_message")
    }

    override fun trackFunnelGetMessageAgreeScreen() {
        FlurryAgent.logEvent("funnel_get_message_agree")
    }

    override fun trackFunnelGetMessageLaterScreen() {
        FlurryAgent.logEvent("funnel_get_message_later")
    }

}
