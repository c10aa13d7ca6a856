/*
 * Static helpers for profile views: setting the smile button's icon and enabled state from a
 * user's sent and received flags, finding a tag or free text in a profile by key, and deciding
 * whether a user entry is shown bold.
 */
package net.cyritia.de.app.util;

import com.google.android.material.button.MaterialButton;

import de.fentemex.android.icondroid.FontDrawable;
import de.fentemex.android.icondroid.icon.FontEliteSingles;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.profile.model.Freetext;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.mvp.profile.model.Tag;
import net.cyritia.de.app.mvp.profile.model.User;

public final class UserUtils {

    public static final String CONTENT_STATE_PERMANENT_APPROVED = "PERMANENT_APPROVED";

    private UserUtils() {
        // Utility class
    }

    public static void setSmileIconForUser(MaterialButton smileIconView, User user) {
        smileIconView.setIcon(null);

        FontEliteSingles icon;
        // Four cases: neither sent nor received keeps the button enabled with the plain smiley;
        // sent only disables it with the sent icon; received only (the third branch, reached once
        // sent is false) enables it with the empty variant; both disables it with the filled
        // variant.
        if ((!user.getSmileSent() && !user.getSmileReceived())) {
            smileIconView.setEnabled(true);
            icon = FontEliteSingles.FLAT_SMILEY_B2;
        } else if ((user.getSmileSent() && !user.getSmileReceived())) {
            smileIconView.setEnabled(false);
            icon = FontEliteSingles.SMILEY_SENT;
        } else if (!user.getSmileSent()) {
            smileIconView.setEnabled(true);
            icon = FontEliteSingles.FLAT_SMILEY_2_EMPTY;
        } else {
            smileIconView.setEnabled(false);
            icon = FontEliteSingles.FLAT_SMILEY_2;
        }

        smileIconView.setIcon(new FontDrawable(smileIconView.getContext(), icon)
                .colorRes(android.R.color.white)
                .sizeRes(R.dimen.profile_font_icon_size));

    }

    /**
     * Linear search that returns the first tag whose key equals the given key, or null when the
     * profile has no tag list or nothing matches.
     */
    public static Tag findTagByKey(Profile profile, String key) {
        if (profile.getTags() == null) {
            return null;
        }

        for (Tag tag : profile.getTags()) {
            if (tag.getKey().equals(key)) {
                return tag;
            }
        }
        return null;
    }

    /**
     * Same first-match lookup over the free texts, comparing their public key field.
     */
    public static Freetext findFreeTextByKey(Profile profile, String key) {
        if (profile.getFreeTexts() == null) {
            return null;
        }

        for (Freetext freetext : profile.getFreeTexts()) {
            if (freetext.key.equals(key)) {
                return freetext;
            }
        }
        return null;
    }

    /**
     * Bold is the default: a null user or either flag missing counts as bold, otherwise bold only
     * when the visitor or user flag is true.
     */
    public static boolean shouldBold(User user) {
        return user == null ||
                user.getNewVisitor() == null || user.getNewUser() == null ||
                user.getNewVisitor() || user.getNewUser();
    }

}
