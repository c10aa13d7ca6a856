/*
 * Gathers the city and name TextViews and the star ImageView of the top-info layout, under its
 * ConstraintLayout root, into one object so callers reach them as fields. Callers either go
 * through inflate, which always ends in bind, or pass an already inflated view straight to bind.
 * bind looks the views up by ID in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names that ID.
 */
package net.elteria.component.android.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.elteria.component.android.profile.R;

public final class SparkProfileItemTopInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView star;

  private SparkProfileItemTopInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView city, @NonNull TextView name, @NonNull ImageView star) {
    this.rootView = rootView;
    this.city = city;
    this.name = name;
    this.star = star;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkProfileItemTopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkProfileItemTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the parent only supplies layout params. Attaching happens
    // below, which keeps the returned root the inflated view rather than the parent. Passing
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.spark_profile_item_top_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkProfileItemTopInfoBinding bind(@NonNull View rootView) {
    // id keeps the ID last tried, so after a break it names the missing view. For example, if city
    // is found but name is not, id is R.id.name when the message is built.
    int id;
    missingId: {
      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new SparkProfileItemTopInfoBinding((ConstraintLayout) rootView, city, name, star);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
