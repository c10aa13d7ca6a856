/*
 * Binds a tag-cloud item: a ConstraintLayout holding a title and a RecyclerView of chips. bind
 * looks up chips_recycler_view and then title, throwing a NullPointerException that names the
 * first missing id. inflate creates the tree unattached, optionally adds it to the parent, and
 * passes the root to bind.
 */
package net.elteria.component.android.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.elteria.component.android.profile.R;

public final class SparkProfileItemTagCloudBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The chips RecyclerView is only exposed here; this binding sets no adapter or layout manager on
   * it.
   */
  public final RecyclerView chipsRecyclerView;

  public final TextView title;

  private SparkProfileItemTagCloudBinding(ConstraintLayout rootView,
      RecyclerView chipsRecyclerView, TextView title) {
    this.rootView = rootView;
    this.chipsRecyclerView = chipsRecyclerView;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SparkProfileItemTagCloudBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SparkProfileItemTagCloudBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The same layout is inflated on every call. Passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.spark_profile_item_tag_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SparkProfileItemTagCloudBinding bind(View rootView) {
    // id holds the view being looked up, so a failed lookup can name it below.
    int id;
    missingId: {
      id = R.id.chips_recycler_view;
      RecyclerView chipsRecyclerView = rootView.findViewById(id);
      if (chipsRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new SparkProfileItemTagCloudBinding((ConstraintLayout) rootView, chipsRecyclerView,
          title);
    }
    // Reached only through a break, so id names the lookup that failed, either chips_recycler_view
    // or title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
