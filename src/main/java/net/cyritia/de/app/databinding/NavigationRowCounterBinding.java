/*
 * Declares the data-bound counter row built from the navigation_row_counter layout, with one
 * bindable ObservableInt badge counter whose setter a concrete subclass implements. It exposes no
 * typed child views. The inflate and bind overloads hand the layout id to ViewDataBinding, and
 * those without a component argument use DataBindingUtil's default component.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;

public abstract class NavigationRowCounterBinding extends ViewDataBinding {
  /**
   * Held as an ObservableInt rather than an int, so the subclass can observe later set calls on
   * the same object and refresh the row without the setter running again.
   */
  @Bindable
  protected ObservableInt mBadgeCounter;

  protected NavigationRowCounterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBadgeCounter(@Nullable ObservableInt badgeCounter);

  @Nullable
  public ObservableInt getBadgeCounter() {
    return mBadgeCounter;
  }

  @NonNull
  public static NavigationRowCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationRowCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavigationRowCounterBinding>inflateInternal(inflater, R.layout.navigation_row_counter, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationRowCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationRowCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavigationRowCounterBinding>inflateInternal(inflater, R.layout.navigation_row_counter, null, false, component);
  }

  public static NavigationRowCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationRowCounterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id mapping to a NavigationRowCounterBinding subclass.
    return (NavigationRowCounterBinding)bind(component, view, R.layout.navigation_row_counter);
  }
}
