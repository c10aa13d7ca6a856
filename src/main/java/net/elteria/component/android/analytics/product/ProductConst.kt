/*
 * Defines the string keys for product analytics, grouped by feature: category names, parameter key
 * names and event names. getGACategory maps an event key to its category name. It compares keys by
 * exact string equality, with one exception: any key beginning with the EDIT_PREFERENCES prefix
 * gets a category. Every key that is not listed, including null, gives null. Because matching is
 * exact and case-sensitive, changing a constant's value changes which category it resolves to.
 * Adding a new event constant does nothing until it is also added to a branch of the when.
 */
package net.elteria.component.android.analytics.product

// Category attribute
const val CATEGORY = "category"
/**
 * These values are the only results getGACategory can return apart from null. CATEGORY itself is
 * never returned by it.
 */
const val CATEGORY_LOGIN = "login"
const val CATEGORY_REGISTRATION = "registration"
const val CATEGORY_SUBSCRIPTION = "subscription"
const val CATEGORY_PAYWALL = "paywall"
const val CATEGORY_UPGRADE = "upgrade"
const val CATEGORY_MESSAGING = "messaging"
const val CATEGORY_ONBOARDING = "onboarding"
const val CATEGORY_ACCOUNT_SETTINGS = "account_settings"
const val CATEGORY_ACTIVITY_LISTS = "activity_lists"
const val CATEGORY_EDIT_PROFILE = "edit_profile"
const val CATEGORY_EDIT_PREFERENCES = "edit_preferences"
const val CATEGORY_ALACARTE = "alacarte"
const val CATEGORY_USER_ACTIVITY = "user_activity"

// param keys
const val PARAM_KEY_LABEL = "label"
/**
 * Parameter key names. This file only declares them; nothing here reads or checks them.
 */
const val PARAM_KEY_USER_ID = "user_id"
const val PARAM_KEY_REGISTRATION_DATE = "registration_date"
const val PARAM_KEY_RECIPIENT_ID = "recipient_id"
const val PARAM_KEY_REASON_CODE = "reason_code"
const val PARAM_KEY_BROWSE_TYPE = "browse_type"
const val PARAM_KEY_PHOTO_COUNT = "photo_count"
const val PARAM_KEY_FROM = "from"
const val PARAM_KEY_CANCELED = "canceled"
const val PARAM_KEY_SOURCE = "source"
const val PARAM_KEY_INDEX = "index"
const val PARAM_KEY_IS_FIRST_MESSAGE = "isFirstMessage"
const val PARAM_KEY_SCREEN_COMPLETED = "screen_completed"
const val PARAM_KEY_SCREEN_SKIPPED = "screen_skipped"
const val PARAM_KEY_IS_FLIRT = "isFlirt"

// Registration key values
// Events
const val REGISTRATION_START = "registration_start"
const val REGISTRATION_COMPLETE = "registration_complete"
/**
 * This key is not listed in getGACategory, so it resolves to a null category, unlike the other
 * registration keys.
 */
const val REGISTRATION_EMAIL_PWD = "registration_email_password_page"
const val REGISTRATION_EMAIL = "registration_email"
const val REGISTRATION_PASSWORD = "registration_password"
const val REGISTRATION_DOB = "registration_dob"
const val REGISTRATION_FIRST_NAME = "registration_first_name"
const val REGISTRATION_LAST_NAME = "registration_last_name"
const val REGISTRATION_GENDER = "registration_gender"
/**
 * Private, so it is visible only inside this file. Its only use here is as a match label in
 * getGACategory, where it maps to the registration category.
 */
private const val REGISTRATION_CONFIRM_EMAIL = "registration_confirm_email"
const val REGISTRATION_LOCATION = "registration_location"
const val REGISTRATION_TOS_CHECK = "registration_TOS_Check"

// Login key values
// Events
const val LOGIN_FAIL = "login_fail"
const val LOGIN_SUCCESS = "login_success"
const val LOGIN_PASSWORD_RESET = "login_password_reset"

// Funnel events
const val FUNNEL_SIGNUP2 = "funnel_signup2"
/**
 * None of the funnel keys appear in getGACategory, so each of them resolves to null.
 */
