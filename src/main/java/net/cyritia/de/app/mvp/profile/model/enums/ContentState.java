/*
 * Maps the status strings the API sends for profile content onto three display states, each
 * holding a short label, a long label and an icon, all resolved once when the enum is initialised.
 * fromString walks the states in declaration order and returns the first one whose API value list
 * contains the given string.
 */
package net.cyritia.de.app.mvp.profile.model.enums;

import de.fentemex.android.icondroid.icon.FontEliteSingles;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.cyritia.de.app.language.Language;

public enum ContentState {

    /**
     * APPROVED carries empty labels and a null icon, so code that shows the icon has to allow for
     * null.
     */
    APPROVED("", "", null, "PERMANENT_APPROVED"),
    IN_REVIEW(Language.translateKey("myprofile.state.review"), Language.translateKey("myprofile.state.review.long"), FontEliteSingles.HOURGLAS, "UNRELEASED", "RELEASED", "NEW"),
    REJECTED(Language.translateKey("myprofile.state.rejected"), Language.translateKey("myprofile.state.rejected.long"), FontEliteSingles.REJECTED, "REJECTED");

    public FontEliteSingles icon;
    public String shortText;
    public String longText;
    public List<String> apiValues;

    ContentState(String shortText, String longText, FontEliteSingles icon, String... apiValues) {
        this.icon = icon;
        this.shortText = shortText;
        this.longText = longText;
        this.apiValues = new ArrayList<>(Arrays.asList(apiValues));
    }

    public static ContentState fromString(String value) {
        for (ContentState contentState : values()) {
            if (contentState.apiValues.contains(value))
                return contentState;
        }
        // Unknown strings, and null, give null rather than a default state.
        return null;
    }
}
