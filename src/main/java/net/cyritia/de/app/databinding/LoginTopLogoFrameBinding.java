/*
 * Binds the login_top_logo_frame layout, whose root is itself the single ImageView, so
 * ivMessageImage and getRoot return the same view.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class LoginTopLogoFrameBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivMessageImage;

  private LoginTopLogoFrameBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivMessageImage) {
    this.rootView = rootView;
    this.ivMessageImage = ivMessageImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginTopLogoFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginTopLogoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false LayoutInflater returns the ImageView itself; a non-null parent still
    // supplies layout params, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.login_top_logo_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginTopLogoFrameBinding bind(@NonNull View rootView) {
    // There is no id search here; the only checks are this null test and the cast below, which
    // throws ClassCastException if the root is not an ImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivMessageImage = (ImageView) rootView;

    return new LoginTopLogoFrameBinding((ImageView) rootView, ivMessageImage);
  }
}
