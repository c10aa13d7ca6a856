/*
 * Routes product analytics events from the app to every configured analytics provider. The
 * constructor turns each SegmentConfig and FlurryConfig in the config list into a SegmentProvider
 * or FlurryProvider, kept in list order. Each track method and reset then forwards its arguments
 * unchanged to each provider in turn. Segment also gets direct handling: initSegmentWithWriteKey
 * obtains or builds the process-wide Segment Analytics singleton, enableSegment edits flags on the
 * SegmentConfig, and sendTraitsToSegment reaches only the Segment provider. These Segment methods
 * need a SegmentConfig in the list; without one the first throws and the other two do nothing.
 */
package net.elteria.component.android.analytics.product

import android.content.Context
import android.os.Bundle
import com.segment.analytics.Analytics
import com.segment.analytics.android.integrations.appboy.AppboyIntegration
import com.segment.analytics.android.integrations.appsflyer.AppsflyerIntegration
import net.elteria.component.android.analytics.Config
import net.elteria.component.android.analytics.flurry.FlurryConfig
import net.elteria.component.android.analytics.flurry.FlurryProvider
import net.elteria.component.android.analytics.segment.SegmentConfig
import net.elteria.component.android.analytics.segment.SegmentProvider

/**
 * configList is kept as given and read again by the Segment methods, so the SegmentConfig they
 * find is the same object the caller passed in.
 */
class ProductAnalyticsManager(val configList: List<Config>) {

    /**
     * Filled once in init and never changed afterwards, so a provider exists only for configs
     * present at construction. Two SegmentConfigs yield two SegmentProviders, and each forwarded
     * event then reaches both.
     */
    private val providerList = mutableListOf<BaseProductAnalyticsProvider>()

    init {
        configList.forEach {
            // The when has no else branch: a Config of any other type is skipped without error and
            // gets no provider.
            when (it) {
                is SegmentConfig -> {
                    providerList.add(SegmentProvider(it))
                }
                is FlurryConfig -> {
                    providerList.add(FlurryProvider(it))
                }
            }
        }
    }

    /**
     * Lets Java callers catch the Throwable raised below when configList holds no SegmentConfig.
     */
    @Throws(Throwable::class)
    fun initSegmentWithWriteKey(application: Context, writeKey: String, integrationCallback: (Any?) -> Unit): Analytics {
        // Only whether a SegmentConfig is present is checked here. Its fields are not read, and a
        // newly built instance uses the writeKey argument.
        var segmentConfig = configList.firstOrNull { it is SegmentConfig }
        // The return inside let leaves the function, so the throw below runs only when the search
        // found nothing.
        segmentConfig?.let {
            // Reuse the existing singleton, or build and register one if none exists yet
            return try {
                Analytics.with(application)
            } catch (e: IllegalArgumentException) {
                // Reached when Analytics.with throws IllegalArgumentException. The new instance
                // loads the AppsFlyer and Appboy integrations and records app lifecycle and
                // attribution events. It is then installed as the singleton, so later
                // Analytics.with calls return it instead of failing.
                Analytics.Builder(application, writeKey)
                    .use(AppsflyerIntegration.FACTORY)
                    .use(AppboyIntegration.FACTORY)
                    .trackApplicationLifecycleEvents()
                    .trackAttributionInformation()
                    .build()
                    .also { Analytics.setSingletonInstance(it) }
            }.also {
                // Registered on whichever instance was returned, reused or new.
                // integrationCallback receives the Segment.io integration's instance, typed Any,
                // once that integration is ready.
                it.onIntegrationReady<Any>("Segment.io") { instance -> integrationCallback.invoke(instance) }
            }
        }
        // Thrown as a plain Throwable rather than an Exception, so a caller's catch of Exception
        // will not intercept it.
        throw Throwable("Please provide SegmentConfig when initializing ProductAnalyticsManager")
    }

    /**
     * Writes both flags onto the first SegmentConfig in configList in place; with no SegmentConfig
     * the call does nothing. isStealthUser is stored in the property named getIsStealthUser.
     */
    fun enableSegment(isAnalyticsEnabled: Boolean, isStealthUser: Boolean) {
        (configList.firstOrNull { it is SegmentConfig } as SegmentConfig?)?.let {
            it.isAnalyticsEnabled = isAnalyticsEnabled
            it.getIsStealthUser = isStealthUser
        }
    }

