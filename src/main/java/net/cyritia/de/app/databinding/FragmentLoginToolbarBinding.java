/*
 * Wraps a toolbar layout that is inflated straight into a caller-supplied parent. The binding's
 * root is that parent, and no child views are looked up.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import net.cyritia.de.app.R;

public final class FragmentLoginToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FragmentLoginToolbarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout to parent, and bind then wraps parent rather
    // than the inflated view.
    inflater.inflate(R.layout.fragment_login_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static FragmentLoginToolbarBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, whatever the annotation says.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentLoginToolbarBinding(rootView);
  }
}
