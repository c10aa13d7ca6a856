/*
 * Binds the item_mobilepass_title layout, whose root view is itself the title TextView, so
 * rootView and tvMembershipCellTitle refer to the same object and bind needs no lookups.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class ItemMobilepassTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMembershipCellTitle;

  private ItemMobilepassTitleBinding(@NonNull TextView rootView,
      @NonNull TextView tvMembershipCellTitle) {
    this.rootView = rootView;
    this.tvMembershipCellTitle = tvMembershipCellTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMobilepassTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMobilepassTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView after inflation, and only when asked for; an
    // attachToParent of true then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mobilepass_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMobilepassTitleBinding bind(@NonNull View rootView) {
    // A null root fails at once with a NullPointerException named rootView; a root that is not a
    // TextView fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvMembershipCellTitle = (TextView) rootView;

    return new ItemMobilepassTitleBinding((TextView) rootView, tvMembershipCellTitle);
  }
}
