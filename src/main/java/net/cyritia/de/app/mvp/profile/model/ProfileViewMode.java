/*
 * Two profile display modes, each with a string tag, an action-bar icon and a hint string
 * resource; fromString and toString both convert through the tag.
 */
package net.cyritia.de.app.mvp.profile.model;

import de.fentemex.android.icondroid.icon.FontEliteSingles;

import net.cyritia.de.app.R;

public enum ProfileViewMode {
    PREVIEW("PREVIEW", FontEliteSingles.EDIT, R.string.menu_text_edit_profile),
    EDIT("EDIT", FontEliteSingles.CHECK_MARK, R.string.menu_text_complete_edit_profile);

    public final String filterTag;
    public final FontEliteSingles actionBarIcon;
    public final int iconHintResId;

    ProfileViewMode(final String filterTag, final FontEliteSingles actionBarIcon, final int iconHintResId) {
        this.filterTag = filterTag;
        this.actionBarIcon = actionBarIcon;
        this.iconHintResId = iconHintResId;
    }

    public static ProfileViewMode fromString(final String text) {
        for (ProfileViewMode mode : values()) {
            // equals is called on the argument, so a null text throws NullPointerException, and a
            // text matching no tag throws IllegalArgumentException.
            if (text.equals(mode.filterTag)) {
                return mode;
            }
        }

        throw new IllegalArgumentException();
    }

    @Override
    public String toString() {
        return filterTag;
    }
}
