/*
 * Builds the views for the profile summary list from a Profile, either read-only through
 * createRows or editable through createEditableRows. Both methods check the same five fields in
 * the same order (occupation, height, ethnicity, smoking, wish for children) and skip each one
 * that is null, so the returned list holds zero to five rows in that fixed order. Every row is
 * inflated by createRow, tagged with its field's API key and given an icon, a translated title and
 * a value. createEditRow wraps createRow, adding an underline and a click listener that opens an
 * edit dialog; the height row gets neither.
 */
package net.cyritia.de.app.mvp.profile.view;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import de.fentemex.android.icondroid.FontDrawable;
import de.fentemex.android.icondroid.icon.FontEliteSingles;
import de.fentemex.android.icondroid.icon.Icon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.cyritia.de.app.R;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.mvp.profile.model.ProfileActionListener;
import net.cyritia.de.app.mvp.profile.model.enums.ContentState;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.util.HeightFormatter;

/**
 * Factory class which creates table rows for my profile screen of the Android app
 * See Class {@link ProfileSummaryField} which profile fields are relevant for this feature
 * The row layout is defined in the XML file profile_summary_table_row
 */
public final class ProfileSummaryTableRowFactory {

    /**
     * Prefix for the translation keys of smoking answers: the raw smoking value is appended to it
     * to get the row text, and the same prefix is passed to the single-choice dialog for its
     * options.
     */
    public static final String PROFILE_FIELD_SMOKING_HABITS_ANSWER = "profile.field.smokingHabits.answer.";
    /**
     * Size used for every FontDrawable built here, both the field icon and the status icon.
     */
    private static final int FONT_SIZE = 20;

    /**
     * Holds only static methods, so no instance is ever needed.
     */
    private ProfileSummaryTableRowFactory() {
        // should never be triggered
    }

    //creates rows for Profile Summary List
    public static List<View> createRows(Context context, ViewGroup rootView, Profile profile) {
        List<View> rows = new ArrayList<>();

        // Occupation is the only field whose content state comes from the profile; every other row
        // is passed APPROVED and so never shows a status overlay.
        if (profile.getOccupation() != null) {
            String jobTitle = Language.translateKey("profile.summary.job.title");
            rows.add(createRow(context, rootView, FontEliteSingles.JOB, ProfileSummaryField.JOB.getApiKey(), jobTitle,
                    profile.getOccupation(), ContentState.fromString(profile.getOccupationState())));
        }

        if (profile.getBodyHeight() != null) {
            String title = Language.translateKey("profile.summary.height");
            // Display rows format height with the locale from RequestModelHelper;
            // createEditableRows uses the same locale.
            HeightFormatter heightFormatter = new HeightFormatter(RequestModelHelper.Companion.fetch().getLocaleEms());
            // The value shown is the body height converted by formatToFeetAndInches, not the raw
            // number from the profile.
            rows.add(createRow(context, rootView, FontEliteSingles.HEIGHT, ProfileSummaryField.BODY_HEIGHT.getApiKey(), title,
                    heightFormatter.formatToFeetAndInches(profile.getBodyHeight()), ContentState.APPROVED));
        }

        if (profile.getEthnie() != null) {
            String title = Language.translateKey("profile.summary.ethnicity");
            // The raw ethnicity value is appended to the answer prefix to form a translation key,
            // and only this translation is trimmed before display.
            String profileKey = "profile.field.ethnie.answer." + profile.getEthnie();
            rows.add(createRow(context, rootView, FontEliteSingles.ETHNICITY, ProfileSummaryField.ETHNICITY.getApiKey(), title,
                    Language.translateKey(profileKey).trim(), ContentState.APPROVED));
        }

        if (profile.getSmokingHabits() != null) {
            String title = Language.translateKey("profile.summary.smoking");
            String profileKey = PROFILE_FIELD_SMOKING_HABITS_ANSWER + profile.getSmokingHabits();
            rows.add(createRow(context, rootView, FontEliteSingles.SMOKING, ProfileSummaryField.SMOKING.getApiKey(), title,
                    Language.translateKey(profileKey), ContentState.APPROVED));
        }

        if (profile.getWishForChildren() != null) {
            String title = Language.translateKey("profile.summary.wish.for.children");
            // Wish-for-children answers use the Q_SEARCH_raiseFamily key namespace, not the
            // profile.field namespace used by the other answers.
            String profileKey = "Q_SEARCH_raiseFamily." + profile.getWishForChildren();
            rows.add(createRow(context, rootView, FontEliteSingles.BABY_WISH, ProfileSummaryField.BABY_WISH.getApiKey(), title,
                    Language.translateKey(profileKey), ContentState.APPROVED));
        }

        return rows;
    }

