/*
 * Declares the analytics tracking contract, with one method per tracked user action, grouped by
 * feature in the same way as the keys in ProductConst. Callers pass event details as plain
 * strings, ints, booleans and campaign maps of string pairs. No implementation is shown, so how
 * events are sent or stored depends on the implementing class. reset is the only member that takes
 * no event data and is not tied to a single feature.
 */
package net.elteria.component.android.analytics.product

interface ProductEvent {

    // User
    fun trackVisitPlatformFirstTime(userId: String)
    /**
     * category is nullable, matching getGACategory's return type, which is null for any key that
     * function does not map.
     */
    fun trackProvider(
        map: Map<String, String>,
        campaign: Map<String, String>,
        category: String?,
        versionName: String
    )

    // Registration
    fun trackRegistrationStart(isFacebook: Boolean, campaign: Map<String, String>)
    /**
     * index is a plain Int with no declared range. The matching REGISTRATION_EMAIL_PWD key has no
     * category in getGACategory.
     */
    fun trackRegEmailPwdPage(index: Int)
    fun trackRegistrationComplete(
        keySource: String,
        registrationDate: String,
        campaign: Map<String, String>,
        index: Int
    )

    fun trackRegistrationDOB()
    fun trackRegistrationFirstName()
    fun trackRegistrationLastName()
    fun trackRegistrationGender()

    fun trackRegistrationTOSCheck()

    fun trackRegistrationEmail()
    fun trackRegistrationLocation()
    fun trackRegistrationPassword()

    // Login
    fun trackLoginSuccess(authTaskType: Int, isFacebook: Boolean, campaign: Map<String, String>)
    fun trackLoginFailed(authTaskType: Int, cancelled: Boolean, isFacebook: Boolean)
    /**
     * This overload takes the auth task type as a nullable String and has no isFacebook flag. A
     * null literal argument can only resolve to this overload, because the Int overload's
     * parameter is not nullable.
     */
    fun trackLoginFailed(authTaskType: String?, cancelled: Boolean)
    fun trackLoginPasswordReset()

    // Paywall
    fun trackUserHitPayWall(source: String, campaign: Map<String, String>)

    // Subscription
    fun trackSubscriptionStart(keySource: String, campaign: Map<String, String>, userId: String)
    /**
     * A single Boolean covers both outcomes. ProductConst has separate keys for closing without
     * purchasing and for closing after purchasing.
     */
    fun trackSubscriptionClosed(subscriptionPurchased: Boolean, keySource: String, campaign: Map<String, String>, userId: String)

    // Upgrade
    fun trackUpgradeStart(keySource: String, campaign: Map<String, String>)

    // User Activity
    fun trackUserFlirt(keySource: String, recipientId: String)
    fun trackUserLike(keySource: String, browseType: String, recipientId: String)
    fun trackUserBlock(keySource: String, recipientId: String)
    fun trackUserPass(keySource: String, recipientId: String)
    fun trackMutualLike(keySource: String, recipientId: String, browseType: String)
    fun trackUserReport(keySource: String, userId: String, reasonKey: String)
    fun trackUserSendMessage(keySource: String, recipientId: String)
    fun trackUserOpenPhotos()
    fun trackUserViewMatches()
    fun trackUnlikeUser(keySource: String, browseType: String)
    fun trackUserProfileView(sourceScreen: String, recipientId: String)

    // Messaging
    fun trackMessagingSuccessPhone(recipientId: String)
    fun trackMessagingSuccessEmail(recipientId: String)
    fun trackMessagingAppliedFilter(filter: String)
    fun trackMessagingSendReply(isFlirt: Boolean, isFirstReply: Boolean, recipientId: String)
    fun trackMessagingMutualMatch(userId: String)
    fun trackMessagingAcceptSafety()

    // Onboarding
    fun trackOnboardingComplete()
    fun trackOnboardingNextPage(screenCompleted: String)
    fun trackOnboardingLastPage(userId: String)
    fun trackOnboardingDOIPage(userId: String, isUserLoggedIn: Boolean)
    /**
     * Takes a raw event key rather than being tied to a fixed event. getGACategory returns a
     * category for only three onboarding keys, so most onboarding keys passed here have no
     * category from that lookup.
     */
    fun trackOnboardingSteps(eventKey: String)
    fun trackOnboardingPageSkipped(screenSkipped: String)

    // Account Settings
    fun trackAccountSettingsEmail()
    /**
     * Takes a raw key. All ACCOUNT_SETTINGS_ keys in ProductConst map to the account settings
     * category through getGACategory.
     */
    fun trackAccountInfo(eventKey: String)
    fun trackRemoveProfile(reasonCode: String)
    fun trackAccountSettingsPassword()

    // Activity Lists
    fun trackActivityViewedCategory(category: String)

    // Edit Profile
    fun trackEditProfileAttribute(attributeId: String)
    /**
     * Among the edit-profile keys, only the summary key has a category in getGACategory. Keys
     * built from EDIT_PROFILE plus an attribute id do not have one.
     */
    fun trackEditProfileSummary()
    fun trackEditProfileAny()

    // Edit Preferences
    fun trackEditPreferencesAttribute(attributeId: String)
    /**
     * Keys built as EDIT_PREFERENCES plus an attribute id, for example "edit_preferences_"
     * followed by the id, match the prefix branch of getGACategory and get the edit_preferences
     * category, as EDIT_PREFERENCES_ANY does.
     */
    fun trackEditPreferencesAny()

    // Alacarte
    fun trackAlacarteStart(keySource: String, campaign: Map<String, String>)

    // Funnel screens
    fun trackFunnelSignupStepTwoScreen()
    fun trackFunnelDetailsScreen()
    fun trackFunnelAboutYouScreen()
    fun trackFunnelDisplayNameScreen()
    fun trackFunnelInterestScreen()
    fun trackFunnelLookingForScreen()
    fun trackFunnelGetMessageScreen()
    fun trackFunnelGetMessageLaterScreen()
    fun trackFunnelGetMessageAgreeScreen()
    fun trackFunnelPhotoScreen()
    fun trackFunnelMatchlistScreen()
    /**
     * Each page method takes a position index and a user id as unvalidated values. None of the
     * onboarding page keys in ProductConst have a category in getGACategory.
     */
    fun trackProfilePage(index: Int, userId: String)
    fun trackDisplayNamePage(index: Int, userId: String)
    fun trackMatchPrefsPage(index: Int, userId: String)
    fun trackInterestsPage(index: Int, userId: String)
    fun trackPhotosPage(index: Int, userId: String)
    fun trackSummaryPage(index: Int, userId: String)

    // Notification
    fun trackGrpcNotification(grpcNotification: String, keySource: String)

    /**
     * count is a plain Int, and photoFrom is a free string. ProductConst offers
     * PROFILE_PHOTO_FROM_FB and PROFILE_PHOTO_FROM_DEVICE, which differ in case and would not
     * match each other under exact comparison.
     */
    fun trackProfilePhotoAdded(keySource: String, count: Int, category: String, photoFrom: String)

    /**
     * Takes no arguments and returns nothing. What state it clears is defined only by the
     * implementing class.
     */
    fun reset()
}
