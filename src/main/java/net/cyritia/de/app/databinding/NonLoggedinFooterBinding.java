/*
 * Inflates and wraps the non_loggedin_footer layout, whose root must be a LinearLayout, and keeps
 * a direct reference to its NonLoggedInFooter child so callers skip repeated lookups. Both inflate
 * overloads end in bind, which looks the child up once and fails at once if it is absent.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.NonLoggedInFooter;

public final class NonLoggedinFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NonLoggedInFooter nonLoggedInFooterTV;

  private NonLoggedinFooterBinding(@NonNull LinearLayout rootView,
      @NonNull NonLoggedInFooter nonLoggedInFooterTV) {
    this.rootView = rootView;
    this.nonLoggedInFooterTV = nonLoggedInFooterTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NonLoggedinFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's LayoutParams from, so the
    // root's layout_* attributes from XML are not applied until something adds the view to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NonLoggedinFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams, and attaching is done on
    // the next line instead; a true attachToParent with a null parent therefore throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.non_loggedin_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonLoggedinFooterBinding bind(@NonNull View rootView) {
    // id holds the last ID looked up, so when the labelled block is left by break, the exception
    // names the view that was missing.
    int id;
    missingId: {
      NonLoggedInFooter nonLoggedInFooterTV = rootView.findViewById(id = R.id.nonLoggedInFooterTV);
      if (nonLoggedInFooterTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when the footer child was found.
      return new NonLoggedinFooterBinding((LinearLayout) rootView, nonLoggedInFooterTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