    /**
     * Unlike the track methods, this goes to the first SegmentProvider only, not to every
     * provider. It does nothing when no SegmentConfig was given at construction.
     */
    fun sendTraitsToSegment(locationGeoHash: String?,
                            email: String,
                            platform: String,
                            userAgent: String,
                            userId: String,
                            legacyId: Long,
                            registrationComplete: Bundle?) {
        (providerList.firstOrNull { it is SegmentProvider } as? SegmentProvider?)?.let {
            it.sendTraitsToSegment(locationGeoHash, email, platform, userAgent, userId, legacyId, registrationComplete)
        }
    }

    /**
     * From here on each method forwards its arguments unchanged to every provider, in configList
     * order. With no providers the call does nothing, and an exception thrown by one provider ends
     * the loop, so later providers miss that event.
     */
    fun trackProvider(map: Map<String, String>,
                      properties: Map<String, String>,
                      category: String,
                      versionName: String) {
        providerList.forEach { it.trackProvider(map, properties, category, versionName) }
    }

    fun trackMessagingMutualMatch(userId: String) {
        providerList.forEach { it.trackMessagingMutualMatch(userId) }
    }

    fun trackMessagingSuccessPhone(recipient: String) {
        providerList.forEach { it.trackMessagingSuccessPhone(recipient) }
    }

    fun trackMessagingSendReply(isFlirt: Boolean, isFirstReply: Boolean, recipientId: String) {
        providerList.forEach { it.trackMessagingSendReply(isFlirt, isFirstReply, recipientId) }
    }

    fun trackMessagingSuccessEmail(recipientId: String) {
        providerList.forEach { it.trackMessagingSuccessEmail(recipientId) }
    }

    fun trackProfilePhotoAdded(keySource: String?,
                               count: Int,
                               category: String?,
                               photoFrom: String?) {
        providerList.forEach { it.trackProfilePhotoAdded(keySource, count, category, photoFrom) }
    }

    fun trackRegistrationTOSCheck() {
        providerList.forEach { it.trackRegistrationTOSCheck() }
    }

    fun trackUserViewMatches() {
        providerList.forEach { it.trackUserViewMatches() }
    }

    fun trackUserOpenPhotos() {
        providerList.forEach { it.trackUserOpenPhotos() }
    }

    fun trackOnboardingPageSkipped(screenSkipped: String?) {
        providerList.forEach { it.trackOnboardingPageSkipped(screenSkipped) }
    }

    /**
     * Forwarded to every provider like the events; the provider list and configs themselves stay
     * as they are.
     */
    fun reset() {
        providerList.forEach { it.reset() }
    }

    fun trackUserProfileView(sourceScreen: String, recipientId: String) {
        providerList.forEach { it.trackUserProfileView(sourceScreen, recipientId) }
    }

    fun trackPhotosPage(index: Int, userId: String) {
        providerList.forEach { it.trackPhotosPage(index, userId) }
    }

    fun trackProfilePage(index: Int, userId: String) {
        providerList.forEach { it.trackProfilePage(index, userId) }
    }

    fun trackOnboardingLastPage(userId: String) {
        providerList.forEach { it.trackOnboardingLastPage(userId) }
    }

    fun trackAccountSettingsEmail() {
        providerList.forEach { it.trackAccountSettingsEmail() }
    }

    fun trackAccountSettingsPassword() {
        providerList.forEach { it.trackAccountSettingsPassword() }
    }

    /**
     * userId may be null and is handed to each provider without a check.
     */
    fun trackOnboardingDOIPage(userId: String?, isUserLoggedIn: Boolean) {
        providerList.forEach { it.trackOnboardingDOIPage(userId, isUserLoggedIn) }
    }

    fun trackAccountInfo(eventKey: String) {
        providerList.forEach { it.trackAccountInfo(eventKey) }
    }

    fun trackDisplayNamePage(index: Int, userId: String) {
        providerList.forEach { it.trackDisplayNamePage(index, userId) }
    }

    fun trackRemoveProfile(reasonCode: String?) {
        providerList.forEach { it.trackRemoveProfile(reasonCode) }
    }

    fun trackRegEmailPwdPage(index: Int) {
        providerList.forEach { it.trackRegEmailPwdPage(index) }
    }

