/*
 * Wraps a layout whose root view is itself the avatar ImageView, so getRoot and the avatar field
 * return the same view. inflate inflates the layout, attaches it only when asked, and passes it to
 * bind, which does no ID lookup.
 */
package net.elteria.component.android.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import net.elteria.component.android.profile.R;

public final class SparkProfilePhotoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView avatar;

  private SparkProfilePhotoBinding(@NonNull ImageView rootView, @NonNull ImageView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.spark_profile_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkProfilePhotoBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, null input is rejected here with a NullPointerException
    // whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not an ImageView throws ClassCastException here.
    ImageView avatar = (ImageView) rootView;
    return new SparkProfilePhotoBinding((ImageView) rootView, avatar);
  }
}
