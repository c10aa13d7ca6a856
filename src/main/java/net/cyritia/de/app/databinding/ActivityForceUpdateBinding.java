/*
 * Holds typed references to the force-update layout's button, description and title under a
 * LinearLayout root. inflate inflates the layout and passes the root to bind. bind finds the three
 * views by id and throws naming the first one that is absent.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class ActivityForceUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton forceUpdateButton;

  @NonNull
  public final TextView forceUpdateDescription;

  @NonNull
  public final TextView forceUpdateTitle;

  /**
   * The constructor is private, so instances come only from bind after all three views are found.
   */
  private ActivityForceUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton forceUpdateButton, @NonNull TextView forceUpdateDescription,
      @NonNull TextView forceUpdateTitle) {
    this.rootView = rootView;
    this.forceUpdateButton = forceUpdateButton;
    this.forceUpdateDescription = forceUpdateDescription;
    this.forceUpdateTitle = forceUpdateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and adding to it happens only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForceUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button, description, title. A null result breaks out with id still naming the
    // view that was not found.
    missingId: {
      id = R.id.force_update_button;
      AppCompatButton forceUpdateButton = rootView.findViewById(R.id.force_update_button);
      if (forceUpdateButton == null) {
        break missingId;
      }

      id = R.id.force_update_description;
      TextView forceUpdateDescription = rootView.findViewById(R.id.force_update_description);
      if (forceUpdateDescription == null) {
        break missingId;
      }

      id = R.id.force_update_title;
      TextView forceUpdateTitle = rootView.findViewById(R.id.force_update_title);
      if (forceUpdateTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ActivityForceUpdateBinding((LinearLayout) rootView, forceUpdateButton,
          forceUpdateDescription, forceUpdateTitle);
    }
    // The missing id's resource name is appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