    fun trackUnlikeUser(keySource: String?, browseType: String?) {
        providerList.forEach { it.trackUnlikeUser(keySource, browseType) }
    }

    fun trackMessagingAppliedFilter(filter: String) {
        providerList.forEach { it.trackMessagingAppliedFilter(filter) }
    }

    fun trackEditPreferencesAttribute(attributeId: String) {
        providerList.forEach { it.trackEditPreferencesAttribute(attributeId) }
    }

    fun trackEditPreferencesAny() {
        providerList.forEach { it.trackEditPreferencesAny() }
    }

    /**
     * The same campaign map object goes to every provider, so a provider that reads it sees
     * exactly what the caller passed.
     */
    fun trackRegistrationComplete(keySource: String?, registrationDate: String?, campaign: Map<String, String>, index: Int) {
        providerList.forEach { it.trackRegistrationComplete(keySource, registrationDate, campaign, index) }
    }

    fun trackUserLike(keySource: String?, browseType: String?, recipientId: String?) {
        providerList.forEach { it.trackUserLike(keySource, browseType, recipientId) }
    }

    fun trackMutualLike(keySource: String, recipientId: String?, browseType: String?) {
        providerList.forEach { it.trackMutualLike(keySource, recipientId, browseType) }
    }

    fun trackSummaryPage(index: Int, userId: String) {
        providerList.forEach { it.trackSummaryPage(index, userId) }
    }

    fun trackOnboardingComplete() {
        providerList.forEach { it.trackOnboardingComplete() }
    }

    fun trackInterestsPage(index: Int, userId: String) {
        providerList.forEach { it.trackInterestsPage(index, userId) }
    }

    fun trackMatchPrefsPage(index: Int, userId: String) {
        providerList.forEach { it.trackMatchPrefsPage(index, userId) }
    }

    fun trackLoginPasswordReset() {
        providerList.forEach { it.trackLoginPasswordReset() }
    }

    fun trackSubscriptionStart(keySource: String, campaign: Map<String, String>, userId: String) {
        providerList.forEach { it.trackSubscriptionStart(keySource, campaign, userId) }
    }

    /**
     * keySource may be null here, while trackSubscriptionStart requires a non-null keySource.
     */
    fun trackSubscriptionClosed(subscriptionPurchased: Boolean, keySource: String?, campaign: Map<String, String>, userId: String) {
        providerList.forEach { it.trackSubscriptionClosed(subscriptionPurchased, keySource, campaign, userId) }
    }

    fun trackUserPass(keySource: String, recipientId: String) {
        providerList.forEach { it.trackUserPass(keySource, recipientId) }
    }

    fun trackOnboardingNextPage(screenCompleted: String) {
        providerList.forEach { it.trackOnboardingNextPage(screenCompleted) }
    }

    fun trackMessagingAcceptSafety() {
        providerList.forEach { it.trackMessagingAcceptSafety() }
    }

    fun trackEditProfileSummary() {
        providerList.forEach { it.trackEditProfileSummary() }
    }

    fun trackUserBlock(keySource: String, recipientId: String) {
        providerList.forEach { it.trackUserBlock(keySource, recipientId) }
    }

    fun trackRegistrationLastName() {
        providerList.forEach { it.trackRegistrationLastName() }
    }

    fun trackRegistrationFirstName() {
        providerList.forEach { it.trackRegistrationFirstName() }
    }

    fun trackUpgradeStart(keySource: String, campaign: Map<String, String>) {
        providerList.forEach { it.trackUpgradeStart(keySource, campaign) }
    }

    fun trackVisitPlatformFirstTime(userId: String) {
        providerList.forEach { it.trackVisitPlatformFirstTime(userId) }
    }

    fun trackRegistrationStart(isFacebook: Boolean, campaign: Map<String, String>) {
        providerList.forEach { it.trackRegistrationStart(isFacebook, campaign) }
    }

    fun trackUserReport(keySource: String, userId: String, reasonKey: String) {
        providerList.forEach { it.trackUserReport(keySource, userId, reasonKey) }
    }

    fun trackGrpcNotification(grpcNotification: String, keySource: String?) {
        providerList.forEach { it.trackGrpcNotification(grpcNotification, keySource) }
    }

