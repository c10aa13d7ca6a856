/*
 * Binds a free-text item: a title, content text and a like ToggleButton inside a ConstraintLayout.
 * bind finds content, like_button and title in that order. The first null lookup stops it and
 * throws naming that resource; otherwise all three go into a new binding. inflate inflates
 * unattached, adds to the parent on request and then binds.
 */
package net.elteria.component.android.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.elteria.component.android.profile.R;

public final class SparkProfileItemFreeTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView content;

  public final ToggleButton likeButton;

  public final TextView title;

  private SparkProfileItemFreeTextBinding(ConstraintLayout rootView,
      TextView content, ToggleButton likeButton, TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.likeButton = likeButton;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SparkProfileItemFreeTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SparkProfileItemFreeTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spark_profile_item_free_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SparkProfileItemFreeTextBinding bind(View rootView) {
    // id holds the view being looked up, so a failed lookup can name it below.
    int id;
    // Every break leads to the same exception below, which reports the id stored just before the
    // failed lookup. For example, it reports like_button if content was found but the toggle was
    // not.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.like_button;
      // findViewById's result is cast to ToggleButton, so a view of another widget class under
      // this id fails with ClassCastException here.
      ToggleButton likeButton = rootView.findViewById(id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new SparkProfileItemFreeTextBinding((ConstraintLayout) rootView, content, likeButton,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
