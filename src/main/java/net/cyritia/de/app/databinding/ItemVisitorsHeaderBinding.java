/*
 * Holds the views of the item_visitors_header layout: a LinearLayout root with one title TextView.
 * The inflate overloads create the tree and defer to bind, which requires the title id to be
 * present and the root to be a LinearLayout.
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

public final class ItemVisitorsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView visitorsHeaderTitle;

  private ItemVisitorsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView visitorsHeaderTitle) {
    this.rootView = rootView;
    this.visitorsHeaderTitle = visitorsHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visitors_header, parent, false);
    // The view is added only when attachToParent is true, and then parent must be non-null or
    // addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.visitors_header_title;
      TextView visitorsHeaderTitle = rootView.findViewById(id);
      if (visitorsHeaderTitle == null) {
        break missingId;
      }

      return new ItemVisitorsHeaderBinding((LinearLayout) rootView, visitorsHeaderTitle);
    }
    // This line is reached only through the break above, with id still set to
    // visitors_header_title, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