const val FUNNEL_DETAILS = "funnel_details"
const val FUNNEL_NAME = "funnel_name"
const val FUNNEL_INTEREST = "funnel_interest"
const val FUNNEL_LOOKING_FOR = "funnel_lookingfor"
const val FUNNEL_GET_MESSAGE = "funnel_get_message"
const val FUNNEL_GET_MESSAGE_AGREE = "funnel_get_message_agree"
const val FUNNEL_GET_MEESAGE_LATER = "funnel_get_message_later"
const val FUNNEL_MATCH_LIST = "funnel_matchlist"
const val FUNNEL_PHOTO_SHOWN = "funnel_photo_shown"
const val FUNNEL_PP1 = "funnel_pp1"
const val FUNNEL_PP2 = "funnel_pp2"
const val FUNNEL_SHOW_REG_PAGE = "show_reg_page"
const val FUNNEL_ABOUT_YOU = "funnel_about_you"
const val FUNNEL_REG_FB_START = "funnel_reg_fb_start"
const val FUNNEL_REG_FB_DONE = "funnel_reg_fb_done"
const val FUNNEL_REG_EMAIL_START = "funnel_reg_email_start"
const val FUNNEL_REG_EMAIL_DONE = "funnel_reg_email_done"
const val FUNNEL_PAYWAL = "funnel_paywall"
const val FUNNEL_SALE = "sale"
const val FUNNEL_FB = "facebook"
const val FUNNEL_REG_DONE = "registration_done"

// Subscription
const val SUBSCRIPTION_START = "subscription_start"
/**
 * Only SUBSCRIPTION_START is mapped in getGACategory. This key and the two closed keys below
 * resolve to null.
 */
const val SUBSCRIPTION_COMPLETED = "subscription_purchase_complete"
const val SUBSCRIPTION_CLOSED_WITHOUT_PURCHASING = "subcription_closed_without_purchasing"
const val SUBSCRIPTION_CLOSED_AFTER_PURCHASING = "subcription_closed_after_purchase"

// Paywall key values
// Events
const val USER_HIT_PAYWALL = "user_hit_paywall"

// User activity
// Events
const val USER_BLOCK = "user_block"
const val USER_FLIRT = "user_flirt"
const val USER_LIKE = "user_like"
const val USER_SEND_MESSAGE = "user_send_message"
const val USER_OPEN_PHOTOS = "user_open_photos"
const val USER_UNLIKE = "user_unlike"
const val USER_REPORT = "user_report"
const val USER_PASS = "user_pass"
const val USER_MUTUAL_LIKE = "user_mutual_like"
const val USER_VIEW_MATCHES = "user_view_matches"
const val USER_PROFILE_VIEW = "user_profile_view"

// Upgrade
// Events
const val UPGRADE_START = "upgrade_start"

// Messaging
// Events
const val MESSAGING_SUCCESS_PHONE = "messaging_success_phone"
const val MESSAGING_SUCCESS_EMAIL = "messaging_success_email"
const val MESSAGING_APPLIED_FILTER = "messaging_applied_filter"
const val MESSAGING_SEND_MESSAGE_MUTUAL_MATCH = "messaging_send_message_mutual_match"
const val MESSAGING_SEND_MESSAGE_REPLY = "messaging_send_message_reply"
const val MESSAGING_ACCEPT_SAFETY_PLEDGE = "messaging_accept_safety_pledge"

// Onboarding
// Events
const val ONBOARDING_COMPLETE = "onboarding_complete"
/**
 * Of the onboarding keys, getGACategory maps only ONBOARDING_SKIPPED_PAGE, ONBOARDING_COMPLETE and
 * ONBOARDING_NEXT_PAGE. This key and the page keys resolve to null.
 */
const val ONBOARDING_DISPLAY_NAME = "onboarding_display_name"
const val ONBOARDING_DISPLAY_NAME_PAGE = "onboarding_display_name_page"
const val ONBOARDING_MARITAL_STATUS = "onboarding_marital_status"
const val ONBOARDING_HAVE_KIDS = "onboarding_have_kids"
const val ONBOARDING_WANT_KIDS = "onboarding_want_kids"
const val ONBOARDING_OCCUPATION = "onboarding_occupation"
const val ONBOARDING_LEVEL_OF_EDUCATION = "onboarding_level_of_education"
const val ONBOARDING_MUSIC = "onboarding_music"
const val ONBOARDING_HEIGHT = "onboarding_height"
const val ONBOARDING_INTERESTS_SPORTS_FITNESS = "onboarding_interests_sports_fitness"
const val ONBOARDING_ARTS_ENTERTAINMENT = "onboarding_arts_entertainment"
const val ONBOARDING_EATS_DRINKS = "onboarding_eats_drinks"
const val ONBOARDING_TRAVEL = "onboarding_travel"
const val ONBOARDING_ACTVITIES = "onboarding_activities"
const val ONBOARDING_CHURCH_ATTENDANCE = "onboarding_church_attendance"
const val ONBOARDING_SEEKING_WANT_KIDS = "onboarding_seeking_want_kids"
const val ONBOARDING_SEEKING_HAVE_KIDS = "onboarding_seeking_have_kids"
const val ONBOARDING_SEEKING_WILLINGNESS_RELOCATE =
    "onboarding_seeking_willingness_relocate"
