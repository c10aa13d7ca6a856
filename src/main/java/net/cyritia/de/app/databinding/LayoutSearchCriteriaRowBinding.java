/*
 * Gives typed access to a search-criteria row layout made of a LinearLayout root, an inner
 * LinearLayout, an ImageView and a TextView. Both inflate overloads lead to bind, which looks up
 * the three children in order. If one is absent, bind throws a NullPointerException with the
 * resource name of the first one missing. Otherwise it returns a holder whose fields stay fixed.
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

public final class LayoutSearchCriteriaRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root, so it is a separate view from rootView unless the root itself
   * carries the search_criteria_row id, since findViewById also matches the view it is called on.
   */
  @NonNull
  public final LinearLayout searchCriteriaRow;

  @NonNull
  public final ImageView searchCriteriaRowIcon;

  @NonNull
  public final TextView searchCriteriaRowTitle;

  private LayoutSearchCriteriaRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchCriteriaRow, @NonNull ImageView searchCriteriaRowIcon,
      @NonNull TextView searchCriteriaRowTitle) {
    this.rootView = rootView;
    this.searchCriteriaRow = searchCriteriaRow;
    this.searchCriteriaRowIcon = searchCriteriaRowIcon;
    this.searchCriteriaRowTitle = searchCriteriaRowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchCriteriaRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchCriteriaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent can still supply layout params, then attaches manually; a
    // null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.layout_search_criteria_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchCriteriaRowBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error
    int id;
    missingId: {
      id = R.id.search_criteria_row;
      LinearLayout searchCriteriaRow = rootView.findViewById(id);
      if (searchCriteriaRow == null) {
        break missingId;
      }

      id = R.id.search_criteria_row_icon;
      ImageView searchCriteriaRowIcon = rootView.findViewById(id);
      if (searchCriteriaRowIcon == null) {
        break missingId;
      }

      id = R.id.search_criteria_row_title;
      TextView searchCriteriaRowTitle = rootView.findViewById(id);
      if (searchCriteriaRowTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutSearchCriteriaRowBinding((LinearLayout) rootView, searchCriteriaRow,
          searchCriteriaRowIcon, searchCriteriaRowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
