/*
 * Inflates and wraps the notifications_toolbar layout, an AppBarLayout root holding a Toolbar, and
 * exposes the Toolbar as a field. Either inflate overload inflates the layout, optionally adds it
 * to a parent, and hands the root to bind, which resolves the Toolbar once.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import net.cyritia.de.app.R;

public final class NotificationsToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private NotificationsToolbarBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still passing the parent gives the root the parent's LayoutParams
    // without attaching it; the explicit addView below does the attaching, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.notifications_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsToolbarBinding bind(@NonNull View rootView) {
    // id is assigned inside the lookup call so that, after break, getResourceName can turn it into
    // the readable name used in the exception message.
    int id;
    missingId: {
      Toolbar toolbar = rootView.findViewById(id = R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not an AppBarLayout throws ClassCastException here rather than the
      // missing-view exception.
      return new NotificationsToolbarBinding((AppBarLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
