/*
 * Binds the photo wall activity layout, whose root FrameLayout is also exposed as container. As a
 * result, getRoot() and container return the same view. inflate builds the layout unattached, adds
 * it to the parent only when asked, and then passes the root to bind.
 */
package net.elteria.component.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.elteria.component.android.R;

public final class SparkPhotoUploadPhotowallActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private SparkPhotoUploadPhotowallActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkPhotoUploadPhotowallActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkPhotoUploadPhotowallActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spark_photo_upload_photowall_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkPhotoUploadPhotowallActivityBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException that names the argument, because the
    // NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id happens here: the root itself serves as the container, and a root of any
    // other type fails with ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    return new SparkPhotoUploadPhotowallActivityBinding((FrameLayout) rootView, container);
  }
}
