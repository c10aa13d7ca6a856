/*
 * Collects analytics strings in three nested objects named Key, Values and Event. The outer class
 * has no members of its own, so entries are reached as AnalyticsConstants.Key.X without an
 * instance. Every entry is a const val, which means its literal is compiled into each referring
 * call site. A changed value reaches that code only after it is rebuilt. Several strings repeat
 * across and within the objects, so comparing two constants by value cannot always tell the
 * entries apart.
 */
package net.cyritia.de.app.analytics

class AnalyticsConstants {

  /**
   * Several tab keys share their string with an Event entry. For example, KEY_LIKES_TAB and
   * Event.LIKES_TAB are both "likesTab". KEY_SEARCH_SETTINGS_TAB is an exception: it is
   * "searchSettingsTab", while Event.SEARCH_SETTINGS is "searchSettings".
   */
  object Key {
    const val SCREEN_OPEN = "true"
    const val NAVIGATION_DRAWER_OPEN = "navigationDrawerOpen"
    const val KEY_CONVERSATION_UNLOCKED = "conversationUnlocked"
    const val IS_PREMIUM_USER = "isPremiumUser"
    const val HAS_COINS = "hasCoins"
    const val IS_MESSAGE_FROM_KISMET_SENT = "isMessageFromKismetSent"
    const val IS_INBOX_COINS_DIALOG_DISPLAYED = "isInboxCoinsDialogDisplayed"
    const val KEY_INBOX_TAB = "inboxTab"
    const val KEY_SEARCH_SETTINGS_TAB = "searchSettingsTab"
    const val KEY_VISITOR_TAB = "visitorTab"
    const val KEY_MATCHES_TAB = "matchesTab"
    const val KEY_OPEN_SEARCH_TAB = "openSearchTab"
    const val KEY_LIKES_TAB = "likesTab"
    const val KEY_KISMET_TAB = "kismetTab"
    const val KEY_MY_PROFILE_TAB = "myProfileTab"
    const val LIKE_PICTURE = "likePicture"
    const val LIKE_STATEMENT = "likeStatement"
    /**
     * Its value "kismetSmile" differs from Event.KISMET_SMILE, which is "kismetSmileEvent".
     */
    const val KEY_KISMET_SMILE = "kismetSmile"
    const val MATCH_PROFILE = "matchProfile"
    const val MY_PROFILE = "myProfile"
    /**
     * Each of these seven keys has the same string as the Event entry with the same stem. For
     * example, KEY_LOG_OUT and Event.LOG_OUT_TAB are both "logOutTab", and KEY_MY_ACCOUNT is
     * "myAccountTab" even though its name lacks TAB.
     */
    const val KEY_PUSH_SETTINGS_TAB = "pushSettingsTab"
    const val KEY_COMPANY_INFO_TAB = "companyInfoTab"
    const val KEY_FEEDBACK_TAB = "feedbackTab"
    const val KEY_MY_ACCOUNT = "myAccountTab"
    const val KEY_PRIVACY_POLICY = "privacyPolicyTab"
    const val KEY_TERMS_CONDITION = "termsConditionsTab"
    const val KEY_LOG_OUT = "logOutTab"
    const val RATING_FROM = "ratingFrom"
    /**
     * Same string as Event.PURCHASE_REMINDER_DIALOG.
     */
    const val PURCHASE_REMINDER_DIALOG = "purchaseReminderDialog"
    const val PICTURE_FROM = "pictureFrom"
    /**
     * Same string as Event.MATCH_PROFILE_REQUEST_PHOTO_KEY.
     */
    const val PHOTO_POKE = "photoPoke"
    const val PHOTO_UPLOAD_ERROR = "photoUploadError"
    const val PHOTO_UPLOAD_SUCCESS = "photoUploadSuccess"
  }

  object Values {
    /**
     * This is a format pattern with one %s slot. String.format(CLICK_ON, "inbox") gives "click on
     * inbox tab", and formatting it without an argument throws MissingFormatArgumentException.
     */
    const val CLICK_ON = "click on %s tab"
    const val SEND_FEEDBACK = "sendFeedback"
    const val SKIP = "skip"
    const val REMINDER_OPENED = "reminderOpened"
    const val REMINDER_DISPLAYED = "reminderDisplayed"
    const val OPENED = "opened"
    const val LIKED = "liked"
    /**
     * Same string as Event.MATCH_PROFILE_REQUEST_PHOTO_SUCCESS_VALUE.
     */
    const val POKED = "poked"
    const val PHOTO_UPLOAD_SUCCESSFUL = "successful"
    const val CAMERA = "camera"
    const val GALLERY = "gallery"
    const val FACEBOOK = "facebook"
    const val GOOGLE_PLAY = "googlePlayStore"
  }

