/*
 * Binds the item_membership layout, a LinearLayout root holding a title TextView and a value
 * TextView; inflate creates the views, and bind locates both children and stores them with the
 * root in final fields.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class ItemMembershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMembershipTitle;

  @NonNull
  public final TextView tvMembershipValue;

  private ItemMembershipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMembershipTitle, @NonNull TextView tvMembershipValue) {
    this.rootView = rootView;
    this.tvMembershipTitle = tvMembershipTitle;
    this.tvMembershipValue = tvMembershipValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the root is added to it afterwards when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembershipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title first, then value; whichever is missing first leaves its id in id, and its
    // resource name goes into the NullPointerException, so a layout lacking both reports
    // tvMembershipTitle.
    missingId: {
      id = R.id.tvMembershipTitle;
      TextView tvMembershipTitle = rootView.findViewById(id);
      if (tvMembershipTitle == null) {
        break missingId;
      }

      id = R.id.tvMembershipValue;
      TextView tvMembershipValue = rootView.findViewById(id);
      if (tvMembershipValue == null) {
        break missingId;
      }

      return new ItemMembershipBinding((LinearLayout) rootView, tvMembershipTitle, tvMembershipValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
