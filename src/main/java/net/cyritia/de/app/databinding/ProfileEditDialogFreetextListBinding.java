/*
 * Inflates and wraps the profile_edit_dialog_freetext_list layout, whose root LinearLayout also
 * serves as the rootContainer field. bind does no lookup, so it only rejects a null root and
 * casts.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class ProfileEditDialogFreetextListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootContainer;

  private ProfileEditDialogFreetextListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContainer) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditDialogFreetextListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditDialogFreetextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root gets the parent's LayoutParams; the addView below is
    // the only attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_edit_dialog_freetext_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditDialogFreetextListBinding bind(@NonNull View rootView) {
    // A null root is reported here directly, since no lookup exists that would otherwise produce
    // the missing-view message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootContainer and the root are the same LinearLayout instance; a root of another type throws
    // ClassCastException.
    LinearLayout rootContainer = (LinearLayout) rootView;
    return new ProfileEditDialogFreetextListBinding((LinearLayout) rootView, rootContainer);
  }
}
