/*
 * Binding adapters that set TextView text and hints from translation keys through Language, and
 * refresh registered views after the language changes. Each text binding records its key, prefix
 * and variable in a weak map keyed by the view, and invalidateTranslations(UserModelHelper) walks
 * that map and sets each view's text again. Hints are translated once and never registered, so a
 * refresh does not update them.
 */
package net.cyritia.de.app.view.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.networking.gson.GsonFactory;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;

/**
 * Adapter class for translating application string from raw keys into the selected language string
 */
public final class TranslationAdapter {

    /**
     * Weak keys let a view be collected after it is gone; the map is static and shared by every
     * method in this class.
     */
    private static final WeakHashMap<TextView, TranslationProperties> TRANSLATION_BOUND_VIEWS_AND_KEYS = new WeakHashMap<>();

    private TranslationAdapter() {
    }

    @BindingAdapter(value = {
            "translatedText",
            "dynamicPrefix",
            "dynamicVariable"}, requireAll = false)
    public static void setTranslatedText(final TextView textView, final @NonNull String key, final String prefix, final String variable) {
        // A null key throws NullPointerException before the text changes.
        Objects.requireNonNull(key, "key is required");

        final UserModelHelper helper = new UserModelHelper(new SharedPreferencesUtil(textView.getContext()), GsonFactory.getInstance());
        // Suffixes come from the stored user model and are read again on every bind.
        final String[] suffixes = helper.getTranslationSuffixesForUser();

        textView.setText(
                Language.translateKey(prefix, key, suffixes, variable)
        );
        // Registering replaces any earlier entry for this view, so only the latest binding is
        // refreshed.
        TRANSLATION_BOUND_VIEWS_AND_KEYS.put(textView,
                new TranslationProperties(key, variable, prefix)
        );
    }

    // We need to dynamically add to the hashmap for the data binding.
    @BindingAdapter(value = {
            "bindTextUpdate"}, requireAll = false)
    public static void setTextUpdate(final TextView textView, final String text) {
        if (textView != null && text != null) {
            textView.setText(Language.translateKey(text));
            // The view is registered only when text is set. With no prefix or variable, a later
            // invalidation uses the one-argument lookup.
            TRANSLATION_BOUND_VIEWS_AND_KEYS.put(textView,
                    new TranslationProperties(text, null, null));
        } else {
            // Null text removes the view from the map, so a later refresh does not overwrite what
            // is shown.
            TRANSLATION_BOUND_VIEWS_AND_KEYS.remove(textView);
        }
    }

    @BindingAdapter(value = {
            "translatedHint"}, requireAll = false)
    public static void setHint(final TextView textView, final String key) {
        // A null key leaves the current hint in place.
        if (key != null) {
            textView.setHint(Language.translateKey(key));
        }
    }

    @BindingAdapter("textInputLayoutHint")
    public static void setHint(final TextInputLayout textInputLayout, final String key) {
        if (key != null) {
            textInputLayout.setHint(Language.translateKey(key));
        }
    }

    public static void invalidateTranslations(final UserModelHelper helper) {
        // Suffixes are read from the passed helper for each entry, so a changed user model is
        // picked up.
        for (final Map.Entry<TextView, TranslationProperties> entry : TRANSLATION_BOUND_VIEWS_AND_KEYS.entrySet()) {

            final TranslationAdapter.TranslationProperties translationProperties = entry.getValue();

            String updatedTranslation;

            // setTranslatedText entries take this branch only when they were bound without both
            // prefix and variable.
            if (translationProperties.prefix == null && translationProperties.variable == null) {
                updatedTranslation = Language.translateKey(translationProperties.key);
            } else {
                updatedTranslation = Language.translateKey(translationProperties.prefix, translationProperties.key,
                        helper.getTranslationSuffixesForUser(), translationProperties.variable);
            }

            // weak key can get garbage collected
            if (entry.getKey() != null) {
                entry.getKey().setText(updatedTranslation);
            }
        }
    }

    public static void invalidateTranslations(final ViewGroup viewGroup) {
        // Only direct TextView children are redrawn; nested groups are not walked, and no text is
        // translated again.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            final View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof TextView) {
                ((TextView) childAt).invalidate();
            }
        }
    }

    /**
     * The constructor order is key, variable, prefix, unlike the field order, and the callers
     * above pass their arguments in that order.
     */
    static final class TranslationProperties {

        private final String prefix;
        private final String variable;
        public String key;

        private TranslationProperties(final String key, final String variable, final String prefix) {
            this.key = key;
            this.variable = variable;
            this.prefix = prefix;
        }

    }

}
