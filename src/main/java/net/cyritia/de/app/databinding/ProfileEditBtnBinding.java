/*
 * Inflates and wraps the profile_edit_btn layout, whose root view is itself an
 * AppCompatImageButton. There is no child lookup, so bind cannot fail on a missing ID and only
 * checks for null and casts.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class ProfileEditBtnBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageButton rootView;

  @NonNull
  public final AppCompatImageButton iBtnEditButton;

  private ProfileEditBtnBinding(@NonNull AppCompatImageButton rootView,
      @NonNull AppCompatImageButton iBtnEditButton) {
    this.rootView = rootView;
    this.iBtnEditButton = iBtnEditButton;
  }

  @Override
  @NonNull
  public AppCompatImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root carries layout params from parent when one is given; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.profile_edit_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditBtnBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail first, a null root is reported directly, with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button field and the root are the same object; a root of any other type throws
    // ClassCastException.
    AppCompatImageButton iBtnEditButton = (AppCompatImageButton) rootView;
    return new ProfileEditBtnBinding((AppCompatImageButton) rootView, iBtnEditButton);
  }
}
