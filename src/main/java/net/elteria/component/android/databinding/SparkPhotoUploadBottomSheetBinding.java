/*
 * Gives typed access to the views of the photo upload bottom sheet layout: a progress bar and
 * three text views for the Facebook, gallery and take-photo options. inflate builds the layout
 * without attaching it, adds it to the parent only when asked, and then passes the root to bind.
 * bind looks up each view by id and stores the references in final fields. The root must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package net.elteria.component.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.elteria.component.android.R;

public final class SparkPhotoUploadBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvFromFacebook;

  @NonNull
  public final AppCompatTextView tvFromGallery;

  @NonNull
  public final AppCompatTextView tvTakePhoto;

  private SparkPhotoUploadBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvFromFacebook,
      @NonNull AppCompatTextView tvFromGallery, @NonNull AppCompatTextView tvTakePhoto) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvFromFacebook = tvFromFacebook;
    this.tvFromGallery = tvFromGallery;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkPhotoUploadBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkPhotoUploadBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand afterwards. This way the
    // parent still supplies layout params, while the returned view is the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.spark_photo_upload_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkPhotoUploadBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump out while id still holds the id that was not
    // found. Views are checked in declared order, so only the first missing one is reported. For
    // example, if tv_from_gallery and tv_take_photo are both absent, the error names
    // tv_from_gallery.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_from_facebook;
      AppCompatTextView tvFromFacebook = rootView.findViewById(id);
      if (tvFromFacebook == null) {
        break missingId;
      }

      id = R.id.tv_from_gallery;
      AppCompatTextView tvFromGallery = rootView.findViewById(id);
      if (tvFromGallery == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      AppCompatTextView tvTakePhoto = rootView.findViewById(id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      return new SparkPhotoUploadBottomSheetBinding((ConstraintLayout) rootView, progressBar,
          tvFromFacebook, tvFromGallery, tvTakePhoto);
    }
    // Converts the numeric id to its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
