/*
 * Holds string constants used as analytics event names and a user property key, grouped in two
 * nested classes. Nothing here sends events; callers pass these values to their own logging calls.
 */
package net.cyritia.de.app.analytics;

public class FirebaseAnalyticsCustom {

    public static class Event {
        public static final String DRAWER_ITEM_SELECTED = "drawer_item_selected";

        //default app locale
        public static final String DEFAULT_LOCALE = "locale_first_server";
        //locale for android device
        public static final String DEVICE_LOCALE = "locale_first_device";
        //sim card locale
        public static final String SIM_LOCALE = "locale_sim";
        /**
         * Unlike the lowercase snake_case names around them, LEAD, REG and SUBSCRIPTION are
         * uppercase, so any code matching event names must use them exactly as written.
         */
        public static final String PRE_REGISTER_LOCALE = "locale_preregister";
        public static final String LEAD = "LEAD";
        public static final String REGISTER = "REG";
        //subscriptions
        public static final String SUBSCRIPTION = "SUBSCRIPTION";

        public static final String REGISTER_STEP = "register_step";

        public static final String ZENDESK_CENTER_OPEN = "zendesk_helpcenter_open";
        public static final String ZENDESK_SCREEN_OPEN = "zendesk_screen_open";
        public static final String ZENDESK_TICKET_CREATED = "zendesk_ticket_created";

        /**
         * The in-app purchase events share the iap_ prefix, as the photo upload events below share
         * photo_upload_.
         */
        public static final String IAP_OPEN = "iap_open";
        public static final String IAP_FAILED = "iap_failed";
        public static final String IAP_RESTORE = "iap_restore";

        //Analytics for photo upload
        public static final String PHOTO_UPLOAD_OPEN ="photo_upload_open";
        public static final String PHOTO_UPLOAD_SCREEN_TAKE_PHOTO_SELECTED="photo_upload_screen_take_photo_selected";
        public static final String PHOTO_UPLOAD_SELECTED="photo_upload_selected";
        public static final String PHOTO_UPLOAD_ERROR_RESPONSE="photo_upload_error_response";
        public static final String PHOTO_UPLOAD_SUCCESS_RESPONSE="photo_upload_success_response";


    }

    /**
     * User property keys live here, separate from the event names above.
     */
    public static class Property {
        public static final String LOCALE = "LOCALE";
    }
}