  /**
   * Event values mix snake_case and camelCase strings, so a value's style cannot be inferred from
   * the constant's name.
   */
  object Event {
    /**
     * LIKES_TAB is camelCase "likesTab", while LIKES_TAB_OPEN on the next line is snake_case
     * "likes_tab_open".
     */
    const val LIKES_TAB = "likesTab"
    const val LIKES_TAB_OPEN = "likes_tab_open"
    const val LIKES_RECEIVE_LIST_SUCCESS = "likes_receive_list_success"
    const val LIKES_RECEIVE_LIST_FAIL = "likes_receive_list_fail"
    const val LIKES_SHOW_MORE_LIST_FAIL = "likes_show_more_list_fail"
    const val LIKES_SHOW_MORE_LIKED_BY_ME_LIST_SUCCESS = "likes_show_more_liked_by_me_list_success"
    const val LIKES_SHOW_MORE_LIKES_FROM_OTHERS_LIST_SUCCESS = "likes_show_more_likes_from_others_list_success"
    const val LIKES_SHOW_MORE_MULTUAL_LIKES_LIST_SUCCESS = "likes_show_more_mutual_likes_list_success"
    const val LIKES_GO_TO_USER_PROFILE_OPEN = "likes_go_to_user_profile_open"
    const val LIKES_SHOW_MORE_GO_TO_USER_PROFILE_OPEN = "likes_show_more_go_to_user_profile_open"

    const val LIKES_SHOW_MORE = "likes_show_more"
    const val VISITOR_TAB = "visitorTab"
    const val KISMET_TAB = "kismetTab"
    const val INBOX_TAB = "inboxTab"

    const val INBOX_OPEN = "inbox_open"
    const val INBOX_COINS_DIALOG = "inboxCoinsDialog"
    const val MATCHES_TAB = "matchesTab"
    const val OPEN_SEARCH_TAB = "openSearchTab"
    const val MY_PROFILE_TAB = "myProfileTab"
    const val PUSH_SETTINGS_TAB = "pushSettingsTab"
    const val FEEDBACK_TAB = "feedbackTab"
    const val COMPANY_INFO_TAB = "companyInfoTab"
    const val MY_ACCOUNT_TAB = "myAccountTab"
    const val PRIVACY_POLICY_TAB = "privacyPolicyTab"
    const val TERMS_CONDITION_TAB = "termsConditionsTab"
    const val NAVIGATION_DRAWER = "navigationDrawer"
    const val KISMET_SMILE = "kismetSmileEvent"
    const val MATCHES_SMILE = "matches_smile"
    const val MESSAGE_FROM_KISMET_SENT = "messageFromKismetSent"
    const val LOG_OUT_TAB = "logOutTab"
    const val RATING = "rating"
    const val LIKE_A_PICTURE = "like_a_picture"
    const val LIKE_A_STATEMENT = "like_a_statement"
    const val PREMIUM_USER = "premiumUser"
    const val UNLOCKED_CONVERSATION = "unlockedConversation"
    const val PURCHASE_REMINDER_DIALOG = "purchaseReminderDialog"
    const val WALLET = "wallet"
    const val PHOTO_UPLOAD_FROM_REGISTRATION_OPENED = "photoUploadFromRegistrationOpened"
    const val PHOTO_UPLOAD_FROM_REGISTRATION_OPTION = "photoUploadFromRegistrationOption"
    const val PHOTO_UPLOAD_FROM_REGISTRATION_SUCCESSFUL = "photoUploadFromRegistrationWasSuccessful"
    const val PHOTO_UPLOAD_FROM_REGISTRATION_ERROR = "photoUploadFromRegistrationError"
    const val PHOTO_UPLOAD_FROM_MY_PROFILE_OPENED = "photoUploadFromMyProfileOpened"
    const val PHOTO_UPLOAD_FROM_MY_PROFILE_OPTION = "photoUploadFromMyProfileOption"
    const val PHOTO_UPLOAD_FROM_MY_PROFILE_SUCCESSFUL = "photoUploadFromMyProfileWasSuccessful"
    const val PHOTO_UPLOAD_FROM_MY_PROFILE_ERROR = "photoUploadFromMyProfileError"
    const val SEARCH_SETTINGS = "searchSettings"
    /**
     * Each NEW entry is its OLD counterpart's string with "_new" appended. For example,
     * MATCH_PROFILE_NEW_LIKE is "match_profile_like_new" and MATCH_PROFILE_OLD_LIKE is
     * "match_profile_like".
     */
    const val MATCH_PROFILE_NEW_OPEN = "match_profile_open_new"
    const val MATCH_PROFILE_NEW_LIKE = "match_profile_like_new"
    const val MATCH_PROFILE_NEW_SMILE = "match_profile_smile_new"
    const val MATCH_PROFILE_NEW_MESSAGE = "match_profile_message_new"
    const val MATCH_PROFILE_NEW_DELETE = "match_profile_delete_new"
    const val MATCH_PROFILE_NEW_REPORT = "match_profile_report_new"
    const val MATCH_PROFILE_NEW_GALLERY = "match_profile_gallery_new"
    const val MATCH_PROFILE_NEW_TEXT_LIKE = "match_profile_text_like_new"

