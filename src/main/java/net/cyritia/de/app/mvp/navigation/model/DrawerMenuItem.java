/*
 * Describes each navigation drawer entry by its menu resource id, a translation key, an optional
 * icon resource, a premium flag and a selectable flag. Presenter and view code use it in both
 * directions: `fromId` turns a clicked menu id back into an entry, and the getters supply the
 * entry's translated label and icon when it is shown.
 */
package net.cyritia.de.app.mvp.navigation.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import net.cyritia.de.app.R;
import net.cyritia.de.app.language.Language;

public enum DrawerMenuItem {
    MATCHES(R.id.nav_matches, "menu.suggestions",
            R.drawable.ic_heart_matches, false, true),
    LIKES(R.id.nav_likes, "sidebar.likes.label",
            R.drawable.ic_likes, false, true),
    KISMET(R.id.nav_kismet, "navigation.bar.bottom.discover",
            R.drawable.ic_kismet, false, true),
    PROFILE_VISITORS(R.id.nav_profile_visitors, "menu.visitors",
            R.drawable.ic_visitors_nav, false, true),
    INBOX(R.id.nav_inbox, "navigation.bar.bottom.inbox",
            R.drawable.ic_inbox, false, true),
    MY_PROFILE(R.id.nav_my_profile, "menu.myprofile",
            R.drawable.ic_profile, false, true),
    SEARCH_CRITERIA(R.id.nav_search_criteria, "search.filter.button.title",
            R.drawable.ic_search_criteria, false, true),
    SEARCH_SETTINGS(R.id.search_settings, "search.criteria.title",
            0, false, true),
    PUSH_NOTIFICATIONS(R.id.push_notifications, "push.settings.title",
            0, false, true),
    MY_ACCOUNT(R.id.nav_account_settings, "menu.account.my.account",
            0, false, true),
    FEEDBACK(R.id.nav_feedback, "menu.about.feedback",
            0, false, true),
    COMPANY_INFO(R.id.nav_company_info, "menu.about.imprint",
            0, false, true),
    PRIVACY_POLICY(R.id.nav_privacy_policy, "menu.about.privacy",
            0, false, true),
    TERMS_AND_CONDITIONS(R.id.nav_terms_and_conditions, "menu.about.gtc",
            0, false, true),
    LOG_OUT(R.id.nav_log_out, "menu.logout",
            0, false, false);

    /**
     * Copies of five entries' menu ids, each equal to `getId()` of the entry with the same name,
     * e.g. `INBOX_ID == INBOX.getId()`.
     */
    public static final int MATCHES_ID = R.id.nav_matches;
    public static final int PROFILE_VISITORS_ID = R.id.nav_profile_visitors;
    public static final int MY_PROFILE_ID = R.id.nav_my_profile;
    public static final int KISMET_ID = R.id.nav_kismet;
    public static final int INBOX_ID = R.id.nav_inbox;

    private final int id;
    private final String text;
    private final int iconRes;
    private final boolean isPremiumContent;
    /**
     * `LOG_OUT` is the only entry built with false here; the other fourteen are selectable.
     */
    public final boolean isSelectable;

    DrawerMenuItem(int id, String text, int iconRes,
                   boolean isPremiumContent, boolean isSelectable) {
        this.id = id;
        this.text = text;
        this.iconRes = iconRes;
        this.isPremiumContent = isPremiumContent;
        this.isSelectable = isSelectable;
    }

    /**
     * Scans `values()` in declaration order and returns the first entry whose id matches, so
     * `fromId(R.id.nav_inbox)` yields `INBOX`.
     */
    public static DrawerMenuItem fromId(int id) {
        for (DrawerMenuItem item : values()) {
            if (item.id == id) {
                return item;
            }
        }
        // An id with no entry is rejected with an exception that has no message, never with null,
        // so callers must pass only ids of this menu.
        throw new IllegalArgumentException();
    }

    public String getText() {
        // The key is translated on every call, so the label follows the language active at that
        // moment rather than the one at enum load.
        return Language.translateKey(text);
    }

    public int getId() {
        return id;
    }

    public boolean isPremiumContent() {
        return isPremiumContent;
    }

    public Drawable getIcon(Context context) {
        // A resource of 0 marks "no icon": the eight entries from `SEARCH_SETTINGS` through
        // `LOG_OUT` get null, and callers must handle that.
        if(iconRes != 0) {
            //noinspection deprecation
            return context.getResources().getDrawable(iconRes);
        } else {
            return null;
        }
    }
}
