/*
 * Builds the AlertDialogs used to edit profile values: one free-text field, a list of free-text
 * fields, a multi-select tag group and a single-choice list. Each dialog maps or checks what the
 * user entered and, when it differs from the old value, sends it asynchronously through EmsApi,
 * with success callbacks telling the ProfileActionListener to refresh. Free-text edits go through
 * sendFreetextListData, which closes the dialog only after a successful response. Tag and
 * single-choice edits go through sendTagsData as a form-urlencoded body. None of the methods show
 * the dialog they return; the caller must show it.
 */
package net.cyritia.de.app.mvp.profile.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import net.cyritia.de.app.R;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.profile.UtilsKt;
import net.cyritia.de.app.mvp.profile.model.Order;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.mvp.profile.model.ProfileActionListener;
import net.cyritia.de.app.mvp.profile.model.Tag;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.text.RestrainByRegexTextWatcher;
import net.cyritia.de.app.view.SnackBarWrapper;
import net.cyritia.de.app.view.TagGroup;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public final class ProfileEditDialogUtils {

    private static final String TAG = ProfileEditDialogUtils.class.getSimpleName();

    /**
     * Translation keys for Language.translateKey; the too-short and too-long messages are given
     * the character limit as an argument.
     */
    private static final String LANGUAGE_PROFILE_FIELD_NO_VALUE = "myprofile.freetext.answer";
    private static final String LANGUAGE_TEXT_TOO_SHORT_MSG = "myprofile.notification.freetext.short";
    private static final String LANGUAGE_TEXT_TOO_LONG_MSG = "myprofile.state.rejected.long";
    private static final String LANGUAGE_SUCCESS_MSG = "search.criteria.change.success";

    /**
     * Limits for each field of the free-text list dialog, separate from the lettersMin and
     * lettersMax passed to the single-field dialog.
     */
    private static final int FREETEXT_LIST_ITEM_MIN_CHARS = 3;

    private static final int FREETEXT_LIST_ITEM_MAX_CHARS = 300;

    /**
     * Left and right spacing passed to every setView call here; top and bottom spacing are always
     * 1.
     */
    private static final int VIEW_SPACING_LEFT = 10;

    /**
     * Private constructor, since every member is static.
     */
    private ProfileEditDialogUtils() {
    }

    public static AlertDialog createFreeTextEditDialog(
            final Context context,
            final String editItemTranslationKey,
            String oldValue,
            String title,
            final ProfileActionListener profileActionListener,
            final int lettersMin,
            final int lettersMax,
            final boolean allowAllCharacters,
            EmsApi api
    ) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View freetextLayout = LayoutInflater.from(builder.getContext()).inflate(R.layout.profile_edit_dialog_freetext, null);
        final TextInputEditText field = freetextLayout.findViewById(R.id.editText);
        final TextInputLayout textInputLayout = freetextLayout.findViewById(R.id.editText_layout);

        // The length filter stops typed, pasted or set text at lettersMax characters.
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(lettersMax);
        field.setFilters(new InputFilter[]{lengthFilter});

        // Matches any character that is not a letter, digit, slash, hyphen, ampersand,
        // parenthesis, apostrophe or space; stays null when allowAllCharacters is true, and the
        // watcher receives that null.
        Pattern disallowedCharsPattern = null;
        if (!allowAllCharacters) {
            disallowedCharsPattern = Pattern.compile("[^\\p{L}0-9/\\-&\\(\\)' ]");
        }

        field.addTextChangedListener(new RestrainByRegexTextWatcher(disallowedCharsPattern, textInputLayout));

        // The positive button gets a null listener here because its real handler is attached once
        // the dialog is shown.
        final AlertDialog dialog = builder
                .setTitle(title)
                .setPositiveButton(Language.translateKey("common.done"), null)
                .setNegativeButton(Language.translateKey("dialog.button.cancel"), null)
                .create();

        dialog.setView(freetextLayout, VIEW_SPACING_LEFT, 1, VIEW_SPACING_LEFT, 1);
        // getButton only returns a button after the dialog is shown, hence the OnShowListener.
        // Setting the click listener on the button itself replaces the default close-on-click, so
        // the dialog stays open after a failed check or while a request is running.
        dialog.setOnShowListener(dialog1 -> {
            Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            b.setOnClickListener(view -> {
                boolean isTextValid = true;
                if (field.getVisibility() == View.VISIBLE) {
                    // Example: lettersMin 3 and the text "ab" has length 2, so the layout shows
                    // the too-short error, nothing is sent and the dialog stays open.
                    if (field.getText().length() < lettersMin) {
                        textInputLayout.setError(Language.translateKey(LANGUAGE_TEXT_TOO_SHORT_MSG, null, Integer.toString(lettersMin)));
                        isTextValid = false;
                    } else if (field.getText().length() > lettersMax) {
                        textInputLayout.setError(Language.translateKey(LANGUAGE_TEXT_TOO_LONG_MSG, null, Integer.toString(lettersMax)));
                        isTextValid = false;
                    }
                }

                String valueFromView = field.getText().toString();
                // Valid, changed text is sent; the dialog is then closed by the success callback
                // in sendFreetextListData, not here.
                if (isTextValid && !valueFromView.equals(oldValue)) {
                    sendFreetextData(context, profileActionListener, editItemTranslationKey, field.getText().toString(), dialog, api);
                }

                // Unchanged text closes the dialog without a request. When oldValue is null,
                // equals is false for any text, so this branch never closes the dialog.
                if (valueFromView.equals(oldValue)) {
                    dialog.dismiss();
                }
            });
        });

        // A null oldValue leaves the field empty; with lettersMin 0, sending the empty text is
        // still a change.
        if (oldValue != null)
            field.setText(oldValue);
        field.setVisibility(View.VISIBLE);
        // Asks for the soft keyboard to be shown when the dialog window appears.
        Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        return dialog;
    }

    /**
     * Wraps the single field name and value into one-element lists so the list sender can do the
     * request.
     */
    private static void sendFreetextData(final Context context, final ProfileActionListener profileActionListener,
                                         String profileField, final String value, final AlertDialog dialog, EmsApi emsApi) {

        List<String> profileFields = new ArrayList<>();
        profileFields.add(profileField);
        List<String> values = new ArrayList<>();
        values.add(value);

        sendFreetextListData(context, profileActionListener, profileFields, values, dialog, emsApi);
    }

    private static void sendFreetextListData(final Context context, final ProfileActionListener profileActionListener,
                                             List<String> profileFields, List<String> values, final AlertDialog dialog,
                                             EmsApi emsApi) {
        // Each value is keyed by the form name "freetext[field]". For example, field "hobby" with
        // value "chess" gives the entry freetext[hobby]=chess. values must have at least as many
        // entries as profileFields. A repeated field name overwrites the earlier entry.
        Map<String, String> fields = new ArrayMap<>();
        for (int i = 0; i < profileFields.size(); i++) {
            fields.put("freetext[" + profileFields.get(i) + "]", values.get(i));
        }

        emsApi.setFreetexts(fields).enqueue(new BaseCallback<Profile>() {
            @Override
            public void onSuccess(Response<Profile> response) {
                if (profileActionListener != null)
                    profileActionListener.onProfileDataUpdated();
                // The cast requires context to be an Activity; any other Context throws
                // ClassCastException here.
                SnackBarWrapper.show((Activity) context, Language.translateKey(LANGUAGE_SUCCESS_MSG), SnackBarWrapper.positiveColor);
                // The dialog is only closed on success; after an error it stays open so the user
                // can correct the input.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onError(ResponseErrorModel errors) {
                // Errors are handed to the error model together with the context.
                errors.handleErrors(context);
            }
        });
    }

    /**
     * Shows every raw value as a translated, toggleable tag, preselects the ones present in tag,
     * and sends the selected raw values when the positive button is pressed.
     */
    public static AlertDialog createTagEditDialog(final Context context,
                                                  final Order order,
                                                  final Tag tag,
                                                  final List<String> rawValueList,
                                                  final String title,
                                                  final ProfileActionListener profileActionListener,
                                                  EmsApi emsApi, String gender) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogLayout = LayoutInflater.from(builder.getContext()).inflate(R.layout.profile_edit_dialog_tags, null);
        TagGroup tagGroup = dialogLayout.findViewById(R.id.tag_group);

        // Key: user-friendly hint, value: raw value to be sent to the server
        final HashMap<String, String> tagMap = new HashMap<>();
        List<String> tagViewHintList = new ArrayList<>();

        for (String rawValue : rawValueList) {
            // The translated hint is both the shown label and the key that maps back to the raw
            // value. If two raw values translate to the same text, the later one replaces the
            // earlier one in tagMap.
            String tagViewHint = Language.translateKey(order.getTranslatePrefix(), rawValue, new String[]{".gender.*." + gender});
            tagViewHintList.add(tagViewHint);
            tagMap.put(tagViewHint, rawValue);
        }

        tagGroup.setTags(tagViewHintList);

        // Tags whose raw value is contained in tag.getValue() start selected; with a null tag none
        // are selected.
        if (tag != null)
            for (int i = 0; i < tagGroup.getTags().length; i++) {
                TagGroup.TagView tagView = tagGroup.getTagAt(i);
                final String rawValue = tagMap.get(tagView.getText().toString());
                tagView.setSelected(tag.getValue().contains(rawValue));
            }
        // Each click flips the tag's selected state, so any number of tags can be selected.
        tagGroup.setOnTagClickListener(tagView -> tagView.setSelected(!tagView.isSelected()));

       final AlertDialog dialog = builder
                .setTitle(title)
                .setPositiveButton(Language.translateKey("common.done"), (dialog1, which) -> {
                    List<String> valueList = new ArrayList<>();

                    for (String item : tagGroup.getSelectedTags()) {
                        valueList.add(tagMap.get(item));
                    }

                    sendTagsData(context, order.getKeys().get(0), valueList, profileActionListener, emsApi);
                })
                .setNegativeButton(Language.translateKey("dialog.button.cancel"), (dialog12, which) -> {
                })
                .create();

        dialog.setView(dialogLayout, VIEW_SPACING_LEFT, 1, VIEW_SPACING_LEFT, 1);
        return dialog;

    }

    /**
     * UtilsKt.setRequestParams builds the form body from the key and values. On success only the
     * listener is notified; unlike the free-text path, this shows no snackbar and closes no
     * dialog.
     */
    private static void sendTagsData(Context context, String updateKey, List<String> valueList,
                                     ProfileActionListener profileActionListener, EmsApi emsApi) {
        String content = UtilsKt.setRequestParams(updateKey, valueList);

        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), content);
        emsApi.setProperties(body).enqueue(new BaseCallback<Profile>() {
            @Override
            public void onSuccess(Response<Profile> response) {
                if (profileActionListener != null)
                    profileActionListener.onProfileDataUpdated();
            }

            @Override
            public void onError(ResponseErrorModel errors) {
                errors.handleErrors(context);
            }
        });
    }

    /**
     * Adds one text field per key and sends all values together, as freetext entries keyed by
     * keyList in the same order, once every field passes the length checks and at least one
     * differs.
     */
    public static AlertDialog createFreeTextListEditDialog(final Context context,
                                                           final List<String> keyList,
                                                           final List<String> profileValueList,
                                                           final String title,
                                                           final ProfileActionListener profileActionListener,
                                                           EmsApi emsApi) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(builder.getContext()).inflate(R.layout.profile_edit_dialog_freetext_list, null);

        final List<EditText> editTextList = new ArrayList<>();

        for (int i = 0; i < keyList.size(); i++) {
            View view = LayoutInflater.from(builder.getContext()).inflate(R.layout.profile_edit_dialog_freetext_list_item, layout, false);

            EditText editField = view.findViewById(R.id.editTextField);
            editField.setHint(Language.translateKey(LANGUAGE_PROFILE_FIELD_NO_VALUE));
            editTextList.add(editField);
            // A null or shorter profileValueList leaves the remaining fields empty, showing only
            // the hint.
            if (profileValueList != null && profileValueList.size() > i) {
                editField.setText(profileValueList.get(i));
            }

            layout.addView(view);
        }

        final AlertDialog dialog = builder
                .setTitle(title)
                .setPositiveButton(Language.translateKey("common.done"), null)
                .setNegativeButton(Language.translateKey("dialog.button.cancel"), null)
                .create();

        dialog.setView(layout, VIEW_SPACING_LEFT, 1, VIEW_SPACING_LEFT, 1);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setOnClickListener(view -> {
                    List<String> freetextValues = new ArrayList<>();
                    boolean isContentValid = true;
                    boolean isContentDiffering = false;
                    // The check stops at the first field that is too short or too long and shows a
                    // toast for it. Valid values are added in field order, so the list index of
                    // each value matches its key.
                    for (EditText editText : editTextList) {
                        if (editText.getText().length() < FREETEXT_LIST_ITEM_MIN_CHARS) {
                            Toast.makeText(context, Language.translateKey(LANGUAGE_TEXT_TOO_SHORT_MSG, null, Integer.toString(FREETEXT_LIST_ITEM_MIN_CHARS)), Toast.LENGTH_LONG).show();
                            isContentValid = false;
                            break;
                        } else if (editText.getText().length() > FREETEXT_LIST_ITEM_MAX_CHARS) {
                            Toast.makeText(context, Language.translateKey(LANGUAGE_TEXT_TOO_LONG_MSG, null, Integer.toString(FREETEXT_LIST_ITEM_MAX_CHARS)), Toast.LENGTH_LONG).show();
                            isContentValid = false;
                            break;
                        } else {
                            String valueFromView = editText.getText().toString();
                            freetextValues.add(valueFromView);
                            // gap is the index of the current field. For example, at the third
                            // field freetextValues has size 3, so gap is 2 and the text is
                            // compared with profileValueList.get(2).
                            int gap = freetextValues.size() - 1;
                            if (profileValueList != null && profileValueList.size() > gap) {
                                String oldValue = profileValueList.get(gap);
                                if (!valueFromView.equals(oldValue)) {
                                    isContentDiffering = true;
                                }
                            } else {
                                isContentDiffering = true;
                            }
                        }
                    }
                    // When one field changed, every value is sent; the success callback closes the
                    // dialog. When a check failed, the dialog stays open.
                    if (isContentValid && isContentDiffering) {
                        sendFreetextListData(context, profileActionListener, keyList, freetextValues, dialog, emsApi);
                    }

                    if (isContentValid && !isContentDiffering) {
                        dialog.dismiss();
                    }
                });
            }
        });

        return dialog;
    }

    /**
     * Passes a null keyPrefix, so each value is translated using the value itself as the key.
     */
    static AlertDialog createSingleChoiceDialog(final Context context,
                                                final String key,
                                                List<String> values,
                                                int checkedItem,
                                                final ProfileActionListener profileActionListener,
                                                EmsApi emsApi) {
        return createSingleChoiceDialog(context, key, null, values, checkedItem, profileActionListener, emsApi);
    }

    static AlertDialog createSingleChoiceDialog(final Context context,
                                                final String key,
                                                String keyPrefix,
                                                List<String> values,
                                                int checkedItem,
                                                final ProfileActionListener profileActionListener,
                                                EmsApi emsApi) {
        // readableValues keeps the order of values, so a list position maps back to the raw value
        // at the same index.
        final CharSequence[] readableValues = new CharSequence[values.size()];
        final List<String> valueList = values;

        int i = 0;
        for (String value : values) {
            if (keyPrefix != null) {
                readableValues[i++] = Language.translateKey(keyPrefix, value).trim();
            } else {
                readableValues[i++] = Language.translateKey(value).trim();
            }
        }

        // Runs as soon as an item is tapped, since the dialog has no positive button. The raw
        // value at the checked position is sent only when that position differs from checkedItem;
        // with checkedItem -1, any choice is sent. The dialog closes in every case.
        DialogInterface.OnClickListener onClickListener = (dialogInterface, pos) -> {
            List<String> selectedValues = new ArrayList<>();

            AlertDialog dialog = (AlertDialog) dialogInterface;
            int selectedPosition = dialog.getListView().getCheckedItemPosition();
            selectedValues.add(valueList.get(selectedPosition));

            if (selectedPosition != checkedItem)
                sendTagsData(context, key, selectedValues, profileActionListener, emsApi);

            dialogInterface.dismiss();
        };

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setSingleChoiceItems(readableValues, checkedItem, onClickListener)
                .setNegativeButton(Language.translateKey("dialog.button.cancel"), null)
                .create();

        // The soft input mode is set the same way as in the free-text dialog, although this dialog
        // has no text field.
        Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        return dialog;
    }
}