    const val MATCH_PROFILE_OLD_REPORT = "match_profile_report"
    const val MATCH_PROFILE_OLD_OPEN = "match_profile_open"
    const val MATCH_PROFILE_OLD_LIKE = "match_profile_like"
    const val MATCH_PROFILE_OLD_SMILE = "match_profile_smile"
    const val MATCH_PROFILE_OLD_MESSAGE = "match_profile_message"
    const val MATCH_PROFILE_OLD_DELETE = "match_profile_delete"
    const val MATCH_PROFILE_OLD_GALLERY = "match_profile_gallery"
    const val MATCH_PROFILE_OLD_TEXT_LIKE = "match_profile_text_like"

    /**
     * Block and report each come as a sent, success and error triple. The values share the prefix
     * "user_blocked" or "user_reported", and the sent value is the bare prefix.
     */
    const val MATCH_PROFILE_BLOCK_SENT = "user_blocked"
    const val MATCH_PROFILE_BLOCK_SUCCESS = "user_blocked_success"
    const val MATCH_PROFILE_BLOCK_ERROR = "user_blocked_error"
    const val MATCH_PROFILE_REPORT_SENT = "user_reported"
    const val MATCH_PROFILE_REPORT_SUCCESS = "user_reported_success"
    const val MATCH_PROFILE_REPORT_ERROR = "user_reported_error"

    /**
     * Despite its name, this value also starts with "user_reported", giving "user_reported_menu".
     */
    const val MATCH_PROFILE_MENU_OPENED = "user_reported_menu"

    const val MATCH_PROFILE_SEND_SMILE_SUCCESS = "smile_sent_success"
    const val MATCH_PROFILE_SEND_SMILE_ERROR = "smile_sent_error"

    const val MATCH_PROFILE_FAVORITE_SUCCESS = "favorited_success"
    const val MATCH_PROFILE_FAVORITE_ERROR = "favorited_error"
    const val MATCH_PROFILE_REMOVE_FAVORITE_SUCCESS = "unfavorited_success"
    const val MATCH_PROFILE_REMOVE_FAVORITE_ERROR = "unfavorited_error"

    /**
     * Holds the same string as MATCH_PROFILE_OLD_OPEN, so the two constants are equal by value.
     */
    const val MATCH_PROFILE_OPEN = "match_profile_open"

    /**
     * The success value "poked" equals Values.POKED, and the error value on the lines below is
     * "error".
     */
    const val MATCH_PROFILE_REQUEST_PHOTO_SUCCESS = "photo_poke_sent_success"
    const val MATCH_PROFILE_REQUEST_PHOTO_SUCCESS_VALUE = "poked"

    const val MATCH_PROFILE_REQUEST_PHOTO_ERROR = "photo_poke_sent_error"
    const val MATCH_PROFILE_REQUEST_PHOTO_ERROR_VALUE = "error"

    const val MATCH_PROFILE_REQUEST_PHOTO_KEY = "photoPoke"
    const val MATCH_PROFILE_REQUEST_PHOTO_EVENT = "photo_poke_event"

    const val OPEN_SEARCH_OPEN_PROFILE = "open_search_open_profile"
    const val OPEN_SEARCH_FILTER_LIST = "open_search_filter_list"
    const val OPEN_SEARCH_SEND_MESSAGE = "open_search_send_message"

    /**
     * Holds the same string as MATCH_PROFILE_REQUEST_PHOTO_EVENT.
     */
    const val PHOTO_POKE_EVENT = "photo_poke_event"

    const val MY_PROFILE_OPEN = "my_profile_open"
    const val VISITORS_TAB_OPEN = "visitors_tab_open"
    const val VISITORS_GO_TO_USER_PROFILE_OPEN = "visitors_go_to_user_profile_open"

    const val VISITORS_RECEIVE_LIST_SUCCESS = "visitors_receive_list_success"
    const val VISITORS_RECEIVE_LIST_FAIL = "visitors_receive_list_fail"

    const val VISITORS_GET_PREMIUM_OPEN = "visitors_get_premium_open"
    const val VISITORS_UPLOAD_PHOTO_OPEN = "visitors_upload_photo_open"
    const val VISITORS_GO_TO_MY_PROFILE_OPEN = "visitors_go_to_my_profile_open"

    /**
     * All five bottom navigation entries share the prefix "navigation_bar_bottom_open_" and differ
     * only in the final segment.
     */
    const val NAVIGATION_BAR_BOTTOM_OPEN_DISCOVER = "navigation_bar_bottom_open_discover"
    const val NAVIGATION_BAR_BOTTOM_OPEN_MATCHES = "navigation_bar_bottom_open_matches"
    const val NAVIGATION_BAR_BOTTOM_OPEN_INBOX = "navigation_bar_bottom_open_inbox"
    const val NAVIGATION_BAR_BOTTOM_OPEN_SEARCH = "navigation_bar_bottom_open_search"
    const val NAVIGATION_BAR_BOTTOM_OPEN_MY_PROFILE = "navigation_bar_bottom_open_my_profile"
  }
}
