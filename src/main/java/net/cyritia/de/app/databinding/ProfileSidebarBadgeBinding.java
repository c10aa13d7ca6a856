/*
 * Declares the binding for the sidebar badge layout, with two bindable variables: a visibility
 * flag and a click listener. The setters are abstract and implemented by a subclass, which stores
 * the values in the protected fields that the getters read. Every inflate and bind overload ends
 * in the library's inflateInternal or bind with R.layout.profile_sidebar_badge.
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

public abstract class ProfileSidebarBadgeBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setBadgeVisibility; it stays null until a setter assigns it.
   */
  @Bindable
  protected ObservableBoolean mBadgeVisibility;

  /**
   * Holds the last value given to setOnClickListener; it stays null until a setter assigns it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable registration slots that the subclass uses.
   */
  protected ProfileSidebarBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ProfileSidebarBadgeBindingImpl stores the value, observes it, and schedules a rebind. It
   * treats null as false and hides the badge.
   */
  public abstract void setBadgeVisibility(@Nullable ObservableBoolean badgeVisibility);

  @Nullable
  public ObservableBoolean getBadgeVisibility() {
    return mBadgeVisibility;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ProfileSidebarBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, supplying the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSidebarBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A typed inflateInternal call, so no explicit cast is written; the returned binding is the
    // one created for profile_sidebar_badge.
    return ViewDataBinding.<ProfileSidebarBadgeBinding>inflateInternal(inflater, R.layout.profile_sidebar_badge, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileSidebarBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSidebarBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileSidebarBadgeBinding>inflateInternal(inflater, R.layout.profile_sidebar_badge, null, false, component);
  }

  @NonNull
  public static ProfileSidebarBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileSidebarBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; the view must have been inflated from profile_sidebar_badge.
    return (ProfileSidebarBadgeBinding)bind(component, view, R.layout.profile_sidebar_badge);
  }
}
