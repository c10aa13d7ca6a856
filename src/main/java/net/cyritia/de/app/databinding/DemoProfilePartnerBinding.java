/*
 * Binds the demo_profile_partner layout, which exposes no child views, so the binding holds only
 * the root LinearLayout.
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

public final class DemoProfilePartnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DemoProfilePartnerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoProfilePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoProfilePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only shapes layout params. addView below attaches
    // the view when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.demo_profile_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoProfilePartnerBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missingId block; a null root is rejected directly
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new DemoProfilePartnerBinding((LinearLayout) rootView);
  }
}
