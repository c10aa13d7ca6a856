/*
 * Inflates and wraps the profile_like_layout layout and exposes a like ImageView, a TextView and
 * the root LinearLayout under the field llLikeLayout. bind looks up the two children in order,
 * ivBtnLike then tvLikeText, and sets llLikeLayout from the root with no lookup.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class ProfileLikeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnLike;

  /**
   * Same instance as rootView, because bind assigns it from the root.
   */
  @NonNull
  public final LinearLayout llLikeLayout;

  @NonNull
  public final TextView tvLikeText;

  private ProfileLikeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBtnLike,
      @NonNull LinearLayout llLikeLayout, @NonNull TextView tvLikeText) {
    this.rootView = rootView;
    this.ivBtnLike = ivBtnLike;
    this.llLikeLayout = llLikeLayout;
    this.tvLikeText = tvLikeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLikeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets the parent's LayoutParams without being attached here; addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.profile_like_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLikeLayoutBinding bind(@NonNull View rootView) {
    // id is set in each lookup so that, after break, getResourceName reports the child that was
    // missing.
    int id;
    missingId: {
      ImageView ivBtnLike = rootView.findViewById(id = R.id.ivBtnLike);
      if (ivBtnLike == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException before tvLikeText is looked up if the root
      // is not a LinearLayout; id is not reassigned, and nothing can break until the next lookup.
      LinearLayout llLikeLayout = (LinearLayout) rootView;

      // If both children were absent, the block would already have left at the ivBtnLike check, so
      // this line reports tvLikeText only when ivBtnLike exists.
      TextView tvLikeText = rootView.findViewById(id = R.id.tvLikeText);
      if (tvLikeText == null) {
        break missingId;
      }

      return new ProfileLikeLayoutBinding((LinearLayout) rootView, ivBtnLike, llLikeLayout,
          tvLikeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