    // FIXME - DRY - move common row parts to a single method
    private static View createRow(Context context, ViewGroup rootView, Icon icon, String profileField,
                                  String title, String value, ContentState state) {
        // attachToRoot is false, so rootView only supplies layout params; the caller must add the
        // returned row to a parent itself.
        View row = LayoutInflater.from(context).inflate(R.layout.profile_summary_table_row, rootView, false);
        // The row is tagged with the field's API key, so a caller can identify which profile field
        // a row belongs to.
        row.setTag(profileField);

        // FIXME must be extracted to separate method - DRY
        ImageView rowIcon = row.findViewById(R.id.rowIcon);
        int colorIcon = ContextCompat.getColor(context, R.color.profile_icons);
        // The icon is a font glyph drawn as a drawable in the profile_icons colour.
        FontDrawable fontDrawable = new FontDrawable(context, icon, FONT_SIZE, colorIcon);
        rowIcon.setImageDrawable(fontDrawable);

        // FIXME must be extracted to separate method - DRY
        TextView tvTitle = row.findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        TextView rowValue = row.findViewById(R.id.profile_interest_text_subtitle);
        rowValue.setText(value);

        // A null state is handled like APPROVED and gets no overlay; any other state, for example
        // an occupation still under review, shows the state's longText, its icon and the status
        // background.
        if (state != ContentState.APPROVED && state != null) {
            TextView postStatus = row.findViewById(R.id.post_status);
            postStatus.setText(state.longText);
            postStatus.setVisibility(View.VISIBLE);

            LinearLayout overlayLayout = row.findViewById(R.id.overlayLinearLayout);
            // View.setForeground is only called on API 23 and above; on older devices the row
            // still gets the status text and icon but no profile_status_bg foreground.
            if (Build.VERSION.SDK_INT >= 23) {
                overlayLayout.setForeground(context.getResources().getDrawable((R.drawable.profile_status_bg)));
            }

            // The status icon uses secondaryText, a different colour from the field icon.
            int statusColor = ContextCompat.getColor(context, R.color.secondaryText);
            FontDrawable fontDraw = new FontDrawable(context, state.icon, FONT_SIZE, statusColor);
            ImageView statusIcon = row.findViewById(R.id.status_icon);
            statusIcon.setImageDrawable(fontDraw);
            statusIcon.setVisibility(View.VISIBLE);
        }

        return row;
    }

    public static List<View> createEditableRows(final Context context, ViewGroup rootView, final Profile profile,
                                                final HashMap<String, List<String>> possibleAnswers, final ProfileActionListener profileActionListener,
                                                final EmsApi emsApi) {
        // Walks the same fields in the same order as createRows, so read-only and editable lists
        // line up row for row.
        List<View> rows = new ArrayList<>();

        if (profile.getOccupation() != null) {
            // The dialog reads the occupation from the captured profile when the row is tapped,
            // and limits free text to Profile.OCCUPATION_MIN_LENGTH through OCCUPATION_MAX_LENGTH.
            View.OnClickListener click = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProfileEditDialogUtils.createFreeTextEditDialog(context,
                            ProfileSummaryField.JOB.getApiKey(), profile.getOccupation(),
                            Language.translateKey(context.getString(R.string.key_profile_field_occupation)),
                            profileActionListener, Profile.OCCUPATION_MIN_LENGTH, Profile.OCCUPATION_MAX_LENGTH, false, emsApi).show();
                }
            };

