/*
 * Inflates and wraps the profile_edit_dialog_freetext_list_item layout, a LinearLayout holding one
 * EditText, and exposes that field. Both inflate overloads pass the inflated root to bind, which
 * finds the EditText once and throws if it is absent.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class ProfileEditDialogFreetextListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextField;

  private ProfileEditDialogFreetextListItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextField) {
    this.rootView = rootView;
    this.editTextField = editTextField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditDialogFreetextListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes get no LayoutParams at inflation; use the
    // three-argument overload when the row's XML sizing must hold.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditDialogFreetextListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; addView does the attaching and throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.profile_edit_dialog_freetext_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditDialogFreetextListItemBinding bind(@NonNull View rootView) {
    // id records the ID being looked up so the break path can resolve its resource name for the
    // error message.
    int id;
    missingId: {
      EditText editTextField = rootView.findViewById(id = R.id.editTextField);
      if (editTextField == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout, even though editTextField
      // was found.
      return new ProfileEditDialogFreetextListItemBinding((LinearLayout) rootView, editTextField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
