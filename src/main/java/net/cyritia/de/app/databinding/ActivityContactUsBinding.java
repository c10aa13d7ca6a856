/*
 * Gives typed access to the contact-us layout's root, container and toolbar. inflate builds the
 * view tree and hands it to bind. bind looks up each required id in order and throws on the first
 * one that is missing.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contactUsContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityContactUsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contactUsContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contactUsContainer = contactUsContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // id. That id is turned into its resource name for the exception message. The final cast
    // assumes the layout root is a LinearLayout.
    missingId: {
      id = R.id.contact_us_container;
      LinearLayout contactUsContainer = rootView.findViewById(id);
      if (contactUsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityContactUsBinding((LinearLayout) rootView, contactUsContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