            String jobTitle = Language.translateKey("profile.summary.job.title");
            rows.add(createEditRow(context, rootView, FontEliteSingles.JOB, ProfileSummaryField.JOB.getApiKey(), jobTitle,
                    profile.getOccupation(), ContentState.fromString(profile.getOccupationState()), click));
        }

        if (profile.getBodyHeight() != null) {
            String height = Language.translateKey("profile.summary.height");
            // Uses the locale from RequestModelHelper, like createRows.
            HeightFormatter heightFormatter = new HeightFormatter(RequestModelHelper.Companion.fetch().getLocaleEms());
            // Passing a null listener leaves the height row with no click handler, so height
            // cannot be edited from this list.
            rows.add(createEditRow(context, rootView, FontEliteSingles.HEIGHT, ProfileSummaryField.BODY_HEIGHT.getApiKey(), height,
                    heightFormatter.formatToFeetAndInches(profile.getBodyHeight()), ContentState.APPROVED, null));
        }

        if (profile.getEthnie() != null) {
            View.OnClickListener click = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // possibleAnswers is read when the row is tapped, so it must hold an entry
                    // under this API key by then, or the get call returns null and indexOf throws
                    // NullPointerException; indexOf gives -1 when the current value is not among
                    // the answers.
                    ProfileEditDialogUtils.createSingleChoiceDialog(context,
                            ProfileSummaryField.ETHNICITY.getApiKey(), "profile.field.ethnie.answer.",
                            possibleAnswers.get(ProfileSummaryField.ETHNICITY.getApiKey()),
                            possibleAnswers.get(ProfileSummaryField.ETHNICITY.getApiKey()).indexOf(profile.getEthnie()),
                            profileActionListener, emsApi).show();
                }
            };

            String ethnicity = Language.translateKey("profile.summary.ethnicity");
            String profileKey = "profile.field.ethnie.answer." + profile.getEthnie();
            rows.add(createEditRow(context, rootView, FontEliteSingles.ETHNICITY, ProfileSummaryField.ETHNICITY.getApiKey(), ethnicity,
                    Language.translateKey(profileKey).trim(), ContentState.APPROVED, click));
        }

        if (profile.getSmokingHabits() != null) {
            View.OnClickListener click = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same pattern as ethnicity: the answer list for SMOKING_HABITS and the
                    // position of the current habit in it choose the preselected option.
                    ProfileEditDialogUtils.createSingleChoiceDialog(context,
                            ProfileSummaryField.SMOKING.getApiKey(), PROFILE_FIELD_SMOKING_HABITS_ANSWER,
                            possibleAnswers.get(ProfileSummaryField.SMOKING.getApiKey()),
                            possibleAnswers.get(ProfileSummaryField.SMOKING.getApiKey()).indexOf(profile.getSmokingHabits()),
                            profileActionListener, emsApi).show();
                }
            };

            String smoking = Language.translateKey("profile.summary.smoking");
            String habit = PROFILE_FIELD_SMOKING_HABITS_ANSWER + profile.getSmokingHabits();
            rows.add(createEditRow(context, rootView, FontEliteSingles.SMOKING, ProfileSummaryField.SMOKING.getApiKey(), smoking,
                    Language.translateKey(habit), ContentState.APPROVED, click));
        }

        if (profile.getWishForChildren() != null) {
            View.OnClickListener click = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog receives the Q_SEARCH_raiseFamily. prefix, the same one used to
                    // translate the row's current value.
                    ProfileEditDialogUtils.createSingleChoiceDialog(context,
                            ProfileSummaryField.BABY_WISH.getApiKey(), "Q_SEARCH_raiseFamily.",
                            possibleAnswers.get(ProfileSummaryField.BABY_WISH.getApiKey()),
                            possibleAnswers.get(ProfileSummaryField.BABY_WISH.getApiKey()).indexOf(profile.getWishForChildren()),
                            profileActionListener, emsApi).show();
                }
            };

            String babyWish = Language.translateKey("profile.summary.wish.for.children");
            // Concatenating the prefix and "." yields the same key that createRows builds for this
            // field.
            String wish = "Q_SEARCH_raiseFamily" + "." + profile.getWishForChildren();
            rows.add(createEditRow(context, rootView, FontEliteSingles.BABY_WISH, ProfileSummaryField.BABY_WISH.getApiKey(), babyWish,
                    Language.translateKey(wish), ContentState.APPROVED, click));
        }

        return rows;
    }

    private static View createEditRow(Context context, ViewGroup rootView, Icon icon, String fieldName,
                                      final String title, final String value, ContentState state, View.OnClickListener click) {
        // Builds on createRow, so the tag, icon, title, value and status overlay match the
        // read-only row exactly.
        View profile_row_edit = createRow(context, rootView, icon, fieldName, title, value, state);

        LinearLayout main = profile_row_edit.findViewById(R.id.overlayLinearLayout);
        TextView tvSubtitle = profile_row_edit.findViewById(R.id.profile_interest_text_subtitle);
        // The height row is identified by its icon rather than by its field, and it is the only
        // row without the bottom border, since it is not editable.
        if (!(icon == FontEliteSingles.HEIGHT)) {
            // View.setBackground exists only from API 16; older devices go through ViewCompat to
            // set the same border_bottom drawable.
            if (Build.VERSION.SDK_INT >= 16) {
                tvSubtitle.setBackground(ContextCompat.getDrawable(context, R.drawable.border_bottom));
            } else {
                ViewCompat.setBackground(tvSubtitle, ContextCompat.getDrawable(context, R.drawable.border_bottom));
            }
        }

        // The listener sits on the overlay layout, so tapping anywhere in that area opens the
        // editor; a null listener leaves the row inert.
        if (click != null) {
            main.setOnClickListener(click);
        }

        return profile_row_edit;
    }

    /**
     * Pairs each summary field with its icon and its API key; the key serves as row tag, as the
     * dialog's field name and as the lookup key into possibleAnswers.
     */
    enum ProfileSummaryField {

        JOB(FontEliteSingles.JOB, "OCCUPATION_TITLE"),
        BODY_HEIGHT(FontEliteSingles.HEIGHT, ""),
        ETHNICITY(FontEliteSingles.ETHNICITY, "ETHNICITY"),
        SMOKING(FontEliteSingles.SMOKING, "SMOKING_HABITS"),
        /**
         * WISH_FOR_CHILDREN_V3 must match the key under which the caller stores wish-for-children
         * answers in possibleAnswers, since the tap handler looks them up by it.
         */
        BABY_WISH(FontEliteSingles.BABY_WISH, "WISH_FOR_CHILDREN_V3");

        private final Icon fieldIcon;
        private final String apiKey;

        ProfileSummaryField(Icon fieldIcon, String apiKey) {
            this.fieldIcon = fieldIcon;
            this.apiKey = apiKey;
        }

        public Icon getFieldIcon() {
            return fieldIcon;
        }

        public String getApiKey() {
            return apiKey;
        }
    }

}
