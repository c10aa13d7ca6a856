/*
 * Data-binding adapters for login forms: they toggle a view's visibility, show a country flag
 * drawable picked by reflection, and attach text watchers that clear a TextInputLayout error as
 * the user types. The two static weak maps remember the watcher each EditText currently has, one
 * map per adapter, so a rebind removes the previous watcher before adding a new one. Keys are
 * weak, so an entry goes away once its EditText is collected.
 */
package net.cyritia.de.app.view.binding;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.WeakHashMap;

import net.cyritia.de.app.R;

public final class LoginBindingAdapter {
    /**
     * The value is a weak reference; while a watcher is attached, the EditText keeps it alive
     * through its own listener list.
     */
    private static final Map<EditText, WeakReference<TextWatcher>> ERROR_WATCHERS = new WeakHashMap<>();
    private static final Map<EditText, WeakReference<TextWatcher>> PASSWORD_WATCHERS = new WeakHashMap<>();

    private LoginBindingAdapter() {

    }

    /**
     * Removes the map entry and unregisters its watcher from the EditText. A missing entry or an
     * already-collected watcher is skipped.
     */
    private static void detachWatcher(final Map<EditText, WeakReference<TextWatcher>> watchers,
                                      final EditText editText) {
        final WeakReference<TextWatcher> old = watchers.remove(editText);
        final TextWatcher oldWatcher = null == old ? null : old.get();
        if (null != oldWatcher) {
            editText.removeTextChangedListener(oldWatcher);
        }
    }

    @BindingAdapter("shouldShowContent")
    public static void setShowContent(final View v, final boolean toggle) {
        // The view is measured before its visibility changes; without layout params it is measured
        // with MATCH_PARENT and WRAP_CONTENT.
        if (v.getLayoutParams() == null) {
            v.measure(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        } else {
            v.measure(v.getLayoutParams().width, v.getLayoutParams().height);
        }

        if (toggle) {
            v.setVisibility(View.VISIBLE);
        } else {
            // GONE also removes the view from layout, not only from sight.
            v.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("flagName")
    public static void setImageFlag(final ImageView flagImage, final String countryCode) {
        putImageFlag(flagImage, countryCode);
    }

    public static void putImageFlag(final ImageView flagImage, final String countryCode) {
        // set flag image
        try {
            // JAVA REFLECTION - field name = country code
            String imageName = null == countryCode ? "de" : countryCode;

            // Reads the public static int field of that name on R.drawable. Any failure, such as
            // no field for the code, is caught and printed, and the image is left unchanged.
            Field idField = R.drawable.class.getField(imageName.toLowerCase());
            int resId = idField.getInt(null); //get the id of the image file

            Picasso.get()
                    .load(resId)
                    .config(Bitmap.Config.ARGB_8888)
                    .noPlaceholder()
                    .into(flagImage);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("watchText")
    public static void setErrorWatcher(final TextInputLayout til, final boolean watch) {
        // A new watcher is created on every bind; it captures til and clears its error after each
        // edit.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                til.setError(null);
            }
        };

        final EditText editText = til.getEditText();
        if (null != editText) {
            // watch true replaces any earlier error watcher, and watch false only removes it. A
            // layout with no EditText is ignored.
            if (watch) {
                detachWatcher(ERROR_WATCHERS, editText);
                editText.addTextChangedListener(textWatcher);
                ERROR_WATCHERS.put(editText, new WeakReference<>(textWatcher));
            } else {
                detachWatcher(ERROR_WATCHERS, editText);
            }
        }
    }

    @BindingAdapter("watchPasswordText")
    public static void setErrorPasswordWatcher(final TextInputLayout til, final boolean watch) {
        final EditText etText = til.getEditText();

        // The end icon is hidden on every bind, and the watcher below shows it only while the
        // field holds text. A prefilled field therefore keeps the icon hidden until its first
        // edit.
        til.setEndIconVisible(false);

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Example: typing one character gives length 1 and shows the icon; deleting it
                // gives 0 and hides it again.
                til.setEndIconVisible(s.length() > 0);
            }

            @Override
            public void afterTextChanged(final Editable s) {
                til.setError(null);
            }
        };

        if (null != etText) {
            if (watch) {
                // This map is separate from the error map, so the error watcher and the password
                // watcher on the same EditText do not remove each other.
                detachWatcher(PASSWORD_WATCHERS, etText);
                etText.addTextChangedListener(textWatcher);
                PASSWORD_WATCHERS.put(etText, new WeakReference<>(textWatcher));
            } else {
                detachWatcher(PASSWORD_WATCHERS, etText);
            }
        }
    }
}
