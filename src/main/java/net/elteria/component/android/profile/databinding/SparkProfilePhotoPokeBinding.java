/*
 * Binds the photo poke layout's default avatar ImageView and request-photo Button, with a
 * ConstraintLayout as the root. inflate inflates the layout, attaches it to the parent only when
 * asked and always hands it to bind. bind resolves the two IDs in order and throws a
 * NullPointerException naming the first ID it cannot find, so an instance only exists when both
 * views are present.
 */
package net.elteria.component.android.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.elteria.component.android.profile.R;

public final class SparkProfilePhotoPokeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView defaultAvatar;

  @NonNull
  public final Button requestPhoto;

  private SparkProfilePhotoPokeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView defaultAvatar, @NonNull Button requestPhoto) {
    this.rootView = rootView;
    this.defaultAvatar = defaultAvatar;
    this.requestPhoto = requestPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkProfilePhotoPokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkProfilePhotoPokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind receives the inflated root. Passing
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.spark_profile_photo_poke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkProfilePhotoPokeBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If defaultAvatar is found but requestPhoto is not, the
    // break leaves id as R.id.requestPhoto for the error message.
    int id;
    missingId: {
      id = R.id.defaultAvatar;
      ImageView defaultAvatar = rootView.findViewById(id);
      if (defaultAvatar == null) {
        break missingId;
      }

      id = R.id.requestPhoto;
      Button requestPhoto = rootView.findViewById(id);
      if (requestPhoto == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new SparkProfilePhotoPokeBinding((ConstraintLayout) rootView, defaultAvatar,
          requestPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
