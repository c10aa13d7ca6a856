/*
 * Declares the typed binding for the message-locked layout, holding one bindable ObservableBoolean
 * and leaving setIsLocked to the subclass that renders it. Each inflate and bind overload without
 * a component argument delegates to its deprecated twin, passing DataBindingUtil's default
 * component. That twin asks ViewDataBinding to inflate or bind the layout_message_locked resource.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;

public abstract class LayoutMessageLockedBinding extends ViewDataBinding {
  /**
   * Last value passed to setIsLocked; it may be null, and getIsLocked returns it unchanged.
   */
  @Bindable
  protected ObservableBoolean mIsLocked;

  protected LayoutMessageLockedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsLocked(@Nullable ObservableBoolean isLocked);

  @Nullable
  public ObservableBoolean getIsLocked() {
    return mIsLocked;
  }

  @NonNull
  public static LayoutMessageLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through to ViewDataBinding.inflateInternal rather than applied by
    // hand here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMessageLockedBinding>inflateInternal(inflater, R.layout.layout_message_locked, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMessageLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMessageLockedBinding>inflateInternal(inflater, R.layout.layout_message_locked, null, false, component);
  }

  @NonNull
  public static LayoutMessageLockedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageLockedBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can pick the binding for this view; the result is cast
    // to this abstract type, so the view must come from layout_message_locked.
    return (LayoutMessageLockedBinding)bind(component, view, R.layout.layout_message_locked);
  }
}
