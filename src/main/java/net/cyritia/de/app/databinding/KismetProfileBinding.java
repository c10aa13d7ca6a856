/*
 * Typed handle for the kismet_profile layout. Its static inflate and bind methods ask the data
 * binding library for an instance, and the library returns the generated subclass that does the
 * binding. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads, and those make the library calls.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;

/**
 * Binding for kismet_profile, a layout without ids or variables.
 */
public abstract class KismetProfileBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * zero.
   */
  protected KismetProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static KismetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KismetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; when attachToRoot is true, the inflated layout is also
    // added to root.
    return ViewDataBinding.<KismetProfileBinding>inflateInternal(inflater, R.layout.kismet_profile, root, attachToRoot, component);
  }

  @NonNull
  public static KismetProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KismetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the returned root is detached and its XML
    // layout params are not applied.
    return ViewDataBinding.<KismetProfileBinding>inflateInternal(inflater, R.layout.kismet_profile, null, false, component);
  }

  public static KismetProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KismetProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (KismetProfileBinding)bind(component, view, R.layout.kismet_profile);
  }
}
