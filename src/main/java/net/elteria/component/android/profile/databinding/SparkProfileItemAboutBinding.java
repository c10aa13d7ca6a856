/*
 * Binds an "about" list item: a ConstraintLayout with content and title text views and an icon
 * image. bind finds content, icon and title in that order and throws a NullPointerException naming
 * the first id that is absent. inflate builds the view tree without attaching and optionally adds
 * it to the parent before binding.
 */
package net.elteria.component.android.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.elteria.component.android.profile.R;

public final class SparkProfileItemAboutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView content;

  public final ImageView icon;

  public final TextView title;

  private SparkProfileItemAboutBinding(ConstraintLayout rootView,
      TextView content, ImageView icon, TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SparkProfileItemAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SparkProfileItemAboutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spark_profile_item_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SparkProfileItemAboutBinding bind(View rootView) {
    // id holds the view being looked up, so a failed lookup can name it below.
    int id;
    missingId: {
      // R.id.content and R.id.title are also looked up by other item bindings in this package, so
      // each lookup is limited to this rootView and its descendants.
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all three views have been found.
      return new SparkProfileItemAboutBinding((ConstraintLayout) rootView, content, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
