/*
 * Holds one kismet overview row: the binding of the included card and the item callback variable.
 * Callers get it by inflating kismet_overview_item or by binding an existing view. Each entry
 * point without a component passes DataBindingUtil's default component to its deprecated
 * counterpart. Storing the callback is left to a subclass through setItemCallback, and
 * getItemCallback returns whatever mItemCallback holds.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.features.kismet.interfaces.KismetItemCallback;

/**
 * Holds one kismet overview entry: the included card and the item callback it hands on to the
 * card.
 */
public abstract class KismetOverviewItemBinding extends ViewDataBinding {
  /**
   * A whole binding rather than a view, so the card's views and variables are reached through it.
   */
  @NonNull
  public final KismetCardItemBinding page1;

  /**
   * Starts null; a subclass assigns it in setItemCallback.
   */
  @Bindable
  protected KismetItemCallback mItemCallback;

  /**
   * Stores the card binding as passed; the subclass builds it from the include and passes it in.
   */
  protected KismetOverviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, KismetCardItemBinding page1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page1 = page1;
  }

  /**
   * KismetOverviewItemBindingImpl stores the callback, raises its dirty bit and passes it on to
   * page1 during the next binding pass.
   */
  public abstract void setItemCallback(@Nullable KismetItemCallback itemCallback);

  @Nullable
  public KismetItemCallback getItemCallback() {
    return mItemCallback;
  }

  @NonNull
  public static KismetOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KismetOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates kismet_overview_item and returns its binding; the root is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<KismetOverviewItemBinding>inflateInternal(inflater, R.layout.kismet_overview_item, root, attachToRoot, component);
  }

  @NonNull
  public static KismetOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KismetOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root itself.
    return ViewDataBinding.<KismetOverviewItemBinding>inflateInternal(inflater, R.layout.kismet_overview_item, null, false, component);
  }

  public static KismetOverviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KismetOverviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from kismet_overview_item.
    return (KismetOverviewItemBinding)bind(component, view, R.layout.kismet_overview_item);
  }
}