const val ONBOARDING_SEEKING_CHURCH_ATTENDANCE =
    "onboarding_seeking_church_attendance"
const val ONBOARDING_SEEKING_MARITAL_STATUS =
    "onboarding_seeking_marital_status"
const val ONBOARDING_SEEKING_SMOKING_HABITS =
    "onboarding_seeking_smoking_habits"
const val ONBOARDING_SEEKING_DRINKING_HABITS =
    "onboarding_seekings_drinking_habits"
const val ONBOARDING_SEEKING_ETHNICITY = "onboarding_seeking_ethnicity"
const val ONBOARDING_SEEKING_HEIGHT = "onboarding_seeking_height"
const val ONBOARDING_SEEKING_AGES = "onboarding_seeking_age"
const val ONBOARDING_SEEKING_RELATIONSHIP_TYPE =
    "onboarding_seeking_relationship_type"
const val ONBOARDING_SEEKING_LEVEL_EDUCATION =
    "onboarding_seeking_level_education"
const val ONBOARDING_SEEKING_LANGUAGE = "onboarding_seeking_language"
const val ONBOARDING_SEEKING_GENDER = "onboarding_seeking_gender"
const val ONBOARDING_NEXT_PAGE = "onboarding_next_page"
const val ONBOARDING_DOI_PAGE = "onboarding_doi_page"
const val ONBOARDING_ADD_PHOTO = "onboarding_add_photo"
const val ONBOARDING_SKIPPED_PAGE = "onboarding_skipped_page"
const val ONBOARDING_SUMMARY_PAGE = "onboarding_summary_page"
const val ONBOARDING_PROFILE_ATTRS_PAGE = "onboarding_profile_attributes_page"
const val ONBOARDING_INTERESTS_PAGE = "onboarding_interests_page"
const val ONBOARDING_PHOTOS_PAGE = "onboarding_photos_page"
const val ONBOARDING_MATCH_PREFS_PAGE = "onboarding_match_prefs_page"
const val ONBOARDING_SHORT_SUMMARY = "onboarding_short_summary"
const val ONBOARDING_FEATURES_LAST_PAGE = "onboarding_list_of_features_last_page"

// Account settings
// Events
const val ACCOUNT_SETTINGS_DISPLAY_NAME = "account_settings_display_name"
const val ACCOUNT_SETTINGS_EMAIL = "account_settings_email"
const val ACCOUNT_SETTINGS_PASSWORD = "account_settings_password"
const val ACCOUNT_SETTINGS_BIRTHDAY = "account_settings_birthday"
const val ACCOUNT_SETTINGS_LOCATION = "account_settings_location"
const val ACCOUNT_SETTINGS_GENDER = "account_settings_gender"
const val ACCOUNT_SETTINGS_REMOVE_PROFILE = "remove_profile"

// ACTIVITY Lists
// Events
const val ACTIVITY_VIEWED_CATEGORY = "activity_viewed_category"

// Edit Profile
// Events
const val EDIT_PROFILE = "edit_profile_"
/**
 * EDIT_PROFILE ends with an underscore, which gives it the shape of a prefix, but getGACategory
 * has no prefix test for it. Of the edit-profile keys, only EDIT_PROFILE_SUMMARY gets a category,
 * so this key resolves to null.
 */
const val EDIT_PROFILE_ANY = "edit_profile_any"
const val EDIT_PROFILE_SUMMARY = "edit_profile_summary"

// Edit Preferences
// Events
const val EDIT_PREFERENCES = "edit_preferences_"
/**
 * This value starts with EDIT_PREFERENCES ("edit_preferences_"). It is not listed in the when, so
 * it reaches the else branch, passes the startsWith test and maps to "edit_preferences".
 */
const val EDIT_PREFERENCES_ANY = "edit_preferences_any"

// Alacarte
const val ALACARTE_START = "alacarte_start"

