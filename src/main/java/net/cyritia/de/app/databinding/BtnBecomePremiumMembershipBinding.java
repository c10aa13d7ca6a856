/*
 * Binds the btn_become_premium_membership layout, a FrameLayout whose one required child is the
 * AppCompatButton with id btnDrawerGreen. Inflation always ends in bind, which looks up that
 * button and throws if it is absent, so a returned binding never holds a null view.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class BtnBecomePremiumMembershipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnDrawerGreen;

  private BtnBecomePremiumMembershipBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnDrawerGreen) {
    this.rootView = rootView;
    this.btnDrawerGreen = btnDrawerGreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnBecomePremiumMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnBecomePremiumMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the view is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.btn_become_premium_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnBecomePremiumMembershipBinding bind(@NonNull View rootView) {
    int id;
    // If the button is missing, the block is left with id still set, and the resource name of that
    // id goes into the exception message.
    missingId: {
      id = R.id.btnDrawerGreen;
      AppCompatButton btnDrawerGreen = rootView.findViewById(id);
      if (btnDrawerGreen == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new BtnBecomePremiumMembershipBinding((FrameLayout) rootView, btnDrawerGreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
