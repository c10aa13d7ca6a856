/*
 * Gives product analytics providers a shared Config and a do-nothing default for every tracking
 * call, so a concrete provider overrides only the events its backend records, and any call it
 * leaves alone returns with no effect. The constructor is the only code with a body; it stores the
 * config for subclasses to read when they send events. No method here returns a value or throws,
 * and none checks its arguments, so null maps or strings pass straight through to an override. The
 * base keeps no state besides the config, so it requires no call order.
 */
package net.elteria.component.android.analytics.product;

import java.util.Map;

import net.elteria.component.android.analytics.Config;

/**
 * Base of the product analytics providers: ProductAnalyticsManager hands every event to each
 * provider, and a provider overrides the events its backend records. The rest do nothing.
 */
public abstract class BaseProductAnalyticsProvider {

    /**
     * Assigned once in the constructor and never replaced. It is protected so that overrides can
     * read provider settings from it, and the constructor does not check it for null.
     */
    protected final Config config;

    public BaseProductAnalyticsProvider(Config config) {
        this.config = config;
    }

    /**
     * Takes two separate string maps plus a category and a version name. The base ignores all
     * four, so a provider that does not override this records nothing for it.
     */
    public void trackProvider(Map<String, String> map, Map<String, String> properties, String category, String versionName) {
    }

    public void trackMessagingMutualMatch(String userId) {
    }

    public void trackMessagingSuccessPhone(String recipient) {
    }

    public void trackMessagingSendReply(boolean isFlirt, boolean isFirstReply, String recipientId) {
    }

    public void trackMessagingSuccessEmail(String recipientId) {
    }

    public void trackProfilePhotoAdded(String keySource, int count, String category, String photoFrom) {
    }

    public void trackRegistrationTOSCheck() {
    }

    public void trackUserViewMatches() {
    }

    public void trackUserOpenPhotos() {
    }

    public void trackOnboardingPageSkipped(String screenSkipped) {
    }

    /**
     * The base keeps no per-user state, so there is nothing to clear here. An override is where a
     * provider drops whatever it holds between events.
     */
    public void reset() {
    }

    public void trackUserProfileView(String sourceScreen, String recipientId) {
    }

    public void trackPhotosPage(int index, String userId) {
    }

    public void trackProfilePage(int index, String userId) {
    }

    public void trackOnboardingLastPage(String userId) {
    }

    public void trackAccountSettingsEmail() {
    }

    public void trackAccountSettingsPassword() {
    }

    public void trackOnboardingDOIPage(String userId, boolean isUserLoggedIn) {
    }

    public void trackAccountInfo(String eventKey) {
    }

    public void trackDisplayNamePage(int index, String userId) {
    }

    public void trackRemoveProfile(String reasonCode) {
    }

    public void trackRegEmailPwdPage(int index) {
    }

    public void trackUnlikeUser(String keySource, String browseType) {
    }

    public void trackMessagingAppliedFilter(String filter) {
    }

    public void trackEditPreferencesAttribute(String attributeId) {
    }

    public void trackEditPreferencesAny() {
    }

    /**
     * registrationDate arrives as a String and campaign as a map. Neither is parsed, checked or
     * copied at this level.
     */
    public void trackRegistrationComplete(String keySource, String registrationDate, Map<String, String> campaign, int index) {
    }

    public void trackUserLike(String keySource, String browseType, String recipientId) {
    }

    public void trackMutualLike(String keySource, String recipientId, String browseType) {
    }

    public void trackSummaryPage(int index, String userId) {
    }

    public void trackOnboardingComplete() {
    }

    public void trackInterestsPage(int index, String userId) {
    }

    public void trackMatchPrefsPage(int index, String userId) {
    }

    public void trackLoginPasswordReset() {
    }

    public void trackSubscriptionStart(String keySource, Map<String, String> campaign, String userId) {
    }

    /**
     * One call covers a closed subscription flow both with and without a purchase, and
     * subscriptionPurchased tells the two apart.
     */
    public void trackSubscriptionClosed(boolean subscriptionPurchased, String keySource, Map<String, String> campaign, String userId) {
    }

    public void trackUserPass(String keySource, String recipientId) {
    }

    public void trackOnboardingNextPage(String screenCompleted) {
    }

    public void trackMessagingAcceptSafety() {
    }

    public void trackEditProfileSummary() {
    }

    public void trackUserBlock(String keySource, String recipientId) {
    }

    public void trackRegistrationLastName() {
    }

    public void trackRegistrationFirstName() {
    }

    public void trackUpgradeStart(String keySource, Map<String, String> campaign) {
    }

    public void trackVisitPlatformFirstTime(String userId) {
    }

    public void trackRegistrationStart(boolean isFacebook, Map<String, String> campaign) {
    }

    public void trackUserReport(String keySource, String userId, String reasonKey) {
    }

    public void trackGrpcNotification(String grpcNotification, String keySource) {
    }

    public void trackRegistrationEmail() {
    }

    public void trackUserHitPayWall(String source, Map<String, String> campaign) {
    }

    public void trackRegistrationDOB() {
    }

    public void trackRegistrationGender() {
    }

    public void trackRegistrationLocation() {
    }

    public void trackRegistrationPassword() {
    }

    public void trackActivityViewedCategory(String category) {
    }

    /**
     * authTaskType is a plain int here and in the int trackLoginFailed overload; the base gives
     * its values no meaning.
     */
    public void trackLoginSuccess(int authTaskType, boolean isFacebook, Map<String, String> campaign) {
    }

    /**
     * This is one of two trackLoginFailed overloads: this one takes an int task type and a
     * Facebook flag, the other a String task type and no flag. Overriding one leaves the other as
     * an empty default, so calls made through the form that is not overridden record nothing.
     */
    public void trackLoginFailed(int authTaskType, boolean cancelled, boolean isFacebook) {
    }

    public void trackUserFlirt(String keySource, String recipientId) {
    }

    public void trackLoginFailed(String authTaskType, boolean cancelled) {
    }

    public void trackOnboardingSteps(String eventKey) {
    }

    public void trackAlacarteStart(String keySource, Map<String, String> campaign) {
    }

    public void trackEditProfileAttribute(String attributeId) {
    }

    public void trackEditProfileAny() {
    }

    public void trackFunnelSignupStepTwoScreen() {
    }

    public void trackFunnelPhotoScreen() {
    }

    public void trackFunnelDisplayNameScreen() {
    }

    public void trackFunnelDetailsScreen() {
    }

    public void trackFunnelAboutYouScreen() {
    }

    public void trackFunnelInterestScreen() {
    }

    public void trackFunnelLookingForScreen() {
    }

    public void trackFunnelGetMessageScreen() {
    }

    public void trackFunnelGetMessageAgreeScreen() {
    }

    public void trackFunnelGetMessageLaterScreen() {
    }

    public void trackFunnelMatchlistScreen() {
    }

    /**
     * As with the other user actions, keySource and recipientId reach an override untouched, and
     * without one the message send is not recorded.
     */
    public void trackUserSendMessage(String keySource, String recipientId) {
    }
}
