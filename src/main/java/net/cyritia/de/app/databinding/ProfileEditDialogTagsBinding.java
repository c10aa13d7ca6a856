/*
 * Inflates and wraps the profile_edit_dialog_tags layout, a NestedScrollView containing a
 * TagGroup, and exposes the TagGroup. The inflate overloads feed the root to bind, which resolves
 * the TagGroup through tag_group once and throws if it is not found.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.TagGroup;

public final class ProfileEditDialogTagsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TagGroup tagGroup;

  private ProfileEditDialogTagsBinding(@NonNull NestedScrollView rootView,
      @NonNull TagGroup tagGroup) {
    this.rootView = rootView;
    this.tagGroup = tagGroup;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditDialogTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditDialogTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only for LayoutParams; the explicit addView attaches, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_edit_dialog_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditDialogTagsBinding bind(@NonNull View rootView) {
    // Holding the looked-up ID in id lets the code after the labelled block report which view was
    // missing by its resource name.
    int id;
    missingId: {
      TagGroup tagGroup = rootView.findViewById(id = R.id.tag_group);
      if (tagGroup == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here.
      return new ProfileEditDialogTagsBinding((NestedScrollView) rootView, tagGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
