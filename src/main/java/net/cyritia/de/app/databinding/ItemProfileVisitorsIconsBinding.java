/*
 * Keeps typed references to the four views of the item_profile_visitors_icons layout: three
 * circular images and an arrow, all under a RelativeLayout root. It can be inflated on its own, or
 * bound to a subtree of another layout through bind. The visitors and wildcards bindings do the
 * latter with their layout_icons view. bind looks up the arrow first and then the three images in
 * order, and throws with the name of the first id it cannot find.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import net.cyritia.de.app.R;

public final class ItemProfileVisitorsIconsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final CircleImageView iconFirst;

  @NonNull
  public final CircleImageView iconSecond;

  @NonNull
  public final CircleImageView iconThird;

  /**
   * Private, so every instance comes from bind with all four views present.
   */
  private ItemProfileVisitorsIconsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconArrow, @NonNull CircleImageView iconFirst,
      @NonNull CircleImageView iconSecond, @NonNull CircleImageView iconThird) {
    this.rootView = rootView;
    this.iconArrow = iconArrow;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileVisitorsIconsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileVisitorsIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and calls addView separately only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_visitors_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileVisitorsIconsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break the error names the view that was
    // missing.
    int id;
    // Success returns from inside the block, and any null lookup breaks out of it, which always
    // leads to the exception.
    missingId: {
      id = R.id.icon_arrow;
      ImageView iconArrow = rootView.findViewById(id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.icon_first;
      CircleImageView iconFirst = rootView.findViewById(id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.icon_second;
      CircleImageView iconSecond = rootView.findViewById(id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.icon_third;
      CircleImageView iconThird = rootView.findViewById(id);
      if (iconThird == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout. This also applies when an outer binding hands over its
      // layout_icons view, so that view must be a RelativeLayout.
      return new ItemProfileVisitorsIconsBinding((RelativeLayout) rootView, iconArrow, iconFirst,
          iconSecond, iconThird);
    }
    // Converts the id into its package:type/name resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
