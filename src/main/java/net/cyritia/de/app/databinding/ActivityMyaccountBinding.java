/*
 * Entry points for the my-account layout. It has no id-bearing views and no variables, so the
 * binding holds only its root. Every inflate overload ends in inflateInternal with
 * R.layout.activity_myaccount, and bind wraps a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil's default component.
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
 * Binding for activity_myaccount, a layout without ids or variables.
 */
public abstract class ActivityMyaccountBinding extends ViewDataBinding {
  /**
   * Passes _localFieldCount straight to the base class; ActivityMyaccountBindingImpl supplies 0,
   * because it observes nothing.
   */
  protected ActivityMyaccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMyaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyaccountBinding>inflateInternal(inflater, R.layout.activity_myaccount, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyaccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<ActivityMyaccountBinding>inflateInternal(inflater, R.layout.activity_myaccount, null, false, component);
  }

  public static ActivityMyaccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyaccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyaccountBinding)bind(component, view, R.layout.activity_myaccount);
  }
}
