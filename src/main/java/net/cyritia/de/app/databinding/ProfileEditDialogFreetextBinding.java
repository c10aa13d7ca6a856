/*
 * Inflates and wraps the profile_edit_dialog_freetext layout, a NestedScrollView containing a
 * TextInputLayout and its TextInputEditText, and exposes both. The inflate overloads converge on
 * bind, which looks up both children in a fixed order and throws as soon as one is missing.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.cyritia.de.app.R;

public final class ProfileEditDialogFreetextBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout editTextLayout;

  private ProfileEditDialogFreetextBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText editText, @NonNull TextInputLayout editTextLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.editTextLayout = editTextLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditDialogFreetextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditDialogFreetextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching happens below, so attachToParent true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.profile_edit_dialog_freetext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditDialogFreetextBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so it always equals the ID of the lookup that last ran
    // when break leaves the block.
    int id;
    missingId: {
      TextInputEditText editText = rootView.findViewById(id = R.id.editText);
      if (editText == null) {
        break missingId;
      }

      // Lookups run in order editText, then editText_layout: if both IDs are absent, the first
      // break fires with id still set to editText, so the message names editText and never
      // editText_layout.
      TextInputLayout editTextLayout = rootView.findViewById(id = R.id.editText_layout);
      if (editTextLayout == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root type throws ClassCastException after
      // both children were found.
      return new ProfileEditDialogFreetextBinding((NestedScrollView) rootView, editText,
          editTextLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
