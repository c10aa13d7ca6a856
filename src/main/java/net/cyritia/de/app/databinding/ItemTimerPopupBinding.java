/*
 * Abstract data-binding base for the item_timer_popup layout. It exposes six of the layout's views
 * as public final fields: a button, two images, a progress bar, a placeholder view and a time
 * text. The concrete subclass passes those views into the constructor, which stores them for
 * callers. The inflate and bind overloads go through ViewDataBinding with this layout, use
 * DataBindingUtil.getDefaultComponent() when no component is given, and cast the result to this
 * type.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;

public abstract class ItemTimerPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final View spaceHolder;

  @NonNull
  public final AppCompatTextView time;

  /**
   * The constructor only stores the references. _localFieldCount goes on to ViewDataBinding, and
   * the concrete subclass passes 0 because the layout observes no fields.
   */
  protected ItemTimerPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, AppCompatImageView icon, AppCompatImageView imageView3,
      ProgressBar progress, View spaceHolder, AppCompatTextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
    this.imageView3 = imageView3;
    this.progress = progress;
    this.spaceHolder = spaceHolder;
    this.time = time;
  }

  @NonNull
  public static ItemTimerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, and the returned binding still
    // refers to the inflated layout's own root view.
    return ViewDataBinding.<ItemTimerPopupBinding>inflateInternal(inflater, R.layout.item_timer_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimerPopupBinding>inflateInternal(inflater, R.layout.item_timer_popup, null, false, component);
  }

  public static ItemTimerPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimerPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is handed straight to ViewDataBinding.bind along with this layout, and the
    // result is cast to this type.
    return (ItemTimerPopupBinding)bind(component, view, R.layout.item_timer_popup);
  }
}