/**
 * This key and the photo keys below are not mapped in getGACategory, so they resolve to null.
 */
const val FIRST_PLATFORM_VISIT = "first_platform_visit"

const val PROFILE_PHOTO_ADDED = "photo_added"
const val PROFILE_PHOTO_FROM_FB = "Facebook"
const val PROFILE_PHOTO_FROM_DEVICE = "device"

/**
 * Resolves the category for an event key. The when matches string values exactly, so a key with
 * different case or extra whitespace falls through to else. The else branch returns
 * CATEGORY_EDIT_PREFERENCES only if the key starts with "edit_preferences_". For example,
 * "edit_preferences_any" gives "edit_preferences", while the bare "edit_preferences" lacks the
 * trailing underscore and gives null. A null key matches no constant, and null?.startsWith yields
 * null, which is not equal to true, so null is returned.
 */
fun getGACategory(eventKey: String?): String? {
    return when (eventKey) {
        // REGISTRATION_EMAIL_PWD is absent from this list, so that event key gets no registration
        // category.
        REGISTRATION_CONFIRM_EMAIL,
        REGISTRATION_START,
        REGISTRATION_COMPLETE,
        REGISTRATION_FIRST_NAME,
        REGISTRATION_LAST_NAME,
        REGISTRATION_DOB,
        REGISTRATION_GENDER,
        REGISTRATION_PASSWORD,
        REGISTRATION_LOCATION,
        REGISTRATION_EMAIL,
        REGISTRATION_TOS_CHECK -> CATEGORY_REGISTRATION

        // All three login keys map to the login category.
        LOGIN_FAIL,
        LOGIN_SUCCESS,
        LOGIN_PASSWORD_RESET -> CATEGORY_LOGIN

        // The only subscription key with a category. Completion and closed events return null.
        SUBSCRIPTION_START -> CATEGORY_SUBSCRIPTION

        USER_HIT_PAYWALL -> CATEGORY_PAYWALL

        UPGRADE_START -> CATEGORY_UPGRADE

        MESSAGING_SUCCESS_EMAIL,
        MESSAGING_SEND_MESSAGE_MUTUAL_MATCH,
        MESSAGING_SEND_MESSAGE_REPLY,
        MESSAGING_ACCEPT_SAFETY_PLEDGE,
        MESSAGING_SUCCESS_PHONE,
        MESSAGING_APPLIED_FILTER -> CATEGORY_MESSAGING

        // Only these three onboarding keys are mapped. Per-page onboarding keys such as
        // ONBOARDING_MUSIC fall to else and return null.
        ONBOARDING_SKIPPED_PAGE,
        ONBOARDING_COMPLETE,
        ONBOARDING_NEXT_PAGE -> CATEGORY_ONBOARDING

        // All seven account-settings keys are listed, including ACCOUNT_SETTINGS_REMOVE_PROFILE,
        // whose value "remove_profile" has no account_settings prefix.
        ACCOUNT_SETTINGS_EMAIL,
        ACCOUNT_SETTINGS_PASSWORD,
        ACCOUNT_SETTINGS_REMOVE_PROFILE,
        ACCOUNT_SETTINGS_LOCATION,
        ACCOUNT_SETTINGS_BIRTHDAY,
        ACCOUNT_SETTINGS_DISPLAY_NAME,
        ACCOUNT_SETTINGS_GENDER -> CATEGORY_ACCOUNT_SETTINGS

        ACTIVITY_VIEWED_CATEGORY -> CATEGORY_ACTIVITY_LISTS

        // Exact match only. EDIT_PROFILE_ANY and keys built on the EDIT_PROFILE prefix reach the
        // else branch, fail the edit-preferences prefix test and return null.
        EDIT_PROFILE_SUMMARY -> CATEGORY_EDIT_PROFILE

        ALACARTE_START -> CATEGORY_ALACARTE

        // Every USER_ activity key is listed, so each maps to the user activity category.
        USER_LIKE,
        USER_UNLIKE,
        USER_PROFILE_VIEW,
        USER_OPEN_PHOTOS,
        USER_FLIRT,
        USER_BLOCK,
        USER_PASS,
        USER_MUTUAL_LIKE,
        USER_REPORT,
        USER_VIEW_MATCHES,
        USER_SEND_MESSAGE -> CATEGORY_USER_ACTIVITY

        else -> if (eventKey?.startsWith(EDIT_PREFERENCES) == true) CATEGORY_EDIT_PREFERENCES else null
    }
}
