/*
 * Typed handle for the layout_empty_icebreaker_screen layout. Its static inflate and bind methods
 * ask the data binding library for an instance, which is the generated subclass that does the
 * binding. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads, which make the library calls.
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
 * Binding for layout_empty_icebreaker_screen, a layout without ids or variables.
 */
public abstract class LayoutEmptyIcebreakerScreenBinding extends ViewDataBinding {
  protected LayoutEmptyIcebreakerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutEmptyIcebreakerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyIcebreakerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; otherwise root only supplies the
    // layout params.
    return ViewDataBinding.<LayoutEmptyIcebreakerScreenBinding>inflateInternal(inflater, R.layout.layout_empty_icebreaker_screen, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyIcebreakerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyIcebreakerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent, so the root's XML layout params are not applied.
    return ViewDataBinding.<LayoutEmptyIcebreakerScreenBinding>inflateInternal(inflater, R.layout.layout_empty_icebreaker_screen, null, false, component);
  }

  public static LayoutEmptyIcebreakerScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyIcebreakerScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of this layout, and the library's result is cast to this
    // type.
    return (LayoutEmptyIcebreakerScreenBinding)bind(component, view, R.layout.layout_empty_icebreaker_screen);
  }
}