    fun trackRegistrationEmail() {
        providerList.forEach { it.trackRegistrationEmail() }
    }

    fun trackUserHitPayWall(source: String, campaign: Map<String, String>) {
        providerList.forEach { it.trackUserHitPayWall(source, campaign) }
    }

    fun trackRegistrationDOB() {
        providerList.forEach { it.trackRegistrationDOB() }
    }

    fun trackRegistrationGender() {
        providerList.forEach { it.trackRegistrationGender() }
    }

    fun trackRegistrationLocation() {
        providerList.forEach { it.trackRegistrationLocation() }
    }

    fun trackRegistrationPassword() {
        providerList.forEach { it.trackRegistrationPassword() }
    }

    fun trackActivityViewedCategory(category: String) {
        providerList.forEach { it.trackActivityViewedCategory(category) }
    }

    /**
     * authTaskType is an Int here, matching the Int overload of trackLoginFailed below.
     */
    fun trackLoginSuccess(authTaskType: Int, isFacebook: Boolean, campaign: Map<String, String>) {
        providerList.forEach { it.trackLoginSuccess(authTaskType, isFacebook, campaign) }
    }

    fun trackLoginFailed(authTaskType: Int, cancelled: Boolean, isFacebook: Boolean) {
        providerList.forEach { it.trackLoginFailed(authTaskType, cancelled, isFacebook) }
    }

    fun trackUserFlirt(keySource: String, recipientId: String) {
        providerList.forEach { it.trackUserFlirt(keySource, recipientId) }
    }

    /**
     * Second trackLoginFailed overload: authTaskType is a String and there is no isFacebook flag.
     * Kotlin picks between the two overloads by argument types.
     */
    fun trackLoginFailed(authTaskType: String, cancelled: Boolean) {
        providerList.forEach { it.trackLoginFailed(authTaskType, cancelled) }
    }

    fun trackOnboardingSteps(eventKey: String) {
        providerList.forEach { it.trackOnboardingSteps(eventKey) }
    }

    fun trackAlacarteStart(keySource: String, campaign: Map<String, String>) {
        providerList.forEach { it.trackAlacarteStart(keySource, campaign) }
    }

    fun trackEditProfileAttribute(attributeId: String) {
        providerList.forEach { it.trackEditProfileAttribute(attributeId) }
    }

    fun trackEditProfileAny() {
        providerList.forEach { it.trackEditProfileAny() }
    }

    /**
     * The public name differs from the provider method it calls, trackFunnelSignupStepTwoScreen,
     * so searching for one name will not find the other.
     */
    fun trackSignUpStepTwoScreen() {
        providerList.forEach { it.trackFunnelSignupStepTwoScreen() }
    }

    fun trackFunnelPhotoScreen() {
        providerList.forEach { it.trackFunnelPhotoScreen() }
    }

    fun trackFunnelDisplayNameScreen() {
        providerList.forEach { it.trackFunnelDisplayNameScreen() }
    }

    fun trackFunnelDetailsScreen() {
        providerList.forEach { it.trackFunnelDetailsScreen() }
    }

    fun trackFunnelAboutYouScreen() {
        providerList.forEach { it.trackFunnelAboutYouScreen() }
    }

    fun trackFunnelInterestScreen() {
        providerList.forEach { it.trackFunnelInterestScreen() }
    }

    fun trackFunnelLookingForScreen() {
        providerList.forEach { it.trackFunnelLookingForScreen() }
    }

    fun trackFunnelGetMessageScreen() {
        providerList.forEach { it.trackFunnelGetMessageScreen() }
    }

    fun trackFunnelGetMessageAgreeScreen() {
        providerList.forEach { it.trackFunnelGetMessageAgreeScreen() }
    }

    fun trackFunnelGetMessageLaterScreen() {
        providerList.forEach { it.trackFunnelGetMessageLaterScreen() }
    }

    fun trackFunnelMatchlistScreen() {
        providerList.forEach { it.trackFunnelMatchlistScreen() }
    }

    /**
     * Because providerList is typed as BaseProductAnalyticsProvider, a new event needs a matching
     * member there before a forwarding method like this one can call it on every provider.
     */
    fun trackUserSendMessage(keySource: String, recipientId: String) {
        providerList.forEach { it.trackUserSendMessage(keySource, recipientId) }
    }
}
